/*
 * Holds one priced item as a serializable bean of seven String fields with plain getters and
 * setters and no logic, so prices and units stay as set text and unset fields read as null.
 */
package com.selmenix.android_new_energy_car.domain;

import java.io.Serializable;

public class Tariff implements Serializable{
	/**
	 * The fixed version id keeps previously written instances readable after compatible changes,
	 * such as an added field.
	 */
	private static final long serialVersionUID = -6772542511414534324L;
	private String itemName;
	private String itemNo;
	/**
	 * itemPrice and servicePrice are separate text values that the class never adds or converts,
	 * so any total is computed by the caller.
	 */
	private String itemPrice;
	private String itemUnit;
	private String itemUnitName;
	private String remarks;
	private String servicePrice;
	
	public String getItemName() {
		return itemName;
	}

	public String getItemNo() {
		return itemNo;
	}

	public String getItemPrice() {
		return itemPrice;
	}

	public String getItemUnit() {
		return itemUnit;
	}

	public String getItemUnitName() {
		return itemUnitName;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getServicePrice() {
		return servicePrice;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	public void setItemPrice(String itemPrice) {
		this.itemPrice = itemPrice;
	}

	public void setItemUnit(String itemUnit) {
		this.itemUnit = itemUnit;
	}

	public void setItemUnitName(String itemUnitName) {
		this.itemUnitName = itemUnitName;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setServicePrice(String servicePrice) {
		this.servicePrice = servicePrice;
	}
}
