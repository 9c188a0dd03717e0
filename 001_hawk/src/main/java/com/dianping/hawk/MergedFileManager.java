/*
 * SafeWriteFileManager writing Constants.fileName inside Constants.logDirFile.
 */
package com.dianping.hawk;

import java.io.File;

public class MergedFileManager extends SafeWriteFileManager {
	@Override
	public File getLogDirFile() {
		return Constants.logDirFile;
	}

	@Override
	public String getLogFileName() {
		return Constants.fileName;
	}
}
