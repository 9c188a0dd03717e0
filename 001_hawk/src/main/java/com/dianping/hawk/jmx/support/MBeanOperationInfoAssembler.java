package com.dianping.hawk.jmx.support;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

import javax.management.modelmbean.DescriptorSupport;
import javax.management.modelmbean.ModelMBeanOperationInfo;

/**
 * Describes one public method of a bean as a ModelMBean operation. A property accessor gets the
 * role getter or setter, so that the ModelMBean can call it for the attribute.
 */
public class MBeanOperationInfoAssembler {

	private final Object bean;
	private final Method method;

	public MBeanOperationInfoAssembler(Object bean, Method method) {
		this.bean = bean;
		this.method = method;
	}

	/**
	 * Returns null for the methods of Object and for an ignored operation.
	 */
	public ModelMBeanOperationInfo getMBeanOpInfo() throws IntrospectionException {
		if (method.getDeclaringClass() == Object.class || MBeanUtil.isIgnoredOperation(method)) {
			return null;
		}
		DescriptorSupport descriptor = new DescriptorSupport(new String[] { "name", "descriptorType", "role" },
				new Object[] { method.getName(), "operation", getRole() });
		return new ModelMBeanOperationInfo(method.getName(), method, descriptor);
	}

	private String getRole() throws IntrospectionException {
		for (PropertyDescriptor property : Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors()) {
			if (method.equals(property.getReadMethod())) {
				return "getter";
			}
			if (method.equals(property.getWriteMethod())) {
				return "setter";
			}
		}
		return "operation";
	}
}
