/*
 * Method names that refreshAndPost compares with equals to choose which request to replay.
 */
package com.ls.bs.lshttps;

public class HttpMethod {
	public static String GET = "GET";
	public static String POST = "POST";
	public static String PUT = "PUT";
}
