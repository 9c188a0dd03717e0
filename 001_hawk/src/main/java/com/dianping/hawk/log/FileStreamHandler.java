package com.dianping.hawk.log;

import com.dianping.hawk.utils.HawkUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.logging.LogRecord;
import java.util.logging.StreamHandler;

/**
 * <code>FileStreamHandler</code> logs records into a dated file in the given
 * directory and switches to a new file once a day has passed.
 */
public class FileStreamHandler extends StreamHandler {

	private static final String fileName = "hawk-runtime.log";

	private File logDirFile;

	private File currentFile;
	private OutputStream fos = null;
	private long nextDate;

	/**
	 * Creates the directory when it is missing, then opens the current file in append mode. A
	 * directory that cannot be created is an IOException.
	 */
	public FileStreamHandler(File dirPath) throws IOException {
		this.currentFile = null;
		logDirFile = dirPath;
		if (!logDirFile.exists()) {
			logDirFile.mkdirs();
		}
		if (logDirFile.exists()) {
			initFile();
		} else {
			throw new IOException("can't create log dir " + logDirFile);
		}
	}

	private void initFile() throws IOException {
		Date now = new Date();
		currentFile = new File(logDirFile, fileName + "." + HawkUtil.getDateStr(now));
		if (!currentFile.exists()) {
			currentFile.createNewFile();
		}
		// Append mode keeps earlier records when the same dated file is reopened.
		fos = new FileOutputStream(currentFile, true);
		super.setOutputStream(fos);
		// The switch happens at the start of the next day, like FileManager's, so each dated file
		// holds that day's lines. It is set once the file is open, so a failed switch is tried again.
		nextDate = HawkUtil.getZeroDateMilli(now) + 86400000L;
	}

	public synchronized void publish(LogRecord record) {

		long now = System.currentTimeMillis();
		// Rollover happens on the first record at or after nextDate. I/O failures are only
		// printed, the record is still published, and the next record tries the switch again.
		if (now >= nextDate) {
			try {
				fos.flush();
			} catch (IOException e) {
				e.printStackTrace();
			}

			try {
				fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

			try {
				initFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		super.publish(record);
		flush();
	}

}
