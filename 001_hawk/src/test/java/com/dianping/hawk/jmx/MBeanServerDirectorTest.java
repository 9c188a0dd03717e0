/*
 * Checks how MBeanServerDirector picks its MBeanServer from the configured server type. The
 * platform and container types both hand back the JVM's platform server. The newly type builds a
 * separate server with the configured default domain, registered with MBeanServerFactory until
 * stop. Any other type is refused with an IllegalArgumentException that names it.
 */
package com.dianping.hawk.jmx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;

import org.junit.Test;

public class MBeanServerDirectorTest {

	/**
	 * Sets the type and default domain, then calls init, then createMBeanServer. The director is
	 * dropped without stop, so this helper suits the types that share the platform server and the
	 * unsupported type.
	 */
	private static MBeanServer init(String type) throws Exception {
		MBeanServerDirector director = new MBeanServerDirector();
		director.setServerType(type);
		director.setDefaultDomain("test.domain");
		director.init();
		return director.createMBeanServer();
	}

	@Test
	public void serverTypesChooseTheServer() throws Exception {
		MBeanServer platform = ManagementFactory.getPlatformMBeanServer();
		assertSame(platform, init(MBeanServerDirector.SERVER_TYPE_PLATFORM));
		assertSame(platform, init(MBeanServerDirector.SERVER_TYPE_CONTAINER));

		// Built by hand instead of through init so the test keeps the director and can call stop
		// on it.
		MBeanServerDirector director = new MBeanServerDirector();
		director.setServerType(MBeanServerDirector.SERVER_TYPE_NEWLY);
		director.setDefaultDomain("test.domain");
		director.init();
		MBeanServer newly = director.createMBeanServer();
		assertNotSame(platform, newly);
		assertEquals("test.domain", newly.getDefaultDomain());
		// findMBeanServer(null) lists every server registered with MBeanServerFactory; the new
		// server is listed until stop removes it.
		assertTrue(MBeanServerFactory.findMBeanServer(null).contains(newly));
		director.stop();
		assertFalse(MBeanServerFactory.findMBeanServer(null).contains(newly));

		try {
			init("other");
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals("serverType[other] not supported.", e.getMessage());
		}
	}
}
