/*
 * Checks that an error logged through SLF4J and Logback becomes a Hawk exception record with key1
 * app and keys logback, errors and all. A warning that carries an exception must not produce a
 * record.
 */
package com.dianping.hawk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dianping.hawk.protocol.Messages;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.slf4j.LoggerFactory;

public class HawkLogbackAppenderTest {

	@Test
	public void errorEventsReachExceptionLogging() throws Exception {
		// The merged writer goes to a temporary directory, so only this test's records are read.
		Hawk.setMergedFileManager(HawkFiles.newMergedFileManager("logback"));
		org.slf4j.Logger logger = LoggerFactory.getLogger(HawkLogbackAppenderTest.class);
		logger.warn("warned", new IllegalArgumentException("not forwarded"));
		// The {} takes the value 7, and the trailing throwable is treated as the exception, so the
		// message is "failed 7".
		logger.error("failed {}", 7, new IllegalStateException("boom"));

		Messages.ExceptionMsg msg = HawkFiles.await(new Callable<Messages.ExceptionMsg>() {
			public Messages.ExceptionMsg call() throws Exception {
				return HawkFiles.exceptions(Hawk.getMergedFileManager()).get("app/java.lang.IllegalStateException");
			}
		});
		assertEquals("app", msg.getKey1());
		assertEquals("logback", msg.getKey2());
		assertEquals("errors", msg.getKey3());
		assertEquals("all", msg.getKey4());
		assertEquals("failed 7", msg.getMessage());
		assertTrue(msg.getStack().contains("HawkLogbackAppenderTest.errorEventsReachExceptionLogging"));
		// The pause gives a wrongly forwarded warning time to reach the file before its absence is
		// checked.
		Thread.sleep(300);
		assertFalse(HawkFiles.exceptions(Hawk.getMergedFileManager()).containsKey("app/java.lang.IllegalArgumentException"));
	}
}
