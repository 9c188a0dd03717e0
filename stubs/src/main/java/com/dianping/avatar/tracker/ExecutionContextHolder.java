package com.dianping.avatar.tracker;

/**
 * Stand-in for the application's request tracker: holds the TrackerContext of the current thread.
 * With none set, getTrackerContext returns null.
 */
public class ExecutionContextHolder {

	private static final ThreadLocal<TrackerContext> trackerContext = new ThreadLocal<TrackerContext>();

	public static TrackerContext getTrackerContext() {
		return trackerContext.get();
	}

	public static void setTrackerContext(TrackerContext context) {
		trackerContext.set(context);
	}
}
