/*
 * Checks DateUtil's round trip through the "yyyy-MM-dd HH:mm:ss" form. Unparsable or null input
 * falls back to the current time. Four threads parsing and formatting concurrently must each get
 * back their own text.
 */
package com.dianping.hawk.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class DateUtilTest {

	@Test
	public void formatsParsesAndFallsBackToNow() {
		Date date = DateUtil.getDate("2026-12-17 08:30:05");
		assertEquals("2026-12-17 08:30:05", DateUtil.getDateStr(date));
		assertEquals("2026-12-17 08:30:05", DateUtil.getDateStr(date.getTime()));
		assertEquals("2026-12-17 08:30:05", DateUtil.getDataStr(date.getTime()));

		// One second of slack keeps the "now" checks from failing on clock granularity.
		long before = System.currentTimeMillis() - 1000;
		assertTrue(DateUtil.getDate("not a date").getTime() >= before);
		assertTrue(DateUtil.getDate((String) null).getTime() >= before);
		// Formatting a null Date must yield text that getDate turns into the current time.
		assertTrue(DateUtil.getDate(DateUtil.getDateStr((Date) null)).getTime() >= before);
	}

	@Test
	public void threadsFormatAndParseTheirOwnDates() throws Exception {
		final AtomicInteger wrong = new AtomicInteger();
		Thread[] threads = new Thread[4];
		for (int i = 0; i < threads.length; i++) {
			// i = 2 gives month 03, day 12, hour 02, so each thread round-trips a distinct value.
			final String text = "2026-0" + (i + 1) + "-1" + i + " 0" + i + ":30:05";
			threads[i] = new Thread() {
				public void run() {
					for (int j = 0; j < 2000; j++) {
						if (!text.equals(DateUtil.getDateStr(DateUtil.getDate(text)))) {
							wrong.incrementAndGet();
						}
					}
				}
			};
			threads[i].start();
		}
		for (Thread thread : threads) {
			thread.join();
		}
		// Each mismatch in 2000 round trips per thread is counted; any count above zero means one
		// thread's result leaked into another's.
		assertEquals(0, wrong.get());
	}
}
