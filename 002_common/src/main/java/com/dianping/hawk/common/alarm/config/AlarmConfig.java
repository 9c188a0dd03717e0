/*
 * Holds one alarm rule's thresholds for two channels, email (max) and SMS (messageMax), which
 * share one duration window. It renders them as label strings from ChineseConstant. Subclasses set
 * configType in their constructors and put their own scope text before the output of toString.
 */
package com.dianping.hawk.common.alarm.config;

import java.io.Serializable;

public class AlarmConfig implements Serializable {

	private static final long serialVersionUID = 2052135471895245924L;

	private int id;

	private int duration;

	private int max;

	private int alarmTime;

	private int messageMax;

	private int messageAlarmTime;

	private int messageEnable;

	private int sub;

	private String subState;

	/**
	 * Subclasses set this to tell rule kinds apart: ExceptionAlarmConfig sets 1 and
	 * ServiceAlarmConfig sets 2. It stays 0 on a plain AlarmConfig.
	 */
	private int configType;

	/**
	 * Joins the duration label and value, two spaces, then the count label and max. With duration
	 * 5 and max 100 it reads MINUTE + "5" + "  " + NUMBER + "100".
	 */
	public String getEmailConfig() {
		StringBuffer sb = new StringBuffer();
		sb.append(ChineseConstant.MINUTE).append(duration).append("  ")
		.append(ChineseConstant.NUMBER)
		.append(max);
		return sb.toString();
	}
	
	/**
	 * Same layout as getEmailConfig but ends with messageMax, so both channels show one shared
	 * duration.
	 */
	public String getSmsConfig() {
		StringBuffer sb = new StringBuffer();
		sb.append(ChineseConstant.MINUTE).append(duration).append("  ")
		.append(ChineseConstant.NUMBER)
		.append(messageMax);
		return sb.toString();
	}

	/**
	 * Builds two HTML lines, each ended by <br>: the email line with max and the SMS line with
	 * messageMax. alarmTime, messageAlarmTime and messageEnable are not shown.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("  ").append(ChineseConstant.EMAIL_CONFIG).append(ChineseConstant.MINUTE).append(duration)
				.append("  ").append(ChineseConstant.NUMBER).append(max).append("<br>");
		sb.append("  ").append(ChineseConstant.SMS_CONFIG).append(ChineseConstant.MINUTE).append(duration)
				.append("  ").append(ChineseConstant.NUMBER).append(messageMax).append("<br>");
		return sb.toString();
	}

	/**
	 * Overloads rather than overrides Object.equals, so it runs only when the argument's static
	 * type is AlarmConfig or a subclass. It compares the six threshold and switch fields and
	 * ignores id, sub, subState and configType. A null argument throws NullPointerException.
	 */
	public boolean equals(AlarmConfig config) {
		if (this.max != config.getMax()) {
			return false;
		}
		if (this.duration != config.getDuration()) {
			return false;
		}
		if (this.alarmTime != config.getAlarmTime()) {
			return false;
		}
		if (this.messageMax != config.getMessageMax()) {
			return false;
		}
		if (this.messageEnable != config.getMessageEnable()) {
			return false;
		}
		if (this.messageAlarmTime != config.getMessageAlarmTime()) {
			return false;
		}
		return true;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public int getMax() {
		return max;
	}

	public void setMax(int max) {
		this.max = max;
	}

	public int getAlarmTime() {
		return alarmTime;
	}

	public void setAlarmTime(int alarmTime) {
		this.alarmTime = alarmTime;
	}

	public int getMessageMax() {
		return messageMax;
	}

	public void setMessageMax(int messageMax) {
		this.messageMax = messageMax;
	}

	public int getMessageAlarmTime() {
		return messageAlarmTime;
	}

	public void setMessageAlarmTime(int messageAlarmTime) {
		this.messageAlarmTime = messageAlarmTime;
	}

	public int getMessageEnable() {
		return messageEnable;
	}

	public void setMessageEnable(int messageEnable) {
		this.messageEnable = messageEnable;
	}

	public int getSub() {
		return sub;
	}

	public void setSub(int sub) {
		this.sub = sub;
	}

	public String getSubState() {
		return subState;
	}

	public void setSubState(String subState) {
		this.subState = subState;
	}

	public int getConfigType() {
		return configType;
	}

	public void setConfigType(int configType) {
		this.configType = configType;
	}

}
