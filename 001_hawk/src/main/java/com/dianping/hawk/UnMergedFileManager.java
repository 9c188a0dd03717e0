/*
 * SafeWriteFileManager writing Constants.fileName inside Constants.logDirFile2.
 */
package com.dianping.hawk;

import java.io.File;

public class UnMergedFileManager extends SafeWriteFileManager {

	@Override
	public File getLogDirFile() {
		return Constants.logDirFile2;
	}

	@Override
	public String getLogFileName() {
		return Constants.fileName;
	}

}
