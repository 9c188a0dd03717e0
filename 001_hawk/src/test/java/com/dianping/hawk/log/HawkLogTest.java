/*
 * Checks that HawkLog lines reach the runtime log named with the current date string. Checks also
 * that FileStreamHandler throws IOException when its directory cannot be made.
 */
package com.dianping.hawk.log;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dianping.hawk.Constants;
import com.dianping.hawk.utils.HawkUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Date;

import org.junit.Test;

public class HawkLogTest {

	@Test
	public void hawkLogLinesGoToTheDatedRuntimeLog() throws Exception {
		// nanoTime makes the line unique, so an older run's output in the same file cannot satisfy
		// the check.
		String line = "runtime line " + System.nanoTime();
		HawkLog.getLogger(HawkLogTest.class).info(line);

		File file = new File(Constants.hawkLogDirFile, "hawk-runtime.log." + HawkUtil.getDateStr(new Date()));
		assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains(line));
	}

	@Test
	public void handlerRefusesADirectoryItCannotCreate() throws Exception {
		// The temp path is a plain file, so a directory beneath it cannot be created.
		File file = File.createTempFile("hawk", ".log");
		try {
			new FileStreamHandler(new File(file, "hawklog"));
			fail();
		} catch (IOException e) {
			// HawkLog then logs without the runtime file
		}
	}
}
