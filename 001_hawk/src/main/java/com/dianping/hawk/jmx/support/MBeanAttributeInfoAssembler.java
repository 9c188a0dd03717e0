package com.dianping.hawk.jmx.support;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

import javax.management.Descriptor;
import javax.management.JMException;
import javax.management.modelmbean.ModelMBeanAttributeInfo;

/**
 * Describes one JavaBeans property of a bean as a ModelMBean attribute. Its descriptor names the
 * getter and setter, so the ModelMBean reads and writes the bean itself.
 */
public class MBeanAttributeInfoAssembler {

	private final PropertyDescriptor property;

	public MBeanAttributeInfoAssembler(PropertyDescriptor property) {
		this.property = property;
	}

	/**
	 * Returns null for the class property of Object and for a property that either accessor
	 * marks as ignored.
	 */
	public ModelMBeanAttributeInfo getMBeanAttrInfo() throws JMException {
		Method getter = property.getReadMethod();
		Method setter = property.getWriteMethod();
		if ((getter != null && (getter.getDeclaringClass() == Object.class || MBeanUtil.isIgnoredAttribute(getter)))
				|| (setter != null && MBeanUtil.isIgnoredAttribute(setter))) {
			return null;
		}
		ModelMBeanAttributeInfo attrInfo = new ModelMBeanAttributeInfo(property.getName(), property.getDisplayName(),
				getter, setter);
		Descriptor descriptor = attrInfo.getDescriptor();
		if (getter != null) {
			descriptor.setField("getMethod", getter.getName());
		}
		if (setter != null) {
			descriptor.setField("setMethod", setter.getName());
		}
		attrInfo.setDescriptor(descriptor);
		return attrInfo;
	}
}
