package com.dianping.hawk.jmx;

import java.util.List;

import javax.management.DynamicMBean;
import javax.management.JMX;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;

public class JmxUtils {

	/**
	 * Finds the MBeanServer already running in this JVM, the first one that MBeanServerFactory
	 * holds.
	 */
	public static MBeanServer locateMBeanServer() throws MBeanServerNotFoundException {
		List<MBeanServer> servers = MBeanServerFactory.findMBeanServer(null);
		if (servers == null || servers.isEmpty()) {
			throw new MBeanServerNotFoundException("No MBeanServer found in this JVM.");
		}
		return servers.get(0);
	}

	/**
	 * True for a DynamicMBean, or for a class (or superclass) that implements its own standard
	 * MBean interface (class name + "MBean") or an MXBean interface.
	 */
	public static boolean isMBean(Class<?> beanClass) {
		if (beanClass == null) {
			return false;
		}
		if (DynamicMBean.class.isAssignableFrom(beanClass)) {
			return true;
		}
		for (Class<?> clazz = beanClass; clazz != null; clazz = clazz.getSuperclass()) {
			for (Class<?> ifc : clazz.getInterfaces()) {
				if (ifc.getName().equals(clazz.getName() + "MBean") || JMX.isMXBeanInterface(ifc)) {
					return true;
				}
			}
		}
		return false;
	}
}
