/*
 * Folds numeric samples reported under up to four keys into max, min, last, sum and count, then
 * emits them as a protobuf StatMsg with average sum/count. addMsg and toMessage synchronize on the
 * instance, so a snapshot never mixes a sum from one sample with a count from another.
 */
package com.dianping.hawk;

import com.dianping.hawk.protocol.Messages;
import com.dianping.hawk.utils.LocalIP;

import java.util.concurrent.atomic.AtomicLong;

public class HawkStatMsg extends HawkMsg {

	private String key1, key2, key3, key4;
	private double maxValue, minValue, lastValue, sumValue;
	/**
	 * Starts at 1 for the constructor's value, so the average divisor is never zero.
	 */
	private int count = 1;
	private long createTime = System.currentTimeMillis();
	private long timeout;

	/**
	 * Independent of HawkExceptionMsg's counter; each toMessage call consumes one number.
	 */
	private static AtomicLong seq = new AtomicLong(0);

	public HawkStatMsg(String key1, String key2, String key3, String key4,
			double value, long timeout) {
		super();
		this.key1 = key1;
		this.key2 = key2;
		this.key3 = key3;
		this.key4 = key4;
		this.maxValue = value;
		this.minValue = value;
		this.lastValue = value;
		this.sumValue = value;
		this.timeout = timeout;
	}

	public synchronized void addMsg(double value) {
		count++;
		if (this.maxValue < value)
			this.maxValue = value;
		if (this.minValue > value)
			this.minValue = value;
		this.lastValue = value;
		this.sumValue += value;
	}

	@Override
	public boolean isTimeout() {
		return System.currentTimeMillis() > createTime + timeout;
	}

	@Override
	public synchronized Messages.StatMsg toMessage(long now) {
		Messages.StatMsg.Builder builder = Messages.StatMsg.newBuilder().setKey1(key1);
		if (key2 != null)
			builder.setKey2(key2);
		if (key3 != null)
			builder.setKey3(key3);
		if (key4 != null)
			builder.setKey4(key4);
		return builder.setMaxValue(maxValue)
				.setMinValue(minValue).setAvgValue(sumValue/count).setLastValue(lastValue).setSumValue(sumValue)
				.setIp(LocalIP.getAddress()).setCurrentTime(now).setSeq(seq.incrementAndGet())
				.build();
	}

}
