/*
 * Tests two things: a merged file writer frames its records, names its file after the day and
 * moves to a new file when its clock passes midnight; the unmerged writer writes in its own
 * directory. Records are read back through HawkFiles, and each check polls with await because the
 * writing happens on Hawk's threads.
 */
package com.dianping.hawk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dianping.hawk.protocol.Messages;
import com.dianping.hawk.utils.HawkUtil;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;

public class FileManagerTest {

	@Test
	public void recordsAreFramedAndTheDayEndRotatesTheFile() throws Exception {
		// The writer works in a new temporary directory, so the file holds only this test's
		// records.
		final MergedFileManager manager = HawkFiles.newMergedFileManager("rotate");
		final File today = manager.getLogFile();
		assertEquals("hawk.log." + HawkUtil.getDateStr(new Date()), today.getName());

		manager.addMsg(new HawkStatMsg("day1", null, null, null, 1, 2000));
		// Returning null makes await poll again; a frame read before it is complete throws, and
		// await counts that as not written yet.
		HawkFiles.await(new Callable<List<HawkFiles.Record>>() {
			public List<HawkFiles.Record> call() throws Exception {
				return today.length() > 0 ? HawkFiles.read(today) : null;
			}
		});

		// Start of today plus 86400000 ms (one day) plus 1000 ms gives 00:00:01 on the next day,
		// so the next message seems to arrive after midnight.
		final Date tomorrow = new Date(HawkUtil.getZeroDateMilli(new Date()) + 86400000L + 1000);
		manager.setClock(new Clock() {
			public Date getNow() {
				return tomorrow;
			}

			public long getNowTime() {
				return tomorrow.getTime();
			}
		});
		manager.addMsg(new HawkStatMsg("day2", null, null, null, 2, 2000));
		List<HawkFiles.Record> next = HawkFiles.await(new Callable<List<HawkFiles.Record>>() {
			public List<HawkFiles.Record> call() throws Exception {
				// The != compares File objects, so this waits until the writer has switched to a
				// new file and written to it.
				return manager.getLogFile() != today && manager.getLogFile().length() > 0 ? HawkFiles.read(manager.getLogFile()) : null;
			}
		});
		// The writer is stopped before the old file is read again.
		manager.stop();

		assertEquals("hawk.log." + HawkUtil.getDateStr(tomorrow), manager.getLogFile().getName());
		List<HawkFiles.Record> old = HawkFiles.read(today);
		// The old file ends with two frames: the day1 stat record and then the end marker.
		assertEquals(2, old.size());
		assertTrue(Arrays.equals(Constants.header, old.get(0).head));
		assertEquals(Constants.MESSAGE_TYPE_STAT, old.get(0).type);
		assertEquals("day1", Messages.StatMsg.parseFrom(old.get(0).body).getKey1());
		assertTrue(Arrays.equals(Constants.ender, old.get(1).head));
		assertEquals(1, next.size());
		Messages.StatMsg msg = Messages.StatMsg.parseFrom(next.get(0).body);
		assertEquals("day2", msg.getKey1());
		// The message time comes from the swapped-in clock, not from the system time.
		assertEquals(tomorrow.getTime(), msg.getCurrentTime());
	}

	@Test
	public void unMergedWriterWritesToItsOwnDirectory() throws Exception {
		final FileManager manager = Hawk.getUnMergedFileManager();
		assertEquals(Constants.logDirFile2, manager.getLogFile().getParentFile());
		assertFalse(Constants.logDirFile2.equals(Constants.logDirFile));
		// The nanoTime suffix keeps records left in the shared directory by earlier runs from
		// matching.
		final String key = "unmerged." + System.nanoTime();
		manager.addMsg(new HawkStatMsg(key, null, null, null, 1, 2000));
		HawkFiles.await(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				for (HawkFiles.Record record : HawkFiles.read(manager.getLogFile())) {
					if (record.type == Constants.MESSAGE_TYPE_STAT && key.equals(Messages.StatMsg.parseFrom(record.body).getKey1())) {
						return true;
					}
				}
				// Null keeps await polling until the record appears.
				return null;
			}
		});
	}
}
