/*
 * Tests HawkJMXUtil's password-checked RMI connector server and its registration of beans on the
 * platform MBeanServer. The checks cover credentials, a second start, stopping, remote reads,
 * writes and calls on a plain bean, naming rules and HawkJMXExporter. Each test starts a server
 * with user/secret on a free port, and stopServer runs after it.
 */
package com.dianping.hawk.jmx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dianping.hawk.utils.LocalIP;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HawkJMXUtilTest {

	/**
	 * A plain bean with no MBean interface. Its properties size and cleared become attributes, and
	 * resize and clear become operations.
	 */
	public static class Settings {
		private int size = 5;
		private boolean cleared;

		public int getSize() {
			return size;
		}

		public void setSize(int size) {
			this.size = size;
		}

		public String resize(int by) {
			size += by;
			return "resized";
		}

		public boolean isCleared() {
			return cleared;
		}

		public void clear() {
			cleared = true;
		}
	}

	/**
	 * The annotation value becomes the bean's name, giving com.dianping.hawk:name=named.
	 */
	@MBean("named")
	public static class Named {
		public int getValue() {
			return 1;
		}
	}

	/**
	 * The interface is named after its class plus MBean, so Counter is registered as a standard
	 * MBean rather than a ModelMBean, and its attribute is Count.
	 */
	public interface CounterMBean {
		int getCount();
	}

	public static class Counter implements CounterMBean {
		public int getCount() {
			return 3;
		}
	}

	private final MBeanServer platform = ManagementFactory.getPlatformMBeanServer();
	private int port;
	private JMXServiceURL url;

	@Before
	public void start() throws Exception {
		// Binding port 0 finds a free port, which is then released for the server; another process
		// could take it in between.
		ServerSocket socket = new ServerSocket(0);
		port = socket.getLocalPort();
		socket.close();
		// Matches the URL that JMXServiceURLBuilder builds for this port with the path
		// HawkMBeanServer.
		url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + LocalIP.getAddress() + ":" + port + "/HawkMBeanServer");
		HawkJMXUtil.startServer(port, "user", "secret");
	}

	@After
	public void stop() {
		// Stopping also unregisters beans that are still registered, as the naming test checks.
		HawkJMXUtil.stopServer();
	}

	/**
	 * The connector starts on its own thread, so the first tries may find nothing yet.
	 */
	private JMXConnector connect(String password) throws Exception {
		Map<String, Object> env = Collections.<String, Object> singletonMap(JMXConnector.CREDENTIALS,
				new String[] { "user", password });
		// Up to 51 attempts, 100 ms apart (about 5 s), before the last IOException is rethrown; a
		// SecurityException is not caught, so wrong credentials fail at once.
		for (int i = 0;; i++) {
			try {
				return JMXConnectorFactory.connect(url, env);
			} catch (IOException e) {
				if (i == 50) {
					throw e;
				}
				Thread.sleep(100);
			}
		}
	}

	@Test
	public void serverChecksCredentialsAndStops() throws Exception {
		connect("secret").close();
		try {
			connect("wrong");
			fail();
		} catch (SecurityException e) {
			assertTrue(e.getMessage().contains("Credentials is incorrect."));
		}
		// A second start while the first server runs leaves the first one in place: the first URL
		// still accepts the old password.
		HawkJMXUtil.startServer(port + 1, "user", "other");
		connect("secret").close();

		// After stopServer the first URL refuses connections with an IOException.
		HawkJMXUtil.stopServer();
		try {
			JMXConnectorFactory.connect(url, Collections.<String, Object> singletonMap(JMXConnector.CREDENTIALS,
					new String[] { "user", "secret" }));
			fail();
		} catch (IOException e) {
			// no server any more
		}
	}

	@Test
	public void serverWithoutGivenCredentialsTakesThemFromTheSettings() throws Exception {
		HawkJMXUtil.stopServer();
		// With no credentials passed, startServer(port) reads the hawk.jmx.user and
		// hawk.jmx.password properties. Connecting after they are cleared shows they were read
		// when the server started.
		System.setProperty("hawk.jmx.user", "user");
		System.setProperty("hawk.jmx.password", "secret");
		try {
			HawkJMXUtil.startServer(port);
		} finally {
			System.clearProperty("hawk.jmx.user");
			System.clearProperty("hawk.jmx.password");
		}
		connect("secret").close();
	}

	@Test
	public void connectorWithoutUserCheckingIsRefused() throws Exception {
		// The director has no user or password set, and init refuses to start with a
		// SecurityException.
		ConnectorServerDirector director = new ConnectorServerDirector();
		director.setPort(port + 2);
		try {
			director.init();
			fail();
		} catch (SecurityException e) {
			// no endpoint that anyone could use
		}
	}

	@Test
	public void remoteClientReadsWritesAndInvokesAPlainBean() throws Exception {
		Settings settings = new Settings();
		HawkJMXUtil.registerMBean(settings);
		ObjectName name = new ObjectName("com.dianping.hawk:name=" + Settings.class.getName());

		JMXConnector connector = connect("secret");
		try {
			MBeanServerConnection server = connector.getMBeanServerConnection();
			// Remote reads return values as strings tagged with their type, such as <int>5</int>;
			// the local read at 996 returns a plain 5.
			assertEquals("<int>5</int>", server.getAttribute(name, "size"));
			// The write goes through setSize to the Settings object itself.
			server.setAttribute(name, new Attribute("size", 8));
			assertEquals(8, settings.getSize());
			// resize(2) takes size from 8 to 10 and returns its result as a tagged string.
			assertEquals("<string>resized</string>",
					server.invoke(name, "resize", new Object[] { 2 }, new String[] { "int" }));
			assertEquals("<int>10</int>", server.getAttribute(name, "size"));
			// An operation with no parameters takes empty argument and signature arrays.
			server.invoke(name, "clear", new Object[0], new String[0]);
			assertTrue(settings.isCleared());
			assertEquals("<boolean>true</boolean>", server.getAttribute(name, "cleared"));
			try {
				server.getAttribute(name, "missing");
				fail();
			} catch (AttributeNotFoundException e) {
				// the server's own exception, not a wrapped one
			}
		} finally {
			connector.close();
		}
		// The bean is unregistered by passing the object itself.
		HawkJMXUtil.unregisterMBean(settings);
		assertFalse(platform.isRegistered(name));
	}

	@Test
	public void beansAreNamedAndRegisteredAsTheyAre() throws Exception {
		// Named gets its name from the annotation, Counter gets the explicit key type=counter, and
		// a map entry is named by its key.
		HawkJMXUtil.registerMBean(new Named());
		HawkJMXUtil.registerMBean("type=counter", new Counter());
		Map<String, Object> beans = new HashMap<String, Object>();
		beans.put("first", new Settings());
		HawkJMXUtil.registerMBeans(beans);

		ObjectName named = new ObjectName("com.dianping.hawk:name=named");
		ObjectName counter = new ObjectName("com.dianping.hawk:type=counter");
		ObjectName first = new ObjectName("com.dianping.hawk:name=first");
		assertTrue(platform.isInstanceOf(named, "javax.management.modelmbean.ModelMBean"));
		assertFalse(platform.isInstanceOf(counter, "javax.management.modelmbean.ModelMBean"));
		assertEquals(3, platform.getAttribute(counter, "Count"));
		assertEquals(5, platform.getAttribute(first, "size"));

		// Unregistering by name string removes only com.dianping.hawk:name=first.
		HawkJMXUtil.unregisterMBean("first");
		assertFalse(platform.isRegistered(first));
		HawkJMXUtil.stopServer();
		assertFalse(platform.isRegistered(named));
		assertFalse(platform.isRegistered(counter));
	}

	@Test
	public void exporterRegistersMapAndListBeans() throws Exception {
		HawkJMXExporter exporter = new HawkJMXExporter();
		exporter.setBeanMap(Collections.<String, Object> singletonMap("exported", new Settings()));
		exporter.setBeanList(Arrays.<Object> asList(new Named()));
		// init registers map entries under their keys and list beans under their annotation names.
		exporter.init();

		assertTrue(platform.isRegistered(new ObjectName("com.dianping.hawk:name=exported")));
		assertTrue(platform.isRegistered(new ObjectName("com.dianping.hawk:name=named")));
	}
}
