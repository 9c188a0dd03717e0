package com.dianping.hawk.common.alarm.model;

import java.io.Serializable;

/**
 * An exception record handed to AlarmDataRemoteService.consume on the alarm side.
 */
public class ExceptionMetaData implements Serializable {

	private static final long serialVersionUID = 1L;

}
