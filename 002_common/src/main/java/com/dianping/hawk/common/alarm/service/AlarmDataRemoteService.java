/*
 * Takes in alarm source data, with one overload each for service-call metadata and exception
 * metadata, and returns nothing.
 */
package com.dianping.hawk.common.alarm.service;

import com.dianping.hawk.common.alarm.model.ExceptionMetaData;
import com.dianping.hawk.common.alarm.model.ServiceCallMetaData;

public interface AlarmDataRemoteService {

	public void consume(ServiceCallMetaData callMetaData);

	public void consume(ExceptionMetaData exceptionMetaData);
}
