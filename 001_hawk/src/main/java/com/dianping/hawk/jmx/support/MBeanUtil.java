package com.dianping.hawk.jmx.support;

import java.lang.reflect.Method;

public class MBeanUtil {

	/**
	 * Find @Ignore or @MBeanMeta annotations for mbean operations
	 * 
	 * @param method
	 *            mbean operation
	 * @return true if this mbean operation should be ignored
	 */
	public static boolean isIgnoredOperation(Method method) {
		// if we have @Ignore annotation, we will return true directly
		Ignore ignore = method.getAnnotation(Ignore.class);
		// @Ignore wins. A method carrying both @Ignore and @MBeanMeta(ignore=false) is still
		// ignored.
		if (ignore != null) {
			return true;
		}

		// otherwise, find out the @MBeanMeta annotation
		MBeanMeta meta = method.getAnnotation(MBeanMeta.class);
		return meta == null ? false : meta.ignore();
	}

	/**
	 * Find @Ignore or @MBeanMeta annotation of mbean attribute from its getter
	 * or setter method annotations.
	 * 
	 * @param accessMethod
	 *            getter or setter method of mbean attribute
	 * @return true if this mbean attribute should be ignored
	 */
	public static boolean isIgnoredAttribute(Method accessMethod) {
		// Only this accessor's own annotations are read. An annotation on the other accessor or on
		// the field has no effect here.
		Ignore ignore = accessMethod.getAnnotation(Ignore.class);
		if (ignore != null) {
			return true;
		}

		MBeanMeta meta = accessMethod.getAnnotation(MBeanMeta.class);
		return meta == null ? false : meta.ignore();
	}

	/**
	 * Find the order defined by {@link MBeanMeta} annotation for mbean attribute getter methods.
	 * 
	 * @param getterMethod
	 *            the getter method of mbean attribute
	 * @return the specified order value , default is zero
	 */
	public static int getAttributeOrder(Method getterMethod) {

		// Without @MBeanMeta the order is 0, the same as the annotation default. Unannotated
		// elements and order=0 elements therefore sort together by name.
		MBeanMeta meta = getterMethod.getAnnotation(MBeanMeta.class);
		return meta == null ? 0 : meta.order();
	}

	/**
	 * Find the operation order defined by {@link MBeanMeta} annotation
	 * 
	 * @param operationMethod
	 *            Find the mbean operation method
	 * @return the specified order value, default is zero
	 */
	public static int getOperationOrder(Method operationMethod) {
		MBeanMeta meta = operationMethod.getAnnotation(MBeanMeta.class);
		return meta == null ? 0 : meta.order();
	}

}
