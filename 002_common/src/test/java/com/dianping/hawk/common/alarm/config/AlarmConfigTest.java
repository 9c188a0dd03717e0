/*
 * Checks the HTML-style summary strings and equals of the exception and service alarm configs.
 * Both share one threshold setup. The exception summary adds KEY1, KEY2 and the exception name.
 * The service summary adds the project name. Config types are 1 for exception and 2 for service.
 */
package com.dianping.hawk.common.alarm.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AlarmConfigTest {

	/**
	 * Generic so one helper fills either subclass and returns it typed for further setters:
	 * duration 5, max 100, messageMax 500, alarmTime 30.
	 */
	private static <T extends AlarmConfig> T thresholds(T config) {
		config.setDuration(5);
		config.setMax(100);
		config.setMessageMax(500);
		config.setAlarmTime(30);
		return config;
	}

	private static ExceptionAlarmConfig exceptionConfig(String exception) {
		ExceptionAlarmConfig config = thresholds(new ExceptionAlarmConfig());
		config.setKey1("shop");
		config.setKey2("web");
		// Both left empty; the expected summaries show only KEY1 and KEY2 lines, so empty keys add
		// no line.
		config.setKey3("");
		config.setKey4("");
		config.setException(exception);
		return config;
	}

	@Test
	public void exceptionConfigSummary() {
		ExceptionAlarmConfig config = exceptionConfig("java.io.IOException");
		// The first segment pairs duration 5 with max 100 and the second pairs it with messageMax
		// 500, each ending in <br>. alarmTime 30 appears in none of the expected strings.
		String base = "  邮件发送配置->  分钟:5    出错个数:100<br>  短信发送配置->  分钟:5    出错个数:500<br>";

		assertEquals(1, config.getConfigType());
		assertEquals(base, config.getBaseConfig());
		assertEquals("异常告警配置-><br>  KEY1:shop<br>  KEY2:web<br>  异常名称java.io.IOException<br>" + base,
				config.toString());
		// With the exception set to "_all", the exception-name line is left out.
		assertEquals("异常告警配置-><br>  KEY1:shop<br>  KEY2:web<br>" + base, exceptionConfig("_all").toString());
		assertEquals("  分钟:5    出错个数:100", config.getEmailConfig());
		assertEquals("  分钟:5    出错个数:500", config.getSmsConfig());
	}

	@Test
	public void serviceConfigSummary() {
		ServiceAlarmConfig config = thresholds(new ServiceAlarmConfig());
		config.setProject("shop-web");

		assertEquals(2, config.getConfigType());
		assertEquals("  服务告警配置->项目名称shop-web<br>" + config.getBaseConfig(), config.toString());
	}

	@Test
	public void equalsComparesKeysThenThresholds() {
		ExceptionAlarmConfig config = exceptionConfig("E");
		ExceptionAlarmConfig same = exceptionConfig("E");
		// A different id still compares equal, so id is outside equals. The exception name,
		// messageEnable and project are compared.
		same.setId(9);
		assertTrue(config.equals(same));
		assertFalse(config.equals(exceptionConfig("F")));
		same.setMessageEnable(1);
		assertFalse(config.equals(same));

		ServiceAlarmConfig service = thresholds(new ServiceAlarmConfig());
		service.setProject("a");
		ServiceAlarmConfig other = thresholds(new ServiceAlarmConfig());
		other.setProject("a");
		assertTrue(service.equals(other));
		other.setProject("b");
		assertFalse(service.equals(other));
	}
}
