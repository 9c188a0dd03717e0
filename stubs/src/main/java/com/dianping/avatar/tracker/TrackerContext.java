package com.dianping.avatar.tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the application's request tracker: one request's token and its named extensions.
 */
public class TrackerContext {

	private String token;

	private final Map<String, Object> extensions = new HashMap<String, Object>();

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public Object getExtension(String name) {
		return extensions.get(name);
	}

	public void addExtension(String name, Object value) {
		extensions.put(name, value);
	}
}
