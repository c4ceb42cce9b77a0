/*
 * Reads and writes the auto-login, guide and gesture flags, and clears the saved password, all in
 * the private preferences file loginCondition. Each call opens the file again through the stored
 * Context. Each write commits synchronously, so the value is stored when the setter returns, and
 * the commit result is ignored.
 */
package com.selmenix.android_new_energy_car.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class SharePreferenceService {
/**
 * Used only to open the preferences file; no other state is held, so separate instances see the
 * same values.
 */
private Context context;
	
	public SharePreferenceService(Context context) {
		this.context = context;
	}
	
	
	
	public void setAutoLogin(boolean isAutoLogin){
		SharedPreferences sharedPreferences = context.getSharedPreferences("loginCondition", Context.MODE_PRIVATE);  
		Editor editor = sharedPreferences.edit();
		editor.putBoolean("isAutoLogin", isAutoLogin); 
		editor.commit();
	}
	
	public boolean isAutoLogin() {
		SharedPreferences sharedPreferences = context.getSharedPreferences("loginCondition", Context.MODE_PRIVATE);  
		// Returns false when the flag has never been written.
		return sharedPreferences.getBoolean("isAutoLogin", false);  
	}
	
	public void cancelLogin(){
		SharedPreferences sharedPreferences = context.getSharedPreferences("loginCondition", Context.MODE_PRIVATE);  
		Editor editor = sharedPreferences.edit();
		// Overwrites password with an empty string rather than removing the key; isAutoLogin and
		// the other flags are left unchanged.
		editor.putString("password", ""); 
		editor.commit();
	}
	
	public void setGuide(boolean isGuide){
		SharedPreferences sharedPreferences = context.getSharedPreferences("loginCondition", Context.MODE_PRIVATE);  
		Editor editor = sharedPreferences.edit();
		editor.putBoolean("isGuide", isGuide); 
		editor.commit();
	}
	
	public boolean isGuide() {
		SharedPreferences sharedPreferences = context.getSharedPreferences("loginCondition", Context.MODE_PRIVATE);  
		// Unlike the other flags, this one defaults to true when it is unset.
		return sharedPreferences.getBoolean("isGuide", true);  
	}
	
	//是否手势设置
	public void setGesture(boolean isSetGesture){
		SharedPreferences sharedPreferences = context.getSharedPreferences("loginCondition", Context.MODE_PRIVATE);  
		Editor editor = sharedPreferences.edit();
		editor.putBoolean("isSetGesture", isSetGesture); 
		editor.commit();
	}
	
	//是否手势设置
	public boolean isSetGesture(){
		SharedPreferences sharedPreferences = context.getSharedPreferences("loginCondition", Context.MODE_PRIVATE);  
		return sharedPreferences.getBoolean("isSetGesture", false); 
	}
	
}
