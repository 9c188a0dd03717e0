/*
 * Builds the JMX RMI service URL for this host from a port and a path name. The address comes from
 * LocalIP each time getJMXServiceURL is called.
 */
package com.dianping.hawk.jmx.support;

import com.dianping.hawk.utils.LocalIP;

import java.net.MalformedURLException;

import javax.management.remote.JMXServiceURL;

/**
 * Builds the RMI service URL service:jmx:rmi:///jndi/rmi://&lt;this host&gt;:&lt;port&gt;/&lt;pathName&gt;.
 */
public class JMXServiceURLBuilder {

	private final int port;
	private final String pathName;

	public JMXServiceURLBuilder(int port, String pathName) {
		this.port = port;
		this.pathName = pathName;
	}

	public JMXServiceURL getJMXServiceURL() throws MalformedURLException {
		// With port 9999 and path name HawkMBeanServer, the URL ends in :9999/HawkMBeanServer, the
		// same form that HawkJMXUtilTest connects to.
		return new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + LocalIP.getAddress() + ":" + port + "/" + pathName);
	}
}
