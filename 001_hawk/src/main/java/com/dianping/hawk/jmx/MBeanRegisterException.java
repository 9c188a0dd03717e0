/*
 * Plain checked exception whose four constructors pass an optional message and cause straight to
 * Exception, adding no fields or behavior.
 */
package com.dianping.hawk.jmx;

public class MBeanRegisterException extends Exception {

	private static final long serialVersionUID = -2604004008108806304L;

	public MBeanRegisterException()
    {
        super();
    }

    public MBeanRegisterException(String message)
    {
        super(message);
    }

    public MBeanRegisterException(Throwable throwable)
    {
        super(throwable);
    }

    public MBeanRegisterException(String message, Throwable throwable)
    {
        super(message, throwable);
    }

}
