/*
 * Collects repeated occurrences of one exception under up to four keys: the constructor stores the
 * first request context and addMsg appends each later one while counting them. toMessage then
 * builds a protobuf ExceptionMsg from everything gathered so far. addMsg and toMessage both
 * synchronize on the instance, so another thread's add never leaves contexts and num out of step
 * in the built message. isTimeout compares wall-clock time against creation time plus timeout.
 */
package com.dianping.hawk;

import com.dianping.hawk.protocol.Messages;
import com.dianping.hawk.utils.LocalIP;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class HawkExceptionMsg extends HawkMsg {

	private String key1, key2, key3, key4;
	private List<Messages.Context> contexts = new LinkedList<Messages.Context>();
	private String exception, message, stack;
	private int num;
	private long createTime = System.currentTimeMillis();
	private long timeout;

	/**
	 * Shared by every instance of this class; each toMessage call takes the next number, so
	 * building one object twice yields two different seq values.
	 */
	private static AtomicLong seq = new AtomicLong(0);

	public HawkExceptionMsg(String key1, String key2, String key3, String key4,
			String token, String url, String refer, int userId, String userIp, String agent, int order,
			String exception, String message, String stack, long timeout) {
		super();
		this.key1 = key1;
		this.key2 = key2;
		this.key3 = key3;
		this.key4 = key4;
		this.contexts.add(Messages.Context.newBuilder()
				.setToken(token)
				.setUrl(url)
				.setRefer(refer)
				.setUserId(userId)
				.setAgent(agent)
				.setOrder(order)
				.setUserIp(userIp).build());
		this.exception = exception;
		this.message = message;
		this.stack = stack;
		this.timeout = timeout;
		// Counts the constructor's context, so num stays equal to contexts.size() as addMsg
		// increments both together.
		num = 1;
	}

	public synchronized void addMsg(String token, String url, String refer, int userId, String userIp, String agent, int order) {
		num++;
		contexts.add(Messages.Context.newBuilder().setToken(token).setUrl(url).setRefer(refer).setUserId(userId).setUserIp(userIp).setAgent(agent).setOrder(order).build());
	}

	@Override
	public boolean isTimeout() {
		// Strictly greater: with createTime 1000 and timeout 500 it is still live at 1500 and
		// times out from 1501.
		return System.currentTimeMillis() > createTime + timeout;
	}

	@Override
	public synchronized Messages.ExceptionMsg toMessage(long now) {
		// key1 is set unconditionally and must be non-null, while null optional keys are skipped
		// because generated protobuf setters reject null.
		Messages.ExceptionMsg.Builder builder = Messages.ExceptionMsg.newBuilder().setKey1(key1);
		if (key2 != null)
			builder.setKey2(key2);
		if (key3 != null)
			builder.setKey3(key3);
		if (key4 != null) 
			builder.setKey4(key4);
		return builder
				.addAllContext(contexts)
				.setException(exception)
				.setMessage(this.message)
				.setStack(stack)
				.setNum(num)
				.setIp(LocalIP.getAddress())
				.setCurrentTime(now)
				.setSeq(seq.incrementAndGet())
				.build();
	}

}
