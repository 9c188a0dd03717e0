/*
 * Tests Hawk's logging paths from end to end: stat values, exceptions, calls and SQL packets. Each
 * test sends data through Hawk or HawkExtend and reads the frames back from temporary files. The
 * merged and SQL writers are replaced once for the whole class, so the tests share one merged file
 * and tell their records apart by key1 or method name. A child JVM checks that stopping Hawk lets
 * an application exit.
 */
package com.dianping.hawk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dianping.avatar.tracker.ExecutionContextHolder;
import com.dianping.avatar.tracker.TrackerContext;
import com.dianping.hawk.protocol.Messages;
import com.dianping.hawk.utils.LocalIP;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import org.junit.BeforeClass;
import org.junit.Test;

public class HawkTest {

	/**
	 * The shared merged writer; stats() and calls() read its current file.
	 */
	private static MergedFileManager merged;

	@BeforeClass
	public static void useTestWriters() throws Exception {
		// This runs once before any test, so every later Hawk.log call writes under temporary
		// directories.
		merged = HawkFiles.newMergedFileManager("merged");
		Hawk.setMergedFileManager(merged);
		Hawk.setSqlMsgFileManager(newSqlMsgFileManager());
	}

	/**
	 * Each call gets a new temporary directory. The class setup uses one, and the threaded SQL
	 * test uses another writer of its own.
	 */
	static SqlMsgFileManager newSqlMsgFileManager() throws Exception {
		final File sqlDir = HawkFiles.newDir("sql");
		return new SqlMsgFileManager() {
			@Override
			public File getLogDirFile() {
				return sqlDir;
			}
		};
	}

	/**
	 * An application that logs, stops Hawk and returns from main.
	 */
	public static class StoppingApplication {
		public static void main(String[] args) {
			// If a non-daemon Hawk thread still ran after stop, this JVM would not exit, and the
			// parent test would time out.
			Hawk.log("stopping", 1);
			Hawk.stop();
		}
	}

	/**
	 * Records are keyed by key1, so a later record with the same key1 replaces an earlier one.
	 */
	static Map<String, Messages.StatMsg> stats() throws Exception {
		Map<String, Messages.StatMsg> stats = new HashMap<String, Messages.StatMsg>();
		for (HawkFiles.Record record : HawkFiles.read(merged, Constants.MESSAGE_TYPE_STAT)) {
			Messages.StatMsg msg = Messages.StatMsg.parseFrom(record.body);
			stats.put(msg.getKey1(), msg);
		}
		return stats;
	}

	/**
	 * The key joins method name and result code, for example find/0 and find/500.
	 */
	static Map<String, Messages.CallMsg> calls() throws Exception {
		Map<String, Messages.CallMsg> calls = new HashMap<String, Messages.CallMsg>();
		for (HawkFiles.Record record : HawkFiles.read(merged, Constants.MESSAGE_TYPE_CALL)) {
			Messages.CallMsg msg = Messages.CallMsg.parseFrom(record.body);
			calls.put(msg.getMethodName() + "/" + msg.getCode(), msg);
		}
		return calls;
	}

	@Test
	public void statValuesFoldIntoOneRecord() throws Exception {
		// The values 3, 7 and 5 under the same keys fold into one record: max 7, min 3, last 5,
		// sum 15, avg 15/3 = 5.
		Hawk.log("stat.fold", "k2", 3, 2000);
		Hawk.log("stat.fold", "k2", 7, 2000);
		Hawk.log("stat.fold", "k2", 5, 2000);
		// Here key2 is null while key3 is set.
		Hawk.log("stat.skipped", null, "k3", 1, 2000);
		Hawk.log("stat.short", "k2", 1, 100);

		Messages.StatMsg msg = HawkFiles.await(new Callable<Messages.StatMsg>() {
			public Messages.StatMsg call() throws Exception {
				return stats().get("stat.fold");
			}
		});
		assertEquals("k2", msg.getKey2());
		assertFalse(msg.hasKey3());
		assertFalse(msg.hasKey4());
		assertEquals(7, msg.getMaxValue(), 0);
		assertEquals(3, msg.getMinValue(), 0);
		assertEquals(5, msg.getAvgValue(), 0);
		assertEquals(5, msg.getLastValue(), 0);
		assertEquals(15, msg.getSumValue(), 0);
		assertEquals(LocalIP.getAddress(), msg.getIp());
		// A key after a missing one drops the value; a 100 ms cache time became 10 s.
		Thread.sleep(300);
		assertFalse(stats().containsKey("stat.skipped"));
		assertFalse(stats().containsKey("stat.short"));
	}

	@Test
	public void expiredStatKeysMakeRoomForNewOnes() throws Exception {
		// Logs 20001 distinct keys (0 to 20000 inclusive), each with a 2000 ms cache time, before
		// a new key is tried.
		for (int i = 0; i <= 20000; i++) {
			Hawk.log("stat.cap." + i, 1, 2000);
		}
		HawkFiles.await(new Callable<Messages.StatMsg>() {
			public Messages.StatMsg call() throws Exception {
				// The key is logged on every poll, not just once, so a value dropped while no room
				// was free is tried again after older keys have expired.
				Hawk.log("stat.after.cap", 1, 2000);
				return stats().get("stat.after.cap");
			}
		});
	}

	@Test
	public void stopLetsTheApplicationExit() throws Exception {
		// Starts StoppingApplication in a separate JVM with the same java and classpath; inheritIO
		// sends its output to the test log.
		Process application = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), StoppingApplication.class.getName()).inheritIO().start();
		try {
			// waitFor returns false if the child is still running after 20 s.
			assertTrue(application.waitFor(20, TimeUnit.SECONDS));
		} finally {
			// This is in finally so a hung child never outlives the test; it does no harm if the
			// child has already exited.
			application.destroyForcibly();
		}
	}

	@Test
	public void statWithoutKey1Throws() {
		try {
			// A null key1 throws HawkException with exactly this message.
			Hawk.log(null, 1);
			fail();
		} catch (HawkException e) {
			assertEquals("hawk log key1 must be not null", e.getMessage());
		}
	}

	@Test
	public void exceptionRepeatsMergeWithTheirContexts() throws Exception {
		// The tracker context is set on this thread, so each exception logged below records its
		// token, URL, referer, user id, user IP and agent.
		TrackerContext context = new TrackerContext();
		context.setToken("token-1");
		context.addExtension("tracker_url", "/shop/1");
		context.addExtension("tracker_referer", "/index");
		context.addExtension("tracker_userid", "42");
		context.addExtension("tracker_userip", "127.0.0.1");
		context.addExtension("tracker_agent", "agent");
		ExecutionContextHolder.setTrackerContext(context);
		try {
			// Two identical IllegalStateException logs and one IOException log, all under the same
			// key1.
			Hawk.log("exc", "k2", null, null, "java.lang.IllegalStateException", "boom", "at a.b()", 2000);
			Hawk.log("exc", "k2", null, null, "java.lang.IllegalStateException", "boom", "at a.b()", 2000);
			Hawk.log("exc", "k2", null, null, "java.io.IOException", "io", "at c.d()", 2000);
		} finally {
			// The context is cleared in finally, so later logging on this thread carries no
			// context.
			ExecutionContextHolder.setTrackerContext(null);
		}

		Messages.ExceptionMsg first = HawkFiles.await(new Callable<Messages.ExceptionMsg>() {
			public Messages.ExceptionMsg call() throws Exception {
				return HawkFiles.exceptions(merged).get("exc/java.lang.IllegalStateException");
			}
		});
		// The two repeats merge into one record with num 2 and one context per repeat.
		assertEquals(2, first.getNum());
		assertEquals("boom", first.getMessage());
		assertEquals("at a.b()", first.getStack());
		assertEquals(2, first.getContextCount());
		for (Messages.Context c : first.getContextList()) {
			assertEquals("token-1", c.getToken());
			assertEquals("/shop/1", c.getUrl());
			assertEquals("/index", c.getRefer());
			// The tracker_userid extension "42" is stored as the number 42.
			assertEquals(42, c.getUserId());
			assertEquals("127.0.0.1", c.getUserIp());
			assertEquals("agent", c.getAgent());
			// Both contexts of the first exception class carry order 1, and the IOException logged
			// after it carries order 2.
			assertEquals(1, c.getOrder());
		}
		Messages.ExceptionMsg second = HawkFiles.await(new Callable<Messages.ExceptionMsg>() {
			public Messages.ExceptionMsg call() throws Exception {
				return HawkFiles.exceptions(merged).get("exc/java.io.IOException");
			}
		});
		assertEquals(1, second.getNum());
		assertEquals(2, second.getContext(0).getOrder());
	}

	@Test
	public void exceptionWithoutTrackerContextHasEmptyContext() throws Exception {
		// No tracker context is set, and the message and stack are empty.
		Hawk.log("exc.plain", null, null, null, "java.lang.Error", "", "", 2000);
		Messages.ExceptionMsg msg = HawkFiles.await(new Callable<Messages.ExceptionMsg>() {
			public Messages.ExceptionMsg call() throws Exception {
				return HawkFiles.exceptions(merged).get("exc.plain/java.lang.Error");
			}
		});
		Messages.Context c = msg.getContext(0);
		// Without a context, the token is empty, the user id is -1 and the order is still 1.
		assertEquals("", c.getToken());
		assertEquals(-1, c.getUserId());
		assertEquals(1, c.getOrder());
	}

	@Test
	public void callsAggregatePerSideAndCode() throws Exception {
		// The code-0 costs 10, 30 and 20 fold into find/0: count 3, min 10, max 30, last 20, sum
		// 60. Code 500 gets a separate record.
		HawkExtend.logConsumer("svc.call", "find", "127.0.0.2", 0, 10);
		HawkExtend.logConsumer("svc.call", "find", "127.0.0.2", 0, 30);
		HawkExtend.logConsumer("svc.call", "find", "127.0.0.2", 0, 20);
		HawkExtend.logConsumer("svc.call", "find", "127.0.0.2", 500, 7);
		// On the provider side the given IP is the consumer's and the local IP is the provider's,
		// the reverse of logConsumer.
		HawkExtend.logProvider("svc.call", "save", "127.0.0.3");

		Map<String, Messages.CallMsg> calls = HawkFiles.await(new Callable<Map<String, Messages.CallMsg>>() {
			public Map<String, Messages.CallMsg> call() throws Exception {
				Map<String, Messages.CallMsg> calls = calls();
				// Waits until all three records are present: find/0, find/500 and save/0.
				return calls.size() == 3 ? calls : null;
			}
		});
		Messages.CallMsg consumer = calls.get("find/0");
		assertEquals("127.0.0.2", consumer.getProviderIp());
		assertEquals(LocalIP.getAddress(), consumer.getConsumerIp());
		assertEquals(3, consumer.getCount());
		assertEquals(10, consumer.getMinValue(), 0);
		assertEquals(30, consumer.getMaxValue(), 0);
		assertEquals(20, consumer.getLastValue(), 0);
		assertEquals(60, consumer.getSumValue(), 0);
		assertEquals(1, calls.get("find/500").getCount());
		Messages.CallMsg provider = calls.get("save/0");
		assertEquals(LocalIP.getAddress(), provider.getProviderIp());
		assertEquals("127.0.0.3", provider.getConsumerIp());
	}

	@Test
	public void sqlBatchIsWrittenAsOneCompressedPacket() throws Exception {
		// With a threshold of 3, the first packet holds select 0 to select 2 out of the four
		// messages sent.
		System.setProperty("zebra.sqlmonitor.packagethreshold", "3");
		try {
			for (int i = 0; i < 4; i++) {
				HawkExtend.logSql(Messages.SqlMsg.newBuilder().setSql("select " + i).setCount(1).setTimeCost(i)
						.setWhen(i).build());
			}
		} finally {
			// The property is cleared in finally, so other tests run with the default threshold.
			System.clearProperty("zebra.sqlmonitor.packagethreshold");
		}
		HawkFiles.Record record = HawkFiles.await(new Callable<HawkFiles.Record>() {
			public HawkFiles.Record call() throws Exception {
				List<HawkFiles.Record> records = HawkFiles.read(Hawk.getSqlMsgFileManager().getLogFile());
				return records.isEmpty() ? null : records.get(0);
			}
		});
		// A SQL packet frame uses the compress header and the SQL packet type, and its body is a
		// gzipped SqlMsgPacket.
		assertTrue(Arrays.equals(Constants.compressHeader, record.head));
		assertEquals(Constants.MESSAGE_TYPE_SQL_PACKET, record.type);
		Messages.SqlMsgPacket packet = Messages.SqlMsgPacket.parseFrom(new GZIPInputStream(new ByteArrayInputStream(record.body)));
		assertEquals(3, packet.getMsgsCount());
		assertEquals("select 0", packet.getMsgs(0).getSql());
		assertEquals("select 2", packet.getMsgs(2).getSql());
	}

	@Test
	public void sqlMessagesAddedFromManyThreadsAreAllPacked() throws Exception {
		// This writer belongs to this test only, so packets from other tests don't mix in.
		final SqlMsgFileManager manager = newSqlMsgFileManager();
		final Messages.SqlMsg sqlMsg = Messages.SqlMsg.newBuilder().setSql("select 1").setCount(1).setTimeCost(1).setWhen(1).build();
		Thread[] adders = new Thread[4];
		// The high threshold keeps any packet from being cut while four threads each add 50000
		// messages, 200000 in all.
		System.setProperty("zebra.sqlmonitor.packagethreshold", "1000000");
		try {
			for (int i = 0; i < adders.length; i++) {
				adders[i] = new Thread() {
					public void run() {
						for (int j = 0; j < 50000; j++) {
							manager.addMsg(sqlMsg);
						}
					}
				};
				adders[i].start();
			}
			for (Thread adder : adders) {
				adder.join();
			}
			// Lowering the threshold to 1 and adding once more gets a packet written. Its count
			// must be exactly the 200000 added by the threads, so no concurrent add may be lost.
			System.setProperty("zebra.sqlmonitor.packagethreshold", "1");
			manager.addMsg(sqlMsg);
		} finally {
			System.clearProperty("zebra.sqlmonitor.packagethreshold");
		}
		HawkFiles.Record record = HawkFiles.await(new Callable<HawkFiles.Record>() {
			public HawkFiles.Record call() throws Exception {
				List<HawkFiles.Record> records = HawkFiles.read(manager.getLogFile());
				return records.isEmpty() ? null : records.get(0);
			}
		});
		// The writer is stopped once its first record has been read.
		manager.stop();
		Messages.SqlMsgPacket packet = Messages.SqlMsgPacket.parseFrom(new GZIPInputStream(new ByteArrayInputStream(record.body)));
		assertEquals(200000, packet.getMsgsCount());
	}
}
