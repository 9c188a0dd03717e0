package com.dianping.hawk.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HawkUtil {

	public static boolean isWindows() {
		return System.getProperty("os.name", "").toLowerCase().startsWith("windows");
	}

	/**
	 * The start of the given date's day (00:00:00.000) in local time.
	 */
	public static long getZeroDateMilli(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTimeInMillis();
	}

	/**
	 * The date suffix of the log file names, for example 2026-12-17.
	 */
	public static String getDateStr(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}

	/**
	 * The 4-byte record length field, most significant byte first. bytes2Int reads it back.
	 */
	public static byte[] int2Bytes(int value) {
		return new byte[] { (byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value };
	}

	public static int bytes2Int(byte[] bytes) {
		return ((bytes[0] & 0xff) << 24) | ((bytes[1] & 0xff) << 16) | ((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff);
	}
}
