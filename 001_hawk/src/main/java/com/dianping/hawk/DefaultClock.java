/*
 * Supplies the real system time; both methods read the system clock on each call.
 */
package com.dianping.hawk;

import java.util.Date;

/**
 * 默认的时间实现，使用系统时间
 *
 */
public class DefaultClock implements Clock {
    /** {@inheritDoc} */
    @Override
    public Date getNow() {
        return new Date();
    }

    /** {@inheritDoc} */
    @Override
    public long getNowTime() {
        return System.currentTimeMillis();
    }
}
