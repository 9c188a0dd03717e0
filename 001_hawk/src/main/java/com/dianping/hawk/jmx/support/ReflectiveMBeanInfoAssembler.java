/*
 * Builds ModelMBeanInfo for any object by reflection: class name and description come from its
 * runtime class, attributes from JavaBeans property descriptors and operations from its public
 * methods, while the constructor and notification lists are always empty. Per-element info comes
 * from MBeanAttributeInfoAssembler and MBeanOperationInfoAssembler, and a null result drops that
 * element. Both lists are sorted by MBeanMeta order, then by name. The beanKey argument is passed
 * along but none of these builders use it.
 */
package com.dianping.hawk.jmx.support;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.JMException;
import javax.management.modelmbean.ModelMBeanAttributeInfo;
import javax.management.modelmbean.ModelMBeanConstructorInfo;
import javax.management.modelmbean.ModelMBeanInfo;
import javax.management.modelmbean.ModelMBeanInfoSupport;
import javax.management.modelmbean.ModelMBeanNotificationInfo;
import javax.management.modelmbean.ModelMBeanOperationInfo;

public class ReflectiveMBeanInfoAssembler implements MBeanInfoAssembler {

	public ModelMBeanInfo getMBeanInfo(Object managedBean,
			final String beanKey) throws JMException {
		// Arguments are evaluated left to right, so attributes are introspected before operations,
		// and a JMException from either escapes before anything is built.
		return new ModelMBeanInfoSupport(
				getClassName(managedBean, beanKey), getDescription(managedBean,
						beanKey), getAttributeInfo(managedBean, beanKey),
				getConstructorInfo(managedBean, beanKey),
				getOperationInfo(managedBean, beanKey), getNotificationInfo(
						managedBean, beanKey));
	}

	private String getDescription(Object managedBean, String beanKey) {
		return "MBean for " + managedBean.getClass().getName() + " instance";
	}

	private String getClassName(Object managedBean, String beanKey) {
		return managedBean.getClass().getName();
	}

	private ModelMBeanNotificationInfo[] getNotificationInfo(
			Object managedBean, String beanKey) {
		return new ModelMBeanNotificationInfo[0];
	}

	private ModelMBeanOperationInfo[] getOperationInfo(Object managedBean,
			String beanKey) throws JMException {

		List<ModelMBeanOperationInfo> opInfos = new ArrayList<ModelMBeanOperationInfo>();
		// getMethods includes inherited public methods, Object's too, in no guaranteed order; the
		// sort below fixes the order except among same-named overloads, which keep getMethods
		// order because Collections.sort is stable.
		final Method[] methods = managedBean.getClass().getMethods();

		// Maps each kept info back to its Method so the comparator can read the MBeanMeta order; a
		// lookup that finds nothing counts as order 0.
		final Map<ModelMBeanOperationInfo, Method> operationMap = new HashMap<ModelMBeanOperationInfo, Method>();
		try {
			for (Method method : methods) {
				ModelMBeanOperationInfo opInfo = new MBeanOperationInfoAssembler(
						managedBean, method).getMBeanOpInfo();
				if (opInfo != null) {
					opInfos.add(opInfo);
					operationMap.put(opInfo, method);
				}
			}

			Collections.sort(opInfos, new Comparator<ModelMBeanOperationInfo>() {
				public int compare(ModelMBeanOperationInfo o1,
						ModelMBeanOperationInfo o2) {

					int o1Order = 0;
					int o2Order = 0;

					Method operation1 = operationMap.get(o1);
					Method operation2 = operationMap.get(o2);

					if (operation1 != null) {
						o1Order = MBeanUtil.getOperationOrder(operation1);
					}

					if (operation2 != null) {
						o2Order = MBeanUtil.getOperationOrder(operation2);
					}

					// Lower order sorts first and equal orders fall back to name: with order 0 for
					// reset and -1 for dump, dump comes first, and with both at 0 dump still
					// precedes reset alphabetically. Comparing rather than subtracting keeps
					// extreme orders such as Integer.MIN_VALUE from overflowing.
					int comparison = ((o1Order < o2Order) ? -1
							: ((o1Order > o2Order) ? 1 : 0));
					comparison = comparison == 0 ? o1.getName().compareTo(
							o2.getName()) : comparison;

					return comparison;
				}
			});
		} catch (IntrospectionException e) {
			throw new JMException("Introspect BeanInfo for bean["
					+ managedBean + "] failed, cause:\r\n" + e);
		}

		return opInfos.toArray(new ModelMBeanOperationInfo[opInfos.size()]);
	}

	private ModelMBeanConstructorInfo[] getConstructorInfo(Object managedBean,
			String beanKey) {
		return new ModelMBeanConstructorInfo[0];
	}

	private ModelMBeanAttributeInfo[] getAttributeInfo(Object managedBean,
			String beanKey) throws JMException {

		List<ModelMBeanAttributeInfo> attrInfos = new ArrayList<ModelMBeanAttributeInfo>();

		try {
			// Without a stop class, getBeanInfo also reports properties inherited up to Object,
			// such as the read-only class property, which reaches the list only if the attribute
			// assembler returns non-null for it.
			BeanInfo beanInfo = Introspector.getBeanInfo(managedBean.getClass());
			PropertyDescriptor[] propDescriptors = beanInfo.getPropertyDescriptors();

			final Map<ModelMBeanAttributeInfo, PropertyDescriptor> attributeMap = new HashMap<ModelMBeanAttributeInfo, PropertyDescriptor>();

			for (PropertyDescriptor propDescriptor : propDescriptors) {

				ModelMBeanAttributeInfo attrInfo = new MBeanAttributeInfoAssembler(
						propDescriptor).getMBeanAttrInfo();
				if (attrInfo != null) {
					attrInfos.add(attrInfo);
					attributeMap.put(attrInfo, propDescriptor);
				}
			}

			Collections.sort(attrInfos,
					new Comparator<ModelMBeanAttributeInfo>() {
						public int compare(ModelMBeanAttributeInfo o1,
								ModelMBeanAttributeInfo o2) {
							int o1Order = 0;
							int o2Order = 0;

							PropertyDescriptor propertyDescriptor1 = attributeMap
									.get(o1);
							PropertyDescriptor propertyDescriptor2 = attributeMap
									.get(o2);

							// Attribute order comes only from the getter's MBeanMeta, so a
							// write-only property, or one annotated only on its setter, sorts as
							// order 0.
							if (propertyDescriptor1 != null
									&& propertyDescriptor1.getReadMethod() != null) {
								o1Order = MBeanUtil
										.getAttributeOrder(propertyDescriptor1
												.getReadMethod());
							}

							if (propertyDescriptor2 != null
									&& propertyDescriptor2.getReadMethod() != null) {
								o2Order = MBeanUtil
										.getAttributeOrder(propertyDescriptor2
												.getReadMethod());
							}

							int comparison = ((o1Order < o2Order) ? -1
									: ((o1Order > o2Order) ? 1 : 0));
							comparison = comparison == 0 ? o1.getName()
									.compareTo(o2.getName()) : comparison;

							return comparison;
						}
					});

		} catch (IntrospectionException e) {
			throw new JMException("Introspect BeanInfo for bean["
					+ managedBean + "] failed, cause:\r\n" + e);
		}

		return attrInfos.toArray(new ModelMBeanAttributeInfo[attrInfos.size()]);
	}
}
