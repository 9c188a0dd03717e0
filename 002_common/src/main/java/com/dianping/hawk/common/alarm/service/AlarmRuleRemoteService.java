/*
 * Inserts, updates and deletes exception and service alarm rules, with one method per action and
 * kind. Each takes the whole Serializable config object and returns a boolean.
 */
package com.dianping.hawk.common.alarm.service;

import com.dianping.hawk.common.alarm.config.ExceptionAlarmConfig;
import com.dianping.hawk.common.alarm.config.ServiceAlarmConfig;

public interface AlarmRuleRemoteService {

	public boolean insertExceptionAlarmConfig(ExceptionAlarmConfig config);

	public boolean updateExceptionAlarmConfig(ExceptionAlarmConfig config);

	public boolean deleteExceptionAlarmConfig(ExceptionAlarmConfig config);

	public boolean insertServiceAlarmConfig(ServiceAlarmConfig config);

	public boolean updateServiceAlarmConfig(ServiceAlarmConfig config);

	public boolean deleteServiceAlarmConfig(ServiceAlarmConfig config);
}
