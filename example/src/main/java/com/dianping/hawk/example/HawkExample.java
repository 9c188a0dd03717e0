/*
 * Records stats, an exception, consumer and provider calls, and 51 SQL messages through Hawk, and
 * exports one bean over JMX. It then waits for both file managers to drain their queues, stops
 * Hawk and the JMX server, and prints the two log file paths. Stop comes only after the wait, so
 * the printed files hold what was logged.
 */
package com.dianping.hawk.example;

import com.dianping.avatar.tracker.ExecutionContextHolder;
import com.dianping.avatar.tracker.TrackerContext;
import com.dianping.hawk.Hawk;
import com.dianping.hawk.HawkExtend;
import com.dianping.hawk.jmx.HawkJMXExporter;
import com.dianping.hawk.jmx.HawkJMXUtil;
import com.dianping.hawk.protocol.Messages;

import java.util.Arrays;

import org.slf4j.LoggerFactory;

/**
 * Uses Hawk the way an application does, then prints the files it wrote.
 */
public class HawkExample {

	/**
	 * A bean with one read-write property, greeting, and one operation, greet, given to the JMX
	 * exporter.
	 */
	public static class Greeter {
		private String greeting = "hello";

		public String getGreeting() {
			return greeting;
		}

		public void setGreeting(String greeting) {
			this.greeting = greeting;
		}

		public String greet(String name) {
			return greeting + " " + name;
		}
	}

	public static void main(String[] args) throws Exception {
		// logback.xml attaches HawkLogbackAppender, which forwards this error to Hawk
		LoggerFactory.getLogger(HawkExample.class).error("example failure", new IllegalStateException("example"));

		// The holder is a ThreadLocal, so only Hawk calls made on this thread see this token and
		// the tracker_url extension.
		TrackerContext context = new TrackerContext();
		context.setToken("example-token");
		context.addExtension("tracker_url", "/example");
		ExecutionContextHolder.setTrackerContext(context);
		// Five rounds log a count of 1 for requests and latencies 10, 20, 30, 40 and 50.
		for (int i = 1; i <= 5; i++) {
			Hawk.log("example", "requests", 1, 2000);
			Hawk.log("example", "latency", 10 * i, 2000);
		}
		Hawk.log("example", null, null, null, IllegalArgumentException.class.getName(), "bad input", "at example", 2000);

		HawkExtend.logConsumer("ExampleService", "find", "127.0.0.1", 0, 12);
		HawkExtend.logProvider("ExampleService", "find", "127.0.0.1", 0, 8);
		// the 51st message packs the batch of 50
		for (int i = 0; i <= 50; i++) {
			HawkExtend.logSql(Messages.SqlMsg.newBuilder().setSql("select * from shop where id = ?").setCount(1)
					.setTimeCost(i).setWhen(System.currentTimeMillis()).build());
		}

		HawkJMXExporter exporter = new HawkJMXExporter();
		exporter.setBeanList(Arrays.<Object> asList(new Greeter()));
		exporter.init();

		// entries expire after their cache time (5 s for calls) and are queued within 2 s after
		Thread.sleep(8000);
		// Polled after the fixed sleep until both the merged and SQL queues are empty, so
		// Hawk.stop follows the queued entries.
		while (Hawk.getMergedFileManager().getQueueSize() > 0 || Hawk.getSqlMsgFileManager().getQueueSize() > 0) {
			Thread.sleep(100);
		}
		Hawk.stop();
		HawkJMXUtil.stopServer();
		Thread.sleep(500);

		System.out.println("stats, exceptions and calls: " + Hawk.getMergedFileManager().getLogFile());
		System.out.println("sql: " + Hawk.getSqlMsgFileManager().getLogFile());
	}
}
