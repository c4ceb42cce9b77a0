// Stand-in for microlog4android (com.google.code.microlog4android.LoggerFactory): makes the Logger of a class.
package com.google.code.microlog4android;

public class LoggerFactory {
	public static Logger getLogger(Class<?> clazz) {
		return new Logger(clazz.getName());
	}
}
