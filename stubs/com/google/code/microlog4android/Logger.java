// Stand-in for microlog4android (com.google.code.microlog4android.Logger): the app only holds one.
package com.google.code.microlog4android;

public class Logger {
	final String name;

	Logger(String name) {
		this.name = name;
	}
}
