/*
 * Converts dotted IPv4 strings to their base-256 numeric value and back.
 */
package com.dianping.hawk.utils;

public class IpConvert {
	public static long getIp10(String ip) {
		long ip10 = 0;
		String[] octets = ip.trim().split("\\.");
		for (int i = 0; i < 4; i++) {
			ip10 += Integer.parseInt(octets[i]) * Math.pow(256, 3 - i);
		}
		return ip10;
	}

	public static String getIp(long ip10) {
		String ip = "";
		long octet = 0;
		for (int i = 3; i >= 0; i--) {
			// Dividing by 256^i then taking mod 256 extracts one octet, highest first.
			octet = ip10 / (long) Math.pow(256, i) % 256;
			if (i == 3) {
				ip += octet;
			} else {
				ip += "." + octet;
			}
		}
		return ip;
	}

	public static void main(String[] args) {

		System.out.println(IpConvert.getIp10("192.168.1.1"));
		System.out.println(IpConvert.getIp10("192.168.1.100"));
		System.out.println(IpConvert.getIp(IpConvert.getIp10("192.168.1.1")));
	}

}
