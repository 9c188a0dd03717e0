/*
 * Static pass-through to Hawk for call records and SQL messages; consumer calls pass null as
 * consumer IP, and provider calls pass null as provider IP.
 */
package com.dianping.hawk;

import com.dianping.hawk.protocol.Messages;

public class HawkExtend {

	static void log(String serviceName, String methodName, String providerIp,
			String consumerIp, int code, long duration) {
		Hawk.logCall(serviceName, methodName, providerIp, consumerIp, code, duration);
	}

	public static void logConsumer(String serviceName, String methodName, String providerIp,
			 int code, long duration) {
		log(serviceName, methodName, providerIp, null,code, duration);
	}
	
	public static void logProvider(String serviceName, String methodName,  String consumerIp,
			 int code, long duration) {
		log(serviceName, methodName, null, consumerIp, code, duration);
	}

	static void log(String serviceName, String methodName, String providerIp,
			String consumerIp) {
		// Variants without a result code report code 0 and duration 0.
		log(serviceName, methodName, providerIp, consumerIp, 0, 0);
	}

	public static void logConsumer(String serviceName, String methodName, String providerIp) {
		log(serviceName, methodName, providerIp, null);
	}
	
	public static void logProvider(String serviceName, String methodName, String consumerIp) {
		log(serviceName, methodName, null, consumerIp);
	}
	
	public static void logSql(Messages.SqlMsg sqlMsg) {
		Hawk.logSql(sqlMsg);
	}
}
