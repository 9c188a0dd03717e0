/*
 * Accumulates the durations for one remote-call key (service, method, provider and consumer
 * address, status code) into count, minimum, maximum, last and sum, and turns them into a protobuf
 * CallMsg. Hawk creates it with the first duration and feeds later ones through addMsg until the
 * window set by timeout expires.
 */
package com.dianping.hawk;

import com.dianping.hawk.protocol.Messages;
import com.dianping.hawk.utils.LocalIP;

public class HawkCallMsg extends HawkMsg {
    private int code = 0;
    private String serviceName;
    private String methodName;
    private String providerIp;
    private String consumerIp;
    private double minValue;
    private double maxValue;
    private double sumValue;
    private double lastValue;
    private long timeout;
    /**
     * Starts at 1 because the constructor's value is the first sample. Calls of 10, 30 and 20 give
     * count 3, min 10, max 30, last 20 and sum 60.
     */
    private int count = 1;
    private long createTime = System.currentTimeMillis();
    private boolean isDone = false;

    public HawkCallMsg(String serviceName, String methodName, String providerIp, String consumerIp, int code, double value, long timeout) {
        this.code = code;
        this.serviceName = serviceName;
        this.methodName = methodName;
        this.providerIp = providerIp;
        this.consumerIp = consumerIp;
        this.maxValue = value;
        this.minValue = value;
        this.lastValue = value;
        this.sumValue = value;
        this.timeout = timeout;
    }

    public synchronized void addMsg(double value) {
        count++;
        if (maxValue < value) {
            maxValue = value;
        }

        if (minValue > value) {
            minValue = value;
        }

        lastValue = value;
        sumValue += value;
    }

    @Override
    public synchronized Messages.CallMsg toMessage(long currentTime) {
        Messages.CallMsg.Builder builder = Messages.CallMsg.newBuilder();
        // A null provider or consumer address is filled in with the local address when the message
        // is built.
        builder.setCode(code).setCurrentTime(currentTime).setServiceName(serviceName).setMethodName(methodName)
                .setProviderIp(providerIp == null ? LocalIP.getAddress() : providerIp).setConsumerIp(consumerIp == null ? LocalIP.getAddress() : consumerIp)
                .setMaxValue(maxValue).setMinValue(minValue).setLastValue(lastValue).setSumValue(sumValue)
                .setCount(count);
        return builder.build();
    }

    @Override
    public boolean isTimeout() {
        // The window runs from construction: created at time t with a 5,000 ms timeout, the entry
        // expires after t + 5,000.
        return (System.currentTimeMillis() > (createTime + timeout));
    }

    @Override
    public synchronized boolean isDone() {
        // Claims the entry: the first call returns false and later calls return true, so exactly
        // one caller gets to queue it.
        if (!isDone) {
            isDone = true;
            return false;
        } else {
            return isDone;
        }
    }
}
