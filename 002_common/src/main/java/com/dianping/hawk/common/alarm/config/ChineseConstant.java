/*
 * Label text for the HTML alarm summaries built by the config classes. MINUTE and NUMBER begin
 * with two spaces to set them apart from the preceding text.
 */
package com.dianping.hawk.common.alarm.config;

public class ChineseConstant {
	public static final String EMAIL_CONFIG = "邮件发送配置->";
	public static final String SMS_CONFIG = "短信发送配置->";
	public static final String MINUTE = "  分钟:";
	public static final String NUMBER = "  出错个数:";
	public static final String EXCEPTION_CONFIG = "异常告警配置->";
	public static final String SERVICE_CONFIG = "服务告警配置->";
	public static final String EXCEPTION_NAME = "异常名称";
	public static final String PROJECT_NAME = "项目名称";
}
