package com.dianping.hawk;

import java.util.Date;

/**
 * 方便测试需要设定时间的场景
 */
public interface Clock {
    /**
     * 获取当前时间
     * @return 当前时间
     */
    Date getNow();
    
    /**
     * 获取当前时间
     * @return 当前时间
     */
    long getNowTime();
}
