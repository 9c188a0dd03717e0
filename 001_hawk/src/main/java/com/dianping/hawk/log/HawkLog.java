package com.dianping.hawk.log;

import com.dianping.hawk.Constants;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Hands out java.util.logging loggers. Every Hawk logger is a child of the "com.dianping.hawk"
 * logger, which also writes to hawk-runtime.log under Constants.hawkLogDirFile.
 */
public class HawkLog {

	private static final Logger hawkLogger = Logger.getLogger("com.dianping.hawk");

	static {
		try {
			hawkLogger.addHandler(new FileStreamHandler(Constants.hawkLogDirFile));
		} catch (IOException e) {
			hawkLogger.log(Level.WARNING, "can't open hawk runtime log in " + Constants.hawkLogDirFile, e);
		}
	}

	public static Logger getLogger(Class<?> clazz) {
		return Logger.getLogger(clazz.getName());
	}
}
