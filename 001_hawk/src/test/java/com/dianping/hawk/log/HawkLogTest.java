package com.dianping.hawk.log;

import static org.junit.Assert.assertTrue;

import com.dianping.hawk.Constants;
import com.dianping.hawk.utils.HawkUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;

import org.junit.Test;

public class HawkLogTest {

	@Test
	public void hawkLogLinesGoToTheDatedRuntimeLog() throws Exception {
		String line = "runtime line " + System.nanoTime();
		HawkLog.getLogger(HawkLogTest.class).info(line);

		File file = new File(Constants.hawkLogDirFile, "hawk-runtime.log." + HawkUtil.getDateStr(new Date()));
		assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains(line));
	}
}
