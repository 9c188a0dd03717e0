/*
 * Lifecycle contract of init, start and stop, each allowed to throw any Exception.
 */
package com.dianping.hawk.jmx.support;

public interface Lifecycle {
    public void init() throws Exception;
    public void start() throws Exception;
    public void stop() throws Exception;
}
