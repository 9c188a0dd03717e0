/*
 * Unchecked exception used to report bad log arguments and failed reflective tracker calls.
 */
package com.dianping.hawk;

public class HawkException extends RuntimeException{
    
    /**
     * Serial ID
     */
    private static final long serialVersionUID = -6618820417694107788L;

    public HawkException(String msg) {
        super(msg);
    }

    public HawkException(Throwable cause) {
        super(cause);
    }
}
