/*
 * Chooses and holds one JMX MBeanServer by configured type: the JVM platform server, one found by
 * JmxUtils.locateMBeanServer, or a freshly created server. Setters must be called before init,
 * because init reads serverType, defaultDomain and registerWithFactory once and stores the server
 * that createMBeanServer() then hands out. stop releases the server from MBeanServerFactory only
 * when init created it with factory registration, and start does nothing. Any serverType other
 * than the three constants makes init throw IllegalArgumentException.
 */
package com.dianping.hawk.jmx;

import com.dianping.hawk.jmx.support.Lifecycle;
import com.dianping.hawk.log.HawkLog;

import java.lang.management.ManagementFactory;
import java.util.logging.Logger;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;

public class MBeanServerDirector implements Lifecycle {
    public static final String SERVER_TYPE_PLATFORM = "platform";

    public static final String SERVER_TYPE_CONTAINER = "container";

    public static final String SERVER_TYPE_NEWLY = "newly";

    private static Logger logger = HawkLog.getLogger(MBeanServerDirector.class);

    private MBeanServer server;

    private boolean registerWithFactory = true;

    private boolean newlyRegistered = false;

    private String defaultDomain;

    private String serverType = SERVER_TYPE_PLATFORM;

    /**
     * Returns null until init has run, and despite its name it never creates a server itself.
     */
    public MBeanServer createMBeanServer() { return server; }

    public void init() throws Exception {
       if(SERVER_TYPE_PLATFORM.equals(serverType)) {
           logger.fine("Use platform mbean server...");
           server =  ManagementFactory.getPlatformMBeanServer();
       }
       else if(SERVER_TYPE_CONTAINER.equals(serverType)) {
           logger.fine("Use container mbean server...");
           server =  JmxUtils.locateMBeanServer();
       }
       else if(SERVER_TYPE_NEWLY.equals(serverType)) {
           logger.fine("Use newly created mbean server...");
           server = createMBeanServer(defaultDomain, registerWithFactory);
           // Recorded so stop releases only a server the factory keeps a reference to; platform
           // and located servers are left alone.
           newlyRegistered = registerWithFactory;
       }
       else {
           throw new IllegalArgumentException("serverType[" + serverType + "] not supported.");
       }
    }

    private MBeanServer createMBeanServer(String domain, boolean registerWithFactory)
    {
	    // createMBeanServer keeps the server findable through MBeanServerFactory while
	    // newMBeanServer does not, so only the former needs releasing in stop.
	    if (registerWithFactory){
            return MBeanServerFactory.createMBeanServer(domain);
        }
        else{
            return MBeanServerFactory.newMBeanServer(domain);
        }
    }

    public void start() throws Exception { }

    public void stop() throws Exception {
        if(newlyRegistered) {
            MBeanServerFactory.releaseMBeanServer(server);
        }
    }

    public void setDefaultDomain(String defaultDomain)
    {
        this.defaultDomain = defaultDomain;
    }

    public void setRegisterWithFactory(boolean registerWithFactory)
    {
        this.registerWithFactory = registerWithFactory;
    }

    public void setServerType(String serverType)
    {
        this.serverType = serverType;
    }

    public String getDefaultDomain() {
        return defaultDomain;
    }
}
