/*
 * Holds one home-screen entry: an int menu id, a display name and an int icon id, set through the
 * three-argument constructor or the setters and read back unchanged.
 */
package com.selmenix.android_new_energy_car.domain;

/**
 * 首页展示项
 * 
 */
public class MenuItemInfo {
	/**
	 * 菜单id
	 */
	private int menuId;
	/**
	 * 菜单名称
	 */
	private String name;
	/**
	 * 默认图标id
	 */
	private int defaultIconId;
	
	/**
	 * Leaves both ids at 0 and the name null until the setters run.
	 */
	public MenuItemInfo() {
		super();
	}

	public MenuItemInfo(int menuId, String name, int defaultIconId) {
		super();
		this.menuId = menuId;
		this.name = name;
		this.defaultIconId = defaultIconId;
	}

	public int getDefaultIconId() {
		return defaultIconId;
	}

	public int getMenuId() {
		return menuId;
	}

	public String getName() {
		return name;
	}

	public void setDefaultIconId(int defaultIconId) {
		this.defaultIconId = defaultIconId;
	}

	public void setMenuId(int menuId) {
		this.menuId = menuId;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "MenuItemInfo [menuId=" + menuId + ", name=" + name + ", defaultIconId=" + defaultIconId + "]";
	}

}
