/*
 * Joins an MBean server director and a connector server director into one lifecycle and registers
 * objects as MBeans. init() hands the director's server to the connector director, or lets the
 * connector director find one when there is no server director, and then builds the connector;
 * start() and stop() follow it. Objects that JmxUtils.isMBean rejects are wrapped in a
 * RequiredModelMBean described by a ReflectiveMBeanInfoAssembler. All registrations go through the
 * connector director, so they are tracked and removed when it stops.
 */
package com.dianping.hawk.jmx;

import com.dianping.hawk.jmx.support.Lifecycle;
import com.dianping.hawk.jmx.support.MBeanInfoAssembler;
import com.dianping.hawk.jmx.support.ReflectiveMBeanInfoAssembler;
import com.dianping.hawk.log.HawkLog;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.JMException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.modelmbean.ModelMBean;
import javax.management.modelmbean.ModelMBeanInfo;
import javax.management.modelmbean.RequiredModelMBean;
import javax.management.remote.JMXConnectorServer;

public class JmxBootstrap implements Lifecycle{
	
	private static Logger logger=HawkLog.getLogger(JmxBootstrap.class);

	/**
	 * Resource type for setManagedResource: the ModelMBean calls the given object reference
	 * directly.
	 */
	private static final String MR_TYPE_OBJECT_REFERENCE = "ObjectReference";
	
	private MBeanServerDirector mBeanServerDirector;
	private ConnectorServerDirector connectorServerDirector;
	
	private MBeanInfoAssembler assembler=new ReflectiveMBeanInfoAssembler();
	
	public void setMBeanServerDirector(
			MBeanServerDirector mBeanServerDirector) {
		this.mBeanServerDirector = mBeanServerDirector;
	}

	public void setConnectorServerDirector(
			ConnectorServerDirector connectorServerDirector) {
		this.connectorServerDirector = connectorServerDirector;
	}

	public void init() throws Exception {
		
		if(this.mBeanServerDirector!=null){
			this.mBeanServerDirector.init();
			
			MBeanServer server = this.mBeanServerDirector.createMBeanServer();
			
			// Must come before connectorServerDirector.init(), which locates a server itself only
			// when none is set.
			this.connectorServerDirector.setServer(server);
		}
		
		this.connectorServerDirector.init();
		
		JMXConnectorServer connectorServer = this.connectorServerDirector.createJMXConnectorServer();
		
		if(logger.isLoggable(Level.INFO)){
			logger.info("Jmx connector server created, detail["+connectorServer+"].");
		}	
	}

	public void start() throws Exception {
		this.connectorServerDirector.start();
	}
	
	public void stop() throws Exception {
		this.connectorServerDirector.stop();
		// The connector goes first, so remote access ends and tracked beans are removed before the
		// server director stops.
		this.mBeanServerDirector.stop();
	}
	
	public ConnectorServerDirector getConnectorServerDirector(){
		return this.connectorServerDirector;
	}

	public void registerBeans(Map<ObjectName, Object> beans) throws MBeanRegisterException {
		for (Map.Entry<ObjectName, Object> beanEntry : beans.entrySet()) {
			registerBean(beanEntry.getKey(), beanEntry.getValue());
		}
	}

	public void registerBean(ObjectName objectName, Object bean) throws MBeanRegisterException {
		
		try {

			Object mbean=null;

			// Objects JmxUtils.isMBean accepts are registered unchanged; others get a ModelMBean
			// keyed by their class name.
			if (isMBean(bean.getClass())) {
				mbean = bean;
			}
			else {
				mbean = createModelMBean(bean, bean.getClass().getName());
			}

			// A duplicate name does not throw here: the connector director logs and skips it.
			doRegister(mbean, objectName);

		} catch (Exception e) {
			// Every failure, checked or unchecked, is wrapped so callers see one exception type.
			throw new MBeanRegisterException("Register mbean["+bean+"] with objectname["+objectName+"] failed.", e);
		}

	}

	private void doRegister(Object mbean, ObjectName objectName) throws JMException{

		this.connectorServerDirector.doRegister(objectName, mbean);
		
	}

	private void doUnregister(ObjectName objectName) throws JMException{
		
		this.connectorServerDirector.doUnregister(objectName);
		
	}


	private Object createModelMBean(Object bean, String beanKey) throws MBeanRegisterException {
		try {
			ModelMBean mbean = createModelMBean();

			mbean.setModelMBeanInfo(getMBeanInfo(bean, beanKey));
			mbean.setManagedResource(bean, MR_TYPE_OBJECT_REFERENCE);

			return mbean;
		}
		catch (Exception ex) {
			throw new MBeanRegisterException("Could not create ModelMBean for bean [" + bean + "] and key '" + beanKey + "'", ex);
		}
	}

	private ModelMBeanInfo getMBeanInfo(Object bean, String beanKey) throws JMException {

		ModelMBeanInfo info = this.assembler.getMBeanInfo(bean, beanKey);
		MBeanAttributeInfo[] attributes = info.getAttributes();
		MBeanOperationInfo[] operations = info.getOperations();

		if (logger.isLoggable(Level.WARNING)) {
			// Only a warning; the bean is still registered with nothing exposed.
			if ((attributes == null || attributes.length == 0) && (operations == null || operations.length == 0)) {
				logger.warning("Bean with key '" + beanKey +
						"' has been registered as an MBean but has no exposed attributes or operations");
			}
		}

		return info;
	}
	
	/**
	 * Protected so a subclass can supply another ModelMBean implementation.
	 */
	protected ModelMBean createModelMBean() throws MBeanException{
		return new RequiredModelMBean();
	}

	private boolean isMBean(Class<? extends Object> beanClass) {
		return JmxUtils.isMBean(beanClass);
	}
	
	public void registerMBean(String objectName, Object bean) throws MalformedObjectNameException, MBeanRegisterException {
		registerBean(createObjectName(objectName), bean);
	}
	
	public void unregisterMBean(String objectName) throws MBeanRegisterException {
		try {	
			doUnregister(createObjectName(objectName));
		}catch(Exception e){
			throw new MBeanRegisterException("Unregister mbean with objectname["+objectName+"] failed.", e);
		}
	}
	/**
	 * Fills in the missing parts of a short name: Foo becomes name=Foo, then :name=Foo, then gets
	 * the default domain in front; type=Foo gets ":" and the domain; a:b=c is used as is.
	 */
	private ObjectName createObjectName(String objectName) throws MalformedObjectNameException {
		String tmpObjName = objectName;
		
		if(!tmpObjName.contains("=")){
			tmpObjName = "name="+tmpObjName;
		}
		
		if(!tmpObjName.contains(":")){
			tmpObjName = ":"+tmpObjName;
		}
		
		// A leading ":" means no domain, so the default domain of mBeanServerDirector is used;
		// this path needs a server director.
		if(tmpObjName.startsWith(":")){
			tmpObjName = mBeanServerDirector.getDefaultDomain()+tmpObjName;
		}
		
		return new ObjectName(tmpObjName);
	}

}
