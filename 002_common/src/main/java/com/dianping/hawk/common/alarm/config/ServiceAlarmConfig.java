/*
 * Narrows an alarm rule to one project. The constructor tags it configType 2, toString puts a
 * service header with the project name before the inherited threshold lines, and getBaseConfig
 * returns those lines alone.
 */
package com.dianping.hawk.common.alarm.config;

import java.io.Serializable;

public class ServiceAlarmConfig extends AlarmConfig implements Serializable {

	private static final long serialVersionUID = 6537576601445209452L;

	private static final int SERVICE_TYPE = 2;

	private String project;

	public static final int DEFAULT_DURATION = 3;
	public static final int DEFAULT_MAX = 50;
	public static final int DEFAULT_ALARM_TIME = 30;
	public static final int DEFAULT_MESSAGE_MAX = 250;
	public static final int DEFAULT_MESSAGE_ALARM = 5;
	public static final int DEFAULT_MESSAGE_ON = 1;

    public ServiceAlarmConfig() {
	    super();
        setConfigType(SERVICE_TYPE);
    }
	@Override
	public String toString() {
		StringBuffer result = new StringBuffer();
		// A null project is printed as the text null.
		result.append("  ").append(ChineseConstant.SERVICE_CONFIG).append(ChineseConstant.PROJECT_NAME).append(project)
				.append("<br>");
		result.append(super.toString());
		return result.toString();
	}

	/**
	 * The project of this object must be non-null. A differing project returns false before the
	 * thresholds are compared.
	 */
	public boolean equals(ServiceAlarmConfig config) {
		if (!this.project.equals(config.getProject())) {
			return false;
		}
		return super.equals(config);
	}

	public String getBaseConfig() {
		return super.toString();
	}

	public String getProject() {
		return project;
	}

	public void setProject(String project) {
		this.project = project;
	}
}
