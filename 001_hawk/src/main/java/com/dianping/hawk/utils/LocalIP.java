package com.dianping.hawk.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * This host's IP address as the host itself reports it, looked up once.
 */
public class LocalIP {

	private static String address;

	public static synchronized String getAddress() {
		if (address == null) {
			try {
				address = InetAddress.getLocalHost().getHostAddress();
			} catch (UnknownHostException e) {
				address = InetAddress.getLoopbackAddress().getHostAddress();
			}
		}
		return address;
	}
}
