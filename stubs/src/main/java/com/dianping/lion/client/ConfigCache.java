package com.dianping.lion.client;

/**
 * Stand-in for the configuration client, backed by Java system properties.
 */
public class ConfigCache {

	private static final ConfigCache instance = new ConfigCache();

	public static ConfigCache getInstance() {
		return instance;
	}

	/**
	 * Null when the key is not set or is not a number.
	 */
	public Integer getIntProperty(String key) {
		return Integer.getInteger(key);
	}
}
