/*
 * Checks that getIp10 packs four dotted octets into a long, ignoring surrounding spaces, and that
 * getIp unpacks it; all-255 gives 2^32 − 1, beyond int.
 */
package com.dianping.hawk.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IpConvertTest {

	@Test
	public void ip10AndIpAreInverse() {
		assertEquals(3232235777L, IpConvert.getIp10("192.168.1.1"));
		assertEquals(4294967295L, IpConvert.getIp10(" 255.255.255.255 "));
		assertEquals("192.168.1.100", IpConvert.getIp(IpConvert.getIp10("192.168.1.100")));
		assertEquals("0.0.0.0", IpConvert.getIp(0));
	}
}
