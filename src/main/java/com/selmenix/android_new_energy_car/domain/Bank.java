/*
 * Pairs a bank name with its code, both set only by the constructor.
 */
package com.selmenix.android_new_energy_car.domain;

/**
 * 银行名称与编码
 */
public class Bank {
	private String name;
	private String code;

	public Bank(String name, String code) {
		this.name = name;
		this.code = code;
	}
}
