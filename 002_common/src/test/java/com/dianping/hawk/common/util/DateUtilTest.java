package com.dianping.hawk.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

public class DateUtilTest {

	@Test
	public void formatsParsesAndFallsBackToNow() {
		Date date = DateUtil.getDate("2026-12-17 08:30:05");
		assertEquals("2026-12-17 08:30:05", DateUtil.getDateStr(date));
		assertEquals("2026-12-17 08:30:05", DateUtil.getDateStr(date.getTime()));
		assertEquals("2026-12-17 08:30:05", DateUtil.getDataStr(date.getTime()));

		long before = System.currentTimeMillis() - 1000;
		assertTrue(DateUtil.getDate("not a date").getTime() >= before);
		assertTrue(DateUtil.getDate((String) null).getTime() >= before);
		assertTrue(DateUtil.getDate(DateUtil.getDateStr((Date) null)).getTime() >= before);
	}
}
