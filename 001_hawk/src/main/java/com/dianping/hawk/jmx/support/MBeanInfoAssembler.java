/*
 * Builds ModelMBeanInfo metadata for a managed object under a bean key, failing with JMException.
 */
package com.dianping.hawk.jmx.support;

import javax.management.JMException;
import javax.management.modelmbean.ModelMBeanInfo;

public interface MBeanInfoAssembler 
{
    public ModelMBeanInfo getMBeanInfo(Object managedBean, String beanKey)
        throws JMException;
    
}
