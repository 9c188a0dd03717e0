/*
 * Checks the counts HawkLogChecker prints for a merged log file. The file holds three real records
 * written through a MergedFileManager, then hand-appended bytes. The main method's output is
 * captured by swapping System.out and compared against the expected totals.
 */
package com.dianping.hawk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dianping.hawk.Constants;
import com.dianping.hawk.HawkCallMsg;
import com.dianping.hawk.HawkExceptionMsg;
import com.dianping.hawk.HawkFiles;
import com.dianping.hawk.HawkStatMsg;
import com.dianping.hawk.MergedFileManager;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.concurrent.Callable;

import org.junit.Test;

public class HawkLogCheckerTest {

	@Test
	public void checkerCountsTheRecordsOfAFile() throws Exception {
		final MergedFileManager manager = HawkFiles.newMergedFileManager("checker");
		manager.addMsg(new HawkStatMsg("stat", null, null, null, 1, 2000));
		manager.addMsg(new HawkExceptionMsg("exc", null, null, null, "", "", "", -1, "", "", 1, "E", "m", "s", 2000));
		manager.addMsg(new HawkCallMsg("svc", "m", null, "127.0.0.2", 0, 5, 5000));
		// The callable yields true once the file reads back as three records and null otherwise.
		HawkFiles.await(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return HawkFiles.read(manager.getLogFile()).size() == 3 ? true : null;
			}
		});
		// The manager is stopped before the raw bytes are appended to its file.
		manager.stop();

		FileOutputStream out = new FileOutputStream(manager.getLogFile(), true);
		out.write("garbage".getBytes("UTF-8"));
		// a record of an unknown type, one with no length, then one longer than 50 KB
		out.write(Constants.header);
		out.write(HawkUtil.int2Bytes(2));
		// A length of 2, then a body whose first byte, 9, is not a known record type.
		out.write(new byte[] { 9, 0 });
		out.write(Constants.header);
		out.write(HawkUtil.int2Bytes(0));
		out.write(Constants.header);
		// 60 * 1024 = 61440 bytes, above the 51200 of 50 KB. No body follows the header.
		out.write(HawkUtil.int2Bytes(60 * 1024));
		out.close();

		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			HawkLogChecker.main(new String[] { manager.getLogFile().getPath() });
		} finally {
			// Restored in finally so a failing checker cannot leave System.out redirected for
			// later tests.
			System.setOut(stdout);
		}
		String text = printed.toString("UTF-8");
		assertTrue(text.contains("type:1 created:"));
		assertTrue(text.contains("garbage"));
		// Six records are counted: the three real ones plus the three hand-written headers. The
		// leading garbage is tallied only as one error header. %n matches the platform line
		// separator that println writes.
		assertEquals(text.substring(text.indexOf("total num:")),
				String.format("total num:6%nstat num:1%nexception num:1%ncall num:1%ntoo long num:1%nerror header num:1%n"));
	}
}
