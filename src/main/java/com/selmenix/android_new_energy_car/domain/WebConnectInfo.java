/*
 * Immutable description of one HTTP request: method, URL, query parameter map and body, set once
 * in the constructor. GET, POST and PUT re-export HttpMethod's values for use as method. The map
 * is kept by reference, so changes made later through it show in getParams.
 */
package com.selmenix.android_new_energy_car.domain;

import com.ls.bs.lshttps.HttpMethod;

import java.util.Map;

/**
 * @描述 一次请求：请求方式、地址、GET 参数与请求体
 */
public class WebConnectInfo {
	public static final String GET = HttpMethod.GET;
	public static final String POST = HttpMethod.POST;
	public static final String PUT = HttpMethod.PUT;

	private final String method;
	private final String url;
	private final Map<String, Object> params;
	private final String body;

	public WebConnectInfo(String method, String url, Map<String, Object> params, String body) {
		this.method = method;
		this.url = url;
		this.params = params;
		this.body = body;
	}

	public String getMethod() {
		return method;
	}

	public String getUrl() {
		return url;
	}

	public Map<String, Object> getParams() {
		return params;
	}

	public String getBody() {
		return body;
	}
}
