/*
 * Base for queued messages; isDone is a synchronized test-and-set that returns false once, then
 * true afterwards.
 */
package com.dianping.hawk;

import com.google.protobuf.Message;

public abstract class HawkMsg {

	private boolean isDone = false;
	

	
	public abstract boolean isTimeout();
	public abstract Message toMessage(long now);
	
	public synchronized boolean isDone() {
		if (!isDone) {
			isDone = true;
			return false;
		}
		return isDone;
	}
}
