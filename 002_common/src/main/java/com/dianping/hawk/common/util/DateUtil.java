package com.dianping.hawk.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

	/**
	 * One shared instance serves every method; it is not thread-safe, so the methods that use it
	 * are synchronized. The pattern is applied in the JVM default time zone.
	 */
	private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * If formatting fails, the current time is formatted instead.
	 */
	public static synchronized String getDateStr(long currentTime) {
		try {
			return SDF.format(new Date(currentTime));
		} catch (Exception e) {
			return SDF.format(new Date());
		}
	}
	
	public static Date getDate(long time) {
		try {
			return new Date(time);
		} catch (Exception e) {
			return new Date();
		}
	}
	
	/**
	 * Null or unparseable input returns the current time, so a failed parse looks the same as
	 * "now".
	 */
	public static synchronized Date getDate(String dateStr) {
		try {
			return SDF.parse(dateStr);
		} catch (Exception e) {
			return new Date();
		}
	}
	
	public static synchronized String getDateStr(Date date) {
		try {
			return SDF.format(date);
		} catch (Exception e) {
			return SDF.format(new Date());
		}
	}
	
	/**
	 * Produces the same output as getDateStr(long).
	 */
	public static synchronized String getDataStr(long time) {
		try {
			return SDF.format(new Date(time));
		} catch (Exception e) {
			return SDF.format(new Date());
		}
	}
}
