/*
 * Plain checked exception whose four constructors hand an optional message and cause directly to
 * Exception, with no added state or behavior.
 */
package com.dianping.hawk.jmx;

public class MBeanServerNotFoundException extends Exception {

    private static final long serialVersionUID = -2604004008108806304L;

    public MBeanServerNotFoundException()
    {
        super();
    }

    public MBeanServerNotFoundException(String message)
    {
        super(message);
    }

    public MBeanServerNotFoundException(Throwable throwable)
    {
        super(throwable);
    }

    public MBeanServerNotFoundException(String message, Throwable throwable)
    {
        super(message, throwable);
    }

}
