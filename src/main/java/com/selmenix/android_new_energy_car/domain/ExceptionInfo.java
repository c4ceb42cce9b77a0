/*
 * Write-only crash log record: the setters store the log time, exception text, service name and
 * version unchanged, with no getters or checks.
 */
package com.selmenix.android_new_energy_car.domain;

/**
 * 崩溃日志信息
 */
public class ExceptionInfo {
	private String logTime; // 记录时间
	private String exceptionInfo; // 异常内容
	private String serviceName; // 版本名称
	private String version; // 版本号

	public void setLogTime(String logTime) {
		this.logTime = logTime;
	}

	public void setExceptionInfo(String exceptionInfo) {
		this.exceptionInfo = exceptionInfo;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
