/*
 * Wraps one private SharedPreferences file plus a text file with the same base name, used for
 * settings and login data. getInstance must be called before any instance method: it stores the
 * latest Context in a static field, opens the preferences once and returns a lazily created
 * singleton. Every putValue is stored as a string, and getBoolean defaults to true. getUserInfo
 * reads the text file as JSON to recover the phone and token entries.
 */
package com.ls.bs.android.xiex.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PrefsHelper {

	private static SharedPreferences prefs;
	private static PrefsHelper instance;

	private static Context context = null;

	public static PrefsHelper getInstance(Context context) {
		// Overwritten on every call, so the file methods use whichever Context was passed most
		// recently.
		PrefsHelper.context = context;
		if (prefs == null) {
			prefs = context.getSharedPreferences(
					"bs_ls_aicar_xml", Context.MODE_PRIVATE);
		}
		if (instance == null) {
			instance = new PrefsHelper();
		}
		return instance;
	}

	/**
	 * 删除保存用户常用信息的文件
	 */
	public void clearFile() {
		// Removes the file named bs_ls_aicar_xml.txt from the Context's private files.
		context.deleteFile("bs_ls_aicar_xml" + ".txt");
	}

	public void saveToFile(String info) {
		try {
			FileUtils.writeTextFile(context, "bs_ls_aicar_xml", info);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 写入
	 * 
	 * @param key 键
	 * @param object 值，以字符串保存
	 */
	public void putValue(String key, Object object) {
		SharedPreferences.Editor editor = prefs.edit();
		// String.valueOf turns null into the text "null" and numbers into decimal text; read the
		// value back with getString.
		editor.putString(key, String.valueOf(object));

		// commit writes before returning; its success flag is ignored.
		editor.commit();

		return;
	}
	/**
	 * 写入布尔值
	 * @param key 键
	 * @param value 值
	 */
	public void putBoolean(String key, boolean value){
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}
	/**
	 * 读取
	 * 
	 * @param key 键
	 * @return 保存的值，不存在时为空串
	 */
	public String getString(String key) {

		return prefs.getString(key, "");
	}
	/**
	 * 读取已登录的用户账号
	 * @return 账号与 token 信息
	 */
	public Map<String, String> getUserInfo() {
		String InfoField = null;
		Map<String,String> map = new HashMap<String, String>();
		try {
			InfoField = FileUtils.readTextFile(context,
					"bs_ls_aicar_xml");
			DebugLog.log("LS_SP_XML :: " + (InfoField == null ? 0 : InfoField.length()));
			if (!StringHelper.isBlank(InfoField)){
			JSONObject obj = new JSONObject(InfoField);
			// Tokens are read only when phoneMoblie exists. If tempToken is missing, getString
			// throws, and the map keeps just phoneMoblie.
			if(obj.has("phoneMoblie")){
				map.put("phoneMoblie", obj.getString("phoneMoblie"));
				map.put("tempToken", obj.getString("tempToken"));
				map.put("tempRefToken", obj.getString("tempRefToken"));
			}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Empty when the file is blank, unreadable, not JSON, or lacks phoneMoblie.
		return map;
	}
	
	/**
	 * 读取布尔值
	 * 
	 * @param key 键
	 * @return 保存的值，不存在时为 true
	 */
	public boolean getBoolean(String key) {

		return prefs.getBoolean(key, true);
	}
}
