/*
 * Logback appender that forwards events at ERROR level or higher to Hawk.log under four configured
 * keys, with the throwable's stack frames flattened into one string. Events below ERROR, or events
 * that are not ILoggingEvent, are dropped silently. Writes are serialized on lock. If a write
 * throws, the appender marks itself stopped and records an error status, after which append
 * returns at once.
 */
package com.dianping.hawk;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.classic.spi.IThrowableProxy;
import ch.qos.logback.classic.spi.StackTraceElementProxy;
import ch.qos.logback.core.CoreConstants;
import ch.qos.logback.core.UnsynchronizedAppenderBase;
import ch.qos.logback.core.status.ErrorStatus;

public class HawkLogbackAppender<E> extends UnsynchronizedAppenderBase<E>  {
	
	private String key1 = null;
	private String key2 = null;
	private String key3 = null;
	private String key4 = null;
	/**
	 * Passed unchanged as the last argument of Hawk.log; -1 when not configured.
	 */
	private long cacheTimeMillis = -1;
	
	public String getKey1() {
		return key1;
	}

	public void setKey1(String key1) {
		this.key1 = key1;
	}

	public String getKey2() {
		return key2;
	}

	public void setKey2(String key2) {
		this.key2 = key2;
	}

	public String getKey3() {
		return key3;
	}

	public void setKey3(String key3) {
		this.key3 = key3;
	}

	public String getKey4() {
		return key4;
	}

	public void setKey4(String key4) {
		this.key4 = key4;
	}
	
	public long getCacheTimeMillis() {
		return cacheTimeMillis;
	}

	public void setCacheTimeMillis(long cacheTimeMillis) {
		this.cacheTimeMillis = cacheTimeMillis;
	}
	
	/**
	 * Needed because UnsynchronizedAppenderBase lets append run concurrently on many threads.
	 */
	protected Object lock = new Object();

	
	
	@Override
	protected void append(E event) {
		if ((!isStarted())) {
	      return;
	    }

	    if ((event instanceof ILoggingEvent)) {
	    	ILoggingEvent loggingEvent = (ILoggingEvent) event;
	    	if (loggingEvent.getLevel().isGreaterOrEqual(Level.ERROR)) {
	    		try {
	    			synchronized (lock) {
	            writeOut(loggingEvent);
	    			}
	    		} catch (Exception ioe) {
	    			// With started false, every later append returns at the isStarted check.
	    			started = false;
	    			addStatus(new ErrorStatus(("IO failure in appender"), this, ioe));
	    		}
	    		return;
	    	}
	    }
	}
	
	private void writeOut(ILoggingEvent event) {
		// Error events logged without a throwable carry no stack
		IThrowableProxy throwableProxy = event.getThrowableProxy();
		// An error logged without a throwable gets an empty frame array, so the loop adds nothing
		// and the stack is the empty string.
		StackTraceElementProxy[] stacks = throwableProxy == null ? new StackTraceElementProxy[0] : throwableProxy.getStackTraceElementProxyArray();
		StringBuilder stackBuilder = new StringBuilder();
		String className = throwableProxy == null ? null : throwableProxy.getClassName();
		for (StackTraceElementProxy stack : stacks) {
			// Each frame is followed by a separator, including the last one; two frames give
			// "f1\nf2\n" on Unix.
			stackBuilder.append(stack).append(CoreConstants.LINE_SEPARATOR);
		}
		String message = event.getFormattedMessage();
		String stack = stackBuilder.toString();
		// A null class name or message is sent as an empty string instead.
		Hawk.log(key1, key2, key3, key4, className == null ? "" : className, message == null ? "" : message, stack, cacheTimeMillis);			
	}

	
}
