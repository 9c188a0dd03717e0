/*
 * Builds and runs a JMX remote connector server over an MBean server, and refuses to set one up
 * without user checking in its environment. init() resolves the MBean server and the service URL,
 * finds or creates an RMI registry on the URL's port, creates the connector server over an
 * optional proxy of the MBean server, and registers the connector itself as an MBean. start() and
 * stop() rely on the fields init() sets. Names registered here are kept in registeredBeanNames and
 * removed on stop or on a failed direct start. The proxy turns results of invoke, getAttribute and
 * getAttributes into XStream XML strings.
 */
package com.dianping.hawk.jmx;

import com.dianping.hawk.jmx.support.JMXServiceURLBuilder;
import com.dianping.hawk.jmx.support.Lifecycle;
import com.dianping.hawk.log.HawkLog;
import com.dianping.hawk.utils.LocalIP;
import com.thoughtworks.xstream.XStream;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.InstanceAlreadyExistsException;
import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

public class ConnectorServerDirector implements Lifecycle {

	private static Logger logger = HawkLog.getLogger(ConnectorServerDirector.class);
	/**
	 * With this URL getPort() is 0, so registryRmiIfRequired reads 9999 out of the URL path.
	 */
	public static final String DEFAULT_SERVICE_URL = "service:jmx:rmi:///jndi/rmi://0.0.0.0:9999/jmxrmi";

	private String serviceUrl = DEFAULT_SERVICE_URL;
	/**
	 * Any value above 0 makes getJMXServiceUrl build the URL from port and pathName and ignore
	 * serviceUrl.
	 */
	private int port = -1;
	private String pathName = "jmxrmi";
	private Map<String,?> environment;
	private ObjectName objectName;

	private boolean threaded = true;
	private boolean daemon = true;

	private MBeanServer server;

	private JMXConnectorServer connectorServer;
	private Registry rmiRegistry;
	/**
	 * True only when this instance created the registry; stop() unexports it only then, so a
	 * registry that already existed is left running.
	 */
	private boolean rmiCreated;
	private boolean proxyServerRequired = true;

	/**
	 * Insertion-ordered set of the names actually registered through doRegister, removed in that
	 * order by unregisterBeans.
	 */
	private Set<ObjectName> registeredBeanNames = new LinkedHashSet<ObjectName>();

	private JMXServiceURL jmxServiceUrl;

	/**
	 * Returns the server built by init(), or null before init(); it creates nothing.
	 */
	public JMXConnectorServer createJMXConnectorServer() {
		return this.connectorServer;
	}

	public void init() throws Exception {

		// No remote endpoint without user checking: an authenticator, or the password file or
		// login config that the RMI connector reads itself.
		if (environment == null || (environment.get(JMXConnectorServer.AUTHENTICATOR) == null
				&& environment.get("jmx.remote.x.password.file") == null && environment.get("jmx.remote.x.login.config") == null)) {
			throw new SecurityException("JMX connector server needs user checking in its environment.");
		}
		// Without an injected server, JmxUtils supplies one.
		if (this.server==null) {
			this.server = JmxUtils.locateMBeanServer();
		}
		this.jmxServiceUrl = getJMXServiceUrl();
		
		// The registry is set up before the connector server exists, so when start() binds it
		// under the jndi/rmi path the registry on that port is already there.
		registryRmiIfRequired(this.jmxServiceUrl);

		// When proxyServerRequired is true the connector sees the proxy, so remote calls get the
		// XML conversion.
		this.connectorServer = JMXConnectorServerFactory.newJMXConnectorServer(jmxServiceUrl, environment,proxyServerIfRequired(server));

		// The connector is registered with the unproxied server and tracked, so stop() unregisters
		// it as well.
		if (this.objectName!=null) {
			doRegister(this.objectName, this.connectorServer);
		}

	}

	private MBeanServer proxyServerIfRequired(MBeanServer server) {
		if (!isProxyServerRequired()) return server;
		// The proxy implements every interface of the concrete server class, so it casts to
		// MBeanServer and hands all calls to ComplexRetValReprocessor.
		return (MBeanServer) Proxy.newProxyInstance(server.getClass().getClassLoader(),
							server.getClass().getInterfaces(),new ComplexRetValReprocessor(server));
	}

	private void registryRmiIfRequired(JMXServiceURL jmxServiceUrl) throws RemoteException {
		// Only rmi URLs get a registry; other protocols skip all of this.
		if ("rmi".equals(jmxServiceUrl.getProtocol())) {

			int port = jmxServiceUrl.getPort();

			if (port == 0) {
				String urlPath = jmxServiceUrl.getURLPath();
				int lastColonSlashIndex = urlPath.lastIndexOf(":/");
				int colonIndex = urlPath.indexOf(":", lastColonSlashIndex!=-1?lastColonSlashIndex+1:0);
				int slashIndex = urlPath.indexOf("/", colonIndex);

				port = Integer.parseInt(urlPath.substring(colonIndex + 1, slashIndex));
			}

			// A JVM-wide property: RMI stubs exported afterwards carry the address from LocalIP.
			System.setProperty("java.rmi.server.hostname",LocalIP.getAddress());

			try {
				// getRegistry only makes a stub without contacting anything, so list() probes it;
				// a RemoteException means nothing answers on that port and a registry is created
				// in this JVM.
				this.rmiRegistry = LocateRegistry.getRegistry(port);
				this.rmiRegistry.list();
			} catch (RemoteException e) {
				this.rmiCreated = true;
				this.rmiRegistry = LocateRegistry.createRegistry(port);
			}

		}
	}

	public void start() throws Exception {

		try {
			// In threaded mode the start runs on its own thread and start() returns at once; an
			// IOException there is only logged, so the catch below and its unregisterBeans cover
			// only the direct start.
			if (this.threaded) {
				Thread connectorThread = new Thread() {
					@Override
					public void run() {
						try {
							connectorServer.start();
							logger.info("JMX connector server[" +connectorServer.getAddress()+ "] started successfully.");
						} catch (IOException e) {
							logger.log(Level.SEVERE, "JMX connector server start asynchronizedly failed, maybe already started one.", e);
						}
					}
				};

				connectorThread.setName("JMX connector thread [" + jmxServiceUrl + "]");
				connectorThread.setDaemon(this.daemon);
				connectorThread.start();

			}else {
				connectorServer.start();
				logger.info("JMX connector server["+connectorServer.getAddress()+"] started successfully.");
			}

		} catch (IOException e) {
			logger.log(Level.SEVERE,"JMX connector server start failed, maybe already started one.", e);
			// Removes the registrations, including the connector's own MBean, when the direct
			// start fails.
			unregisterBeans();
		}

	}

	private void unregisterBeans() {
		for (ObjectName registeredBeanName : registeredBeanNames) {
			doUnregister(registeredBeanName);
		}

		registeredBeanNames.clear();
	}

	void doUnregister(ObjectName objectName) {
		try {
			// Checking first makes a name that is already gone a silent no-op; other JMX errors
			// are logged, not thrown.
			if (server.isRegistered(objectName)) {
				server.unregisterMBean(objectName);
			}
		} catch (JMException e) {
			logger.log(Level.SEVERE,"Could not unregister MBean with name["+objectName+"].", e);
		}
	}

	public void stop() throws Exception {
		logger.info("Stop JMX connector server.");
		try {
			// The finally block still unregisters beans and releases a created registry when
			// stopping the connector throws.
			this.connectorServer.stop();
		}finally {
			unregisterBeans();

			if (this.rmiCreated) {
				UnicastRemoteObject.unexportObject(this.rmiRegistry, true);
			}
		}
	}

	void doRegister(ObjectName objectName, Object mbean) throws JMException {

		try {
			// Stores the name the server reports back, which is what unregisterBeans later
			// removes.
			ObjectInstance registeredBean = this.server.registerMBean(mbean, objectName);
			this.registeredBeanNames.add(registeredBean.getObjectName());
		}catch (InstanceAlreadyExistsException e) {
			logger.info("MBean[" + mbean + "] registered failed of already exists the same objectname["+objectName+"]'s bean.");
		}

	}

	JMXServiceURL getJMXServiceUrl() throws MalformedURLException {
		
		// After init() the cached URL is returned, so callers see the same URL with no new log
		// line.
		if (this.jmxServiceUrl!=null) return this.jmxServiceUrl;
		
		JMXServiceURL jmxServiceUrl = null;
		if(port>0){
			JMXServiceURLBuilder jmxServiceURLBuilder=new JMXServiceURLBuilder(port, pathName);
			jmxServiceUrl=jmxServiceURLBuilder.getJMXServiceURL();
		}else{
			jmxServiceUrl=new JMXServiceURL(serviceUrl);
		}
		
		logger.info("Export mbean server with url[" + jmxServiceUrl + "].");
		return jmxServiceUrl;
	}

	public void setServiceUrl(String serviceUrl) {
		this.serviceUrl = serviceUrl;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public void setPathName(String pathName) {
		this.pathName = pathName;
	}

	public void setEnvironment(Map<String,?> environment) {
		this.environment = environment;
	}

	public void setObjectName(ObjectName objectName) {
		this.objectName = objectName;
	}

	public void setThreaded(boolean threaded) {
		this.threaded = threaded;
	}

	public void setDaemon(boolean daemon) {
		this.daemon = daemon;
	}

	public void setServer(MBeanServer server) {
		this.server = server;
	}

	public boolean isProxyServerRequired() {
		return proxyServerRequired;
	}

	public void setProxyServerRequired(boolean proxyServerRequired) {
		this.proxyServerRequired = proxyServerRequired;
	}

	/**
	 * InvocationHandler behind the MBeanServer proxy: each call goes to the real server, and
	 * results of invoke and getAttribute, and each value inside getAttributes, come back as
	 * XStream XML strings.
	 */
	private static class ComplexRetValReprocessor implements InvocationHandler{

		private final MBeanServer server;
		/**
		 * Matched by method name only, so every overload with these names is converted.
		 */
		private static Collection<String> REPROCESS_METHODS = Arrays.asList("invoke","getAttribute");
		/**
		 * One XStream per handler, shared by all calls through the proxy.
		 */
		private XStream xstream=new XStream();

		public ComplexRetValReprocessor(MBeanServer server) {
			this.server=server;

		}

		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			Object retVal;
			try {
				retVal = method.invoke(server, args);
			} catch (InvocationTargetException e) {
				// The server's own exception reaches the client as it is.
				throw e.getTargetException();
			}
			if (REPROCESS_METHODS.contains(method.getName())) {
				return reprocess(retVal);
			}else if("getAttributes".equals(method.getName())){
				AttributeList attrList = (AttributeList) retVal;
				// A null list is returned as is; otherwise a new list keeps each name and replaces
				// its value.
				if (attrList==null) return attrList;

				AttributeList reprocessedList=new AttributeList(attrList.size());

				for (Object attr : attrList) {
					Attribute attribute = (Attribute) attr;
					Object attrValue = attribute.getValue();
					reprocessedList.add(new Attribute(attribute.getName(), reprocess(attrValue)));
				}

				return reprocessedList;
			}
			return retVal;
		}

		private Object reprocess(Object retVal) {
			if (retVal!=null) {

				Class<?> clazz = retVal.getClass();

				// Collections judged concurrent or inner are copied into a plain HashSet,
				// ArrayList or HashMap before marshalling: a ConcurrentHashMap becomes a HashMap,
				// and the result of Collections.unmodifiableList, whose class name holds $,
				// becomes an ArrayList. Set is tested first.
				if (Set.class.isAssignableFrom(clazz) && isConcurrentOrInnerClass(clazz)) {
					retVal=new HashSet((Set) retVal);
				}else if (List.class.isAssignableFrom(clazz) && isConcurrentOrInnerClass(clazz)) {
					retVal=new ArrayList((List) retVal);
				}else if (Map.class.isAssignableFrom(clazz) && isConcurrentOrInnerClass(clazz)) {
					retVal=new HashMap((Map) retVal);
				}

			}
			try {
				// Every value, null included, leaves here as a String or as the exception below.
				return xstream.toXML(retVal);
			} catch (Exception e) {
				String errorMsg="Xstream marshall retVal["+retVal+"] failed.";
				logger.log(Level.SEVERE, errorMsg, e);
				// The RuntimeException carries only the message; the cause goes to the log.
				throw new RuntimeException(errorMsg);
			}
		}

		private boolean isConcurrentOrInnerClass(Class<?> clazz) {

			// Lowercasing lets Concurrent match; $ in the binary name marks nested and anonymous
			// classes.
			return clazz.getSimpleName().toLowerCase().contains("concurrent") || clazz.getName().contains("$");

		}
	}
}
