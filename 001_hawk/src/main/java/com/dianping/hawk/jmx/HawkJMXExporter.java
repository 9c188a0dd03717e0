/*
 * Registers the configured beans with HawkJMXUtil when init() runs: map entries under their keys
 * first, then list items named by @MBean or their class name, starting the JMX server on first
 * use.
 */
package com.dianping.hawk.jmx;

import com.dianping.hawk.log.HawkLog;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class HawkJMXExporter {

    /**
     * Messages go out under HawkJMXUtil's logger name.
     */
    private static Logger logger = HawkLog.getLogger(HawkJMXUtil.class);

    private Map<String, Object> beanMap;

    private List<Object> beanList;

    public void setBeanMap(Map<String, Object> beanMap) {
        this.beanMap = beanMap;
    }

    public void setBeanList(List<Object> beanList) {
        this.beanList = beanList;
    }


    public void init() {
        try {

            if (beanMap != null) {
                HawkJMXUtil.registerMBeans(this.beanMap);
            }

            if (beanList != null) {
                for (Object bean : beanList) {
                    HawkJMXUtil.registerMBean(bean);
                }
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, "Export mbean with hawk exporter failed.", e);
        }
    }

}
