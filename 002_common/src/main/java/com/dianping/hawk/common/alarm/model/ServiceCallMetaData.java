package com.dianping.hawk.common.alarm.model;

import java.io.Serializable;

/**
 * A service call record handed to AlarmDataRemoteService.consume on the alarm side.
 */
public class ServiceCallMetaData implements Serializable {

	private static final long serialVersionUID = 1L;

}
