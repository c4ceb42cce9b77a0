/*
 * Base for response objects that parse JSON replies shaped as a header (returnCode, returnMsg)
 * plus a payload. The static getters read one key and fall back to a typed default when the key is
 * absent or unreadable. The init*Head methods parse a reply string, store returnCode in rtnFlag
 * and returnMsg in rtnMsg, set isSuccess, and then hand back the payload object or array for a
 * subclass to map. setJson2Field copies values into an object's declared fields by matching field
 * names to JSON keys, and the stream helpers convert between bytes and strings through ISO-8859-1.
 */
package com.ls.bs.android.xiex.vo;

import com.ls.bs.android.xiex.util.StringHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseVO implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Maps each primitive class to its wrapper class, and String to itself; it is read only
	 * through getBasicClass.
	 */
	private static Map<Class, Class> basicMap = new HashMap<Class, Class>();
	static {
		basicMap.put(int.class, Integer.class);
		basicMap.put(long.class, Long.class);
		basicMap.put(float.class, Float.class);
		basicMap.put(double.class, Double.class);
		basicMap.put(boolean.class, Boolean.class);
		basicMap.put(byte.class, Byte.class);
		basicMap.put(short.class, Short.class);
		basicMap.put(String.class, String.class);
	}

	/**
	 * Returns 0 when the object is null, the key is absent, or getInt throws, for example on a
	 * non-numeric string. org.json coerces numeric strings, so {"n":"5"} yields 5.
	 */
	public static int getInt(JSONObject jsonObject, String key) {
		int data = 0;
		if (jsonObject != null && jsonObject.has(key)) {
			try {
				if (jsonObject.get(key) != null) {
					data = jsonObject.getInt(key);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return data;
	}

	/**
	 * Same defaulting as getInt, with 0.0 as the fallback.
	 */
	public static double getDouble(JSONObject jsonObject, String key) {
		double data = 0.0;
		if (jsonObject != null && jsonObject.has(key)) {
			try {
				if (jsonObject.get(key) != null) {
					data = jsonObject.getDouble(key);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return data;
	}

	/**
	 * Returns false unless the value converts to a boolean; the guards are the same as in getInt.
	 */
	public static boolean getBoolean(JSONObject jsonObject, String key) {
		boolean data = false;
		if (jsonObject != null && jsonObject.has(key)) {
			try {
				if (jsonObject.get(key) != null) {
					data = jsonObject.getBoolean(key);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return data;
	}

	/**
	 * Same defaulting as getInt, with a long 0 as the fallback.
	 */
	public static long getLong(JSONObject jsonObject, String key) {
		long data = 0l;
		if (jsonObject != null && jsonObject.has(key)) {
			try {
				if (jsonObject.get(key) != null) {
					data = jsonObject.getLong(key);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return data;
	}

	/**
	 * Returns "" when the key is missing, when StringHelper.isBlank reports the value's text form
	 * blank, or when reading fails. Otherwise it returns the value as a string, so a number 12
	 * comes back as "12".
	 */
	public static String getString(JSONObject jsonObject, String key) {
		String data = "";
		if (jsonObject != null && jsonObject.has(key)) {
			try {
				if (jsonObject.get(key) == null) {
				} else if (StringHelper.isBlank(String.valueOf(jsonObject.get(key)))) {

				} else {
					data = jsonObject.getString(key);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return data;
	}

	/**
	 * Falls back to a fresh empty JSONObject rather than null, so callers can chain reads without
	 * null checks. A value that is not an object makes getJSONObject throw, and the empty object
	 * is returned instead.
	 */
	public static JSONObject getJSONobject(JSONObject jsonObject, String key) {
		JSONObject data = new JSONObject();
		if (jsonObject != null && jsonObject.has(key)) {
			try {
				if (jsonObject.get(key) == null) {
				} else if (StringHelper.isBlank(String.valueOf(jsonObject.get(key)))) {

				} else {
					data = jsonObject.getJSONObject(key);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return data;
	}

	/**
	 * Like getJSONobject, but the fallback is an empty JSONArray, so a loop over the result simply
	 * runs zero times.
	 */
	public static JSONArray getJSONArray(JSONObject jsonObject, String key) {
		JSONArray data = new JSONArray();
		if (jsonObject != null && jsonObject.has(key)) {
			try {
				if (jsonObject.get(key) == null) {
				} else if (StringHelper.isBlank(String.valueOf(jsonObject.get(key)))) {

				} else {
					data = jsonObject.getJSONArray(key);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return data;
	}

	/**
	 * 解析头文件
	 * 
	 * @param jsonObject
	 */
	public static void initReturnHead(Object object, JSONObject jsonObject) {
		// The object passed in must be a BaseVO. Only JSONException is caught, so anything else
		// makes the cast throw a ClassCastException to the caller. Both returnCode and returnMsg
		// are required; if returnMsg is missing, rtnFlag is already set but isSuccess keeps its
		// previous value.
		try {
			((BaseVO) object).rtnFlag = jsonObject.getString("returnCode");
			((BaseVO) object).rtnMsg = jsonObject.getString("returnMsg");
			// Codes other than "10000" and "30000" leave isSuccess at its previous value.
			if (SUCCESS_CODE.equals(((BaseVO) object).rtnFlag)) {
				((BaseVO) object).isSuccess = true;
			} else if (FAILD_CODE.equals(((BaseVO) object).rtnFlag)) {
				((BaseVO) object).isSuccess = false;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Parses a reply and returns the whole object, or null if the text is not JSON or lacks
	 * returnCode. Unlike initReturnHead, this method treats returnMsg as optional.
	 */
	public static JSONObject initoBJECTHead(Object object, String jsonStr) {
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(jsonStr);
			((BaseVO) object).rtnFlag = jsonObject.getString("returnCode");
			if (jsonObject.has("returnMsg")) {
				((BaseVO) object).rtnMsg = jsonObject.getString("returnMsg");
			}

			if (SUCCESS_CODE.equals(((BaseVO) object).rtnFlag)) {
				((BaseVO) object).isSuccess = true;
			} else if (FAILD_CODE.equals(((BaseVO) object).rtnFlag)) {
				((BaseVO) object).isSuccess = false;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			jsonObject = null;
		}
		return jsonObject;
	}

	/**
	 * 解析头文件,返回 JSONArray
	 * 
	 * @param jsonStr
	 */
	public static JSONArray initListHead(Object object, String jsonStr) {
		// Returns the queryList array, or null if parsing fails at any step. Header fields set
		// before the failure stay set; for example, a reply with returnCode but no returnMsg
		// stores rtnFlag and then returns null.
		JSONArray array = null;
		try {
			JSONObject jsonObject = new JSONObject(jsonStr);
			((BaseVO) object).rtnFlag = jsonObject.getString("returnCode");
			((BaseVO) object).rtnMsg = jsonObject.getString("returnMsg");
			if (SUCCESS_CODE.equals(((BaseVO) object).rtnFlag)) {
				((BaseVO) object).isSuccess = true;
			} else if (FAILD_CODE.equals(((BaseVO) object).rtnFlag)) {
				((BaseVO) object).isSuccess = false;
			}
			array = jsonObject.getJSONArray("queryList");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return array;
	}

	/**
	 * 流转换为字符串
	 * 
	 * @param received
	 * @return
	 * @throws IOException
	 */
	public static String InputStreamTOString(InputStream received) throws IOException {
		// Reads in 4096-byte chunks until read returns -1. The caller keeps ownership of the
		// stream and closes it.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] buffer = new byte[BUFFER_SIZE];
		int len;
		while ((len = received.read(buffer, 0, BUFFER_SIZE)) != -1) {
			baos.write(buffer, 0, len);
		}
		// ISO-8859-1 maps every byte from 0 to 255 to exactly one char, so StringTOInputStream
		// gets back the same bytes.
		return new String(baos.toByteArray(), "ISO-8859-1");
	}

	public static InputStream StringTOInputStream(String str) throws UnsupportedEncodingException {
		return new ByteArrayInputStream(str.getBytes("ISO-8859-1"));
	}

	/**
	 * Recomputes the flag from rtnFlag: "10000" and "10001" give true, and "30000" gives false. A
	 * blank or any other code returns the value last stored by a head parser, or false if none has
	 * run.
	 */
	public boolean isSuccess() {
		if (StringHelper.isBlank(this.rtnFlag)) {
		} else if (SUCCESS_CODE.equals(this.rtnFlag)) {
			this.isSuccess = true;
		} else if ("10001".equals(this.rtnFlag)) {
			this.isSuccess = true;
		} else if (FAILD_CODE.equals(this.rtnFlag)) {
			this.isSuccess = false;
		}
		return this.isSuccess;
	}

	public static Object setJson2Field(JSONObject jsonObject, Object object) {
		try {
			// getDeclaredFields covers only fields declared by the runtime class, so inherited
			// fields such as rtnFlag are not filled. Only boxed Integer, Double, Boolean, Long and
			// Float fields and String fields are set; primitive int or long fields are skipped.
			// Each field name serves as the JSON key, and a missing key writes the typed default,
			// so a String field with no key becomes "".
			Field[] fields = object.getClass().getDeclaredFields();
			for (Field field : fields) {
				Class type = field.getType();
				String name = field.getName();
				field.setAccessible(true);
				if (type == Integer.class) {
					field.set(object, getInt(jsonObject, name));
				} else if (type == Double.class) {
					field.set(object, getDouble(jsonObject, name));
				} else if (type == Boolean.class) {
					field.set(object, getBoolean(jsonObject, name));
				} else if (type == Long.class) {
					field.set(object, getLong(jsonObject, name));
				} else if (type == Float.class) {
					// There is no float getter here, so the double is narrowed; 0.1 becomes the
					// nearest float.
					field.set(object, (float) getDouble(jsonObject, name));
				} else if (type == String.class) {
					field.set(object, getString(jsonObject, name));
				}
			}
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		return object;
	}

	public static Class<? extends Object> getBasicClass(Class c) {
		Class<? extends Object> rclazz = basicMap.get(c);
		if (rclazz != null) {
			return rclazz;
		} else {
			return c;
		}
	}

	/**
	 * Uses the same mapping as setJson2Field, but first creates a new instance of class1 through
	 * its no-argument constructor. Reflection exceptions reach the caller instead of being caught.
	 */
	public Object setJson2Fields(JSONObject jsonObject, @SuppressWarnings("rawtypes") Class class1) throws IllegalAccessException, InstantiationException {
		Field[] fields = class1.getDeclaredFields();
		@SuppressWarnings("unchecked")
		Object object = class1.newInstance();
		for (Field field : fields) {
			Class type = field.getType();
			String name = field.getName();
			field.setAccessible(true);
			if (type == Integer.class) {
				field.set(object, getInt(jsonObject, name));
			} else if (type == Double.class) {
				field.set(object, getDouble(jsonObject, name));
			} else if (type == Boolean.class) {
				field.set(object, getBoolean(jsonObject, name));
			} else if (type == Long.class) {
				field.set(object, getLong(jsonObject, name));
			} else if (type == Float.class) {
				field.set(object, (float) getDouble(jsonObject, name));
			} else if (type == String.class) {
				field.set(object, getString(jsonObject, name));
			}
		}
		return object;
	}

	/**
	 * Stricter than the static head parsers: every code other than "10000" sets isSuccess to
	 * false. returnMsg is required, so a reply without it returns null after rtnFlag and isSuccess
	 * have been set.
	 */
	public JSONObject initHead(String jsonStr) {
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(jsonStr);
			this.rtnFlag = jsonObject.getString("returnCode");
			if (SUCCESS_CODE.equals(this.rtnFlag)) {
				this.isSuccess = true;
			} else if (FAILD_CODE.equals(this.rtnFlag)) {
				this.isSuccess = false;
			} else {
				this.isSuccess = false;
			}
			this.rtnMsg = jsonObject.getString("returnMsg");
		} catch (JSONException e) {
			e.printStackTrace();
			jsonObject = null;
		}
		return jsonObject;
	}

	/**
	 * Handles replies whose top level is an array. The header is read from element 0, and the
	 * payload is the array stored under the key named by code in that same element. An empty
	 * array, missing header keys or a missing code key all return null.
	 */
	public JSONArray initListHeadOther(String jsonStr, String code) {
		try {
			JSONArray jsonArray = new JSONArray(jsonStr);
			if (jsonArray != null) {
				JSONObject jsonObject = jsonArray.getJSONObject(0);
				this.rtnFlag = jsonObject.getString("returnCode");
				if (SUCCESS_CODE.equals(this.rtnFlag)) {
					this.isSuccess = true;
				} else if (FAILD_CODE.equals(this.rtnFlag)) {
					this.isSuccess = false;
				}
				this.rtnMsg = jsonObject.getString("returnMsg");
				return jsonObject.getJSONArray(code);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void getInvok() {
	}

	public String TOTAL_PAGE = "TOTAL_PAGE";

	private boolean isSuccess = false;
	private static final String RETURNCODE = "returnCode";
	private static final String RETURNMSG = "returnMsg";
	private static final String SUCCESS_CODE = "10000";
	public static final String RS_LIST = "queryList";
	public static final String FAILD_CODE = "30000";
	static final int BUFFER_SIZE = 4096;
	/**
	 * Raw returnCode from the last parsed header; it is null until a head parser runs.
	 */
	public String rtnFlag;
	/**
	 * returnMsg from the last parsed header. It is left unchanged when a parser finds no
	 * returnMsg.
	 */
	public String rtnMsg;
}
