/*
 * Runtime-retained method marker that MBeanUtil reads to leave an annotated getter, setter or
 * operation out.
 */
package com.dianping.hawk.jmx.support;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value= { ElementType.METHOD })
@Retention(value= RetentionPolicy.RUNTIME)
public @interface Ignore 
{

}
