/*
 * Sends email and SMS. Each channel has one overload taking a single String and one taking a List
 * of Strings.
 */
package com.dianping.hawk.common.alarm.service;

import java.util.List;

public interface CommonAlarmService {

	public boolean sendEmail(String from, String subject, String context);

	public boolean sendSmsMessage(String from, String context);
	
	public boolean sendSmsMessage(String from, List<String> tos);
	
	public boolean sendEmail(String from, String subject, List<String> addresses);
}
