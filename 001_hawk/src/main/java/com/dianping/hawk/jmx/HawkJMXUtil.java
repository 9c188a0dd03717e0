/*
 * Starts one JMX stack on demand: an MBeanServerDirector and a ConnectorServerDirector under a
 * JmxBootstrap, listening on port 3397 by default behind a user and password check. Every
 * startServer overload ends in startServer(int, Map). registerMBean starts the stack when it is
 * not running and then hands names and beans to the bootstrap, while unregisterMBean does nothing
 * when stopped. The started flag and class-level synchronization keep starts, stops and
 * registrations from interleaving, and a shutdown hook stops the stack when the JVM exits.
 * Failures are logged, not thrown.
 */
package com.dianping.hawk.jmx;

import com.dianping.hawk.log.HawkLog;

import java.security.Principal;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;
import javax.management.remote.JMXAuthenticator;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXPrincipal;
import javax.management.remote.JMXServiceURL;
import javax.security.auth.Subject;

public class HawkJMXUtil {
	private static Logger logger = HawkLog.getLogger(HawkJMXUtil.class);

	private static final String HAWK_SERVER_TYPE = MBeanServerDirector.SERVER_TYPE_PLATFORM;
	public static final String HAWK_DOMAIN = "com.dianping.hawk";
	public static final int HAWK_JMX_PORT=3397;
	public static final String HAWK_JMX_USER="hawk-jmx";
	public static final String HAWK_JMX_PASSWD="<HAWK_JMX_PASSWORD>";
	public static final String HAWK_JMX_PATH_NAME="HawkMBeanServer";
	/**
	 * Set only after a successful init and start; stopServer leaves it in place.
	 */
	private static JmxBootstrap bootstrap;
	private static Thread shutdownHook;

	/**
	 * True from a start attempt on; reset by a failed start and by stopServer.
	 */
	private static final AtomicBoolean started = new AtomicBoolean(false);

	/**
	 * Without a given user and password, the settings hawk.jmx.user and hawk.jmx.password give
	 * them, falling back to the built-in ones.
	 */
	public static void startServer() {
		startServer(HAWK_JMX_PORT);
	}

	public static void startServer(int port) {
		startServer(port,System.getProperty("hawk.jmx.user",HAWK_JMX_USER),System.getProperty("hawk.jmx.password",HAWK_JMX_PASSWD));
	}
	
	public static void startServer(String name,String passwd) {
		startServer(HAWK_JMX_PORT,name,passwd);
	}

	public static void startServer(int port,String name,String passwd) {
		Map<String,Object> environment=new HashMap<String,Object>();
		// The map holds only the authenticator, which meets ConnectorServerDirector's
		// user-checking requirement.
		environment.put(JMXConnectorServer.AUTHENTICATOR, new CustomizedJMXAuthenticator(name,passwd));
		
		startServer(port,environment);
	}

	public static void startServer(Map<String, Object> environment) {
		startServer(HAWK_JMX_PORT,environment);
	}

	// The methods that read or change the server state are synchronized, so a start is complete
	// before another call sees it.
	public static synchronized void startServer(int port, Map<String, Object> environment) {

		try {
			// compareAndSet turns a repeated start into a warning instead of a second server on
			// the same port.
			if (started.compareAndSet(false, true)) {
				JmxBootstrap bootstrap = new JmxBootstrap();

				MBeanServerDirector mBeanServerDirector = new MBeanServerDirector();
				mBeanServerDirector.setServerType(HAWK_SERVER_TYPE);
				mBeanServerDirector.setDefaultDomain(HAWK_DOMAIN);
				bootstrap.setMBeanServerDirector(mBeanServerDirector);

				ConnectorServerDirector connectorServerDirector = new ConnectorServerDirector();
				connectorServerDirector.setEnvironment(environment);
				// An empty domain in :name=HawkJmxConnector, so the MBean server fills in its
				// default domain.
				connectorServerDirector.setObjectName(new ObjectName(":name=HawkJmxConnector"));
				// A port above 0 makes the director build the URL from port and path instead of
				// its default URL.
				connectorServerDirector.setPort(port);
				connectorServerDirector.setPathName(HAWK_JMX_PATH_NAME);
				bootstrap.setConnectorServerDirector(connectorServerDirector);

				bootstrap.init();
				bootstrap.start();

				// Each successful start adds one more hook; stopServer makes later runs of older
				// hooks no-ops.
				addShutdownHook();

				HawkJMXUtil.bootstrap=bootstrap;
			}else {
				// Reuses the URL cached by the director's init, so the warning shows where the
				// running server listens.
				JMXServiceURL serviceUrl = HawkJMXUtil.bootstrap.getConnectorServerDirector().getJMXServiceUrl();
				logger.log(Level.WARNING, "Hawk jmx server already started at " + serviceUrl);
			}

		} catch (Exception e) {
			// Resetting the flag lets a later call try the start again.
			started.set(false);
			logger.log(Level.SEVERE,"Start hawk jmx server failed.", e);
		}
	}
	
	public static synchronized void stopServer(){
		try{
			// Only a running stack is stopped; the flag is cleared before bootstrap.stop(), so a
			// stop that throws still counts as stopped.
			if(started.compareAndSet(true, false)){
				bootstrap.stop();
			}
		}catch(Exception e){
			logger.log(Level.SEVERE,"Stop hawk jmx server failed.", e);
		}
	}

	/**
	 * Not synchronized itself; each entry goes through registerMBean(String, Object), so a failing
	 * entry is logged and the rest are still registered.
	 */
	public static void registerMBeans(Map<String, Object> beans) {
		for (Map.Entry<String, Object> beanEntry : beans.entrySet()) {
			registerMBean(beanEntry.getKey(), beanEntry.getValue());
		}
	}

	public static synchronized void registerMBean(String name, Object bean) {
		try {
			if (!started.get()) {
				// Lazy start on port 3397 with the property or built-in credentials; a failed
				// start leaves started false and is logged there.
				startServer();
			}
			bootstrap.registerMBean(name,bean);
		}catch(Exception e){
			logger.log(Level.SEVERE,"Register bean["+bean+"] with objectname["+name+"] to mbean server failed.", e);
		}
	}

	public static synchronized void registerMBean(Object bean) {
		try {
			if (!started.get()) {
				startServer();
			}
			bootstrap.registerMBean(analyzeBeanName(bean),bean);
		}catch(Exception e){
			logger.log(Level.SEVERE,"Register bean["+bean+"] to mbean server failed.", e);
		}
	}

	public static synchronized void unregisterMBean(String name) {
		try {
			// When stopped this does nothing and logs nothing.
			if(started.get()){
				bootstrap.unregisterMBean(name);
			}
		}catch(Exception e){
			logger.log(Level.SEVERE,"Unregister bean with objectname["+name+"] from mbean server failed.", e);
		}
	}
	
	public static synchronized void unregisterMBean(Object bean) {
		try {
			if(started.get()){
				bootstrap.unregisterMBean(analyzeBeanName(bean));
			}
		}catch(Exception e){
			logger.log(Level.SEVERE,"Unregister bean["+bean+"] from mbean server failed.", e);
		}
	}

	private static String analyzeBeanName(Object bean) {
		Class<? extends Object> beanClazz = bean.getClass();
		MBean annotation = beanClazz.getAnnotation(MBean.class);
		return annotation!=null?annotation.value() : beanClazz.getName();
	}

	private static void addShutdownHook() {
		// Calls the synchronized stopServer, so it waits for any start or registration in
		// progress.
		shutdownHook = new Thread("Hawk JMX Server ShutdownHook"){
			@Override
			public void run() {
				try {
					stopServer();
				} catch (Exception e) {
					logger.log(Level.SEVERE,"Failed to shut down Hawk JMX Server.", e);
				}
			}
		};
		Runtime.getRuntime().addShutdownHook(shutdownHook);
	}

	/**
	 * Accepts only the one user and password given at construction.
	 */
	static class CustomizedJMXAuthenticator implements JMXAuthenticator {

		private final String name;
		private final String passwd;

		public CustomizedJMXAuthenticator(String name,String passwd){
			this.name=name;
			this.passwd=passwd;
		}

		public Subject authenticate(Object credentials) {
			// check credentials type
			if (!(credentials instanceof String[])) {
				// if null == we haven't got any credenitals
				// so fail the authentication
				if (credentials == null) {
					authenticationFailure("Credentials required");
				}
				// we have got some credentials but not username
				// and password, or some other object. So fail the
				// authentication
				final String message = "Credentials should be String[] instead of "+ credentials.getClass().getName();
				authenticationFailure(message);
			}

			// we have received an array of strings, containing user name
			// and password, as supplied from the remote side
			final String[] sCredentials = (String[]) credentials;
			// A user-only array of one element, or any array with three, fails here.
			if (sCredentials.length != 2) {
				authenticationFailure("Credentials should have 2 elements not "+ sCredentials.length);
			}
			final String username = sCredentials[0];
			final String password = sCredentials[1];

			// Verify the supplied user name and password against the configured ones
			if (this.name.equals(username) && this.passwd.equals(password)) {

				Set<Principal> principals = new HashSet<Principal>();
				principals.add(new JMXPrincipal(username));
				// A read-only Subject with one JMXPrincipal for the user and no credentials.
				return new Subject(true, principals, Collections.EMPTY_SET,
						Collections.EMPTY_SET);

			}

			authenticationFailure("Credentials is incorrect.");
			// Not reached: authenticationFailure always throws.
			return null;

		}

		/**
		 * Logs at SEVERE, then throws SecurityException so the caller sees the failure.
		 */
		private void authenticationFailure(String errorMsg) {
			final String msg = "Authentication failed, cause: " + errorMsg;
			logger.log(Level.SEVERE, msg);
			throw new SecurityException(msg);
		}

	}
}
