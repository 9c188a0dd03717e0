package com.dianping.hawk.jmx.support;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * To describe mbean attributes or operations.
 */
@Target(value= { ElementType.METHOD, ElementType.FIELD })
@Retention(value= RetentionPolicy.RUNTIME)
public @interface MBeanMeta {

	/**
	 * Used to control element order by annotation oriented JMX
	 * management.
	 */
	public int order() default 0;

	/**
	 * If this element with ignore flag value "true", it will not be exposed for
	 * annotation oriented JMX management.
	 */
	public boolean ignore() default false;
    
}
