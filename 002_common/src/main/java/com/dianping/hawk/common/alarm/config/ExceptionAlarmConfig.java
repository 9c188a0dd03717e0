/*
 * Narrows an alarm rule to exceptions matched by up to four keys and an exception name, where the
 * name ALL stands for every exception. The constructor tags the rule as configType 1. toString
 * builds an HTML summary of this scope before the inherited threshold lines, while getBaseConfig
 * returns those threshold lines alone.
 */
package com.dianping.hawk.common.alarm.config;

import java.io.Serializable;

public class ExceptionAlarmConfig extends AlarmConfig implements Serializable {

	private static final long serialVersionUID = -5778939345460186424L;

	private static final int EXCEPTION_TYPE = 1;

	private String exception;

	private String key1;

	private String key2;

	private String key3;

	private String key4;

	/**
	 * Exception name that means no name filter. toString compares it ignoring case and then leaves
	 * the name line out.
	 */
	public static final String ALL = "_ALL";
	public static final int DEFAULT_DURATION = 5;
	public static final int DEFAULT_MAX = 100;
	public static final int DEFAULT_ALARM_TIME = 30;
	public static final int DEFAULT_MESSAGE_MAX = 500;
	public static final int DEFAULT_MESSAGE_ALARM = 5;

    public ExceptionAlarmConfig() {
	    super();
        setConfigType(EXCEPTION_TYPE);
    }
	
	/**
	 * Null or empty keys are skipped.
	 */
	@Override
	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append(ChineseConstant.EXCEPTION_CONFIG).append("<br>");
		if (key1 != null && key1.length() > 0) {
			result.append("  KEY1:").append(key1).append("<br>");
		}
		if (key2 != null && key2.length() > 0) {
			result.append("  KEY2:").append(key2).append("<br>");
		}
		if (key3 != null && key3.length() > 0) {
			result.append("  KEY3:").append(key3).append("<br>");
		}
		if (key4 != null && key4.length() > 0) {
			result.append("  KEY4:").append(key4).append("<br>");
		}
		if (exception != null && !exception.equalsIgnoreCase(ALL)) {
			result.append("  ").append(ChineseConstant.EXCEPTION_NAME).append(exception).append("<br>");
		}
		result.append(super.toString());
		return result.toString();
	}

	/**
	 * Compares the four keys and the exception name with String.equals, then the inherited
	 * thresholds. Each of these fields on this object must be non-null or a NullPointerException
	 * is thrown, while a null on the argument just gives false.
	 */
	public boolean equals(ExceptionAlarmConfig config) {
		if (!this.key1.equals(config.getKey1())) {
			return false;
		}
		if (!this.key2.equals(config.getKey2())) {
			return false;
		}
		if (!this.key3.equals(config.getKey3())) {
			return false;
		}
		if (!this.key4.equals(config.getKey4())) {
			return false;
		}
		if (!this.exception.equals(config.getException())) {
			return false;
		}
		return super.equals(config);
	}

	/**
	 * Calls AlarmConfig.toString directly, skipping this class's header, key and name lines.
	 */
	public String getBaseConfig() {
		return super.toString();
	}

	public String getException() {
		return exception;
	}

	public String getKey1() {
		return key1;
	}

	public void setKey1(String key1) {
		this.key1 = key1;
	}

	public String getKey2() {
		return key2;
	}

	public void setKey2(String key2) {
		this.key2 = key2;
	}

	public String getKey3() {
		return key3;
	}

	public void setKey3(String key3) {
		this.key3 = key3;
	}

	public String getKey4() {
		return key4;
	}

	public void setKey4(String key4) {
		this.key4 = key4;
	}

	public void setException(String exception) {
		this.exception = exception;
	}
}
