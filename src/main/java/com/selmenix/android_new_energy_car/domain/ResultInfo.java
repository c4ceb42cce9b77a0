/*
 * Base class for server replies plus a set of JSON helpers. The static getX methods read one key
 * and fall back to a default instead of throwing. setJson2Field and setJson2Fields use reflection
 * to copy matching keys into declared fields through those helpers. initReturnHead reads
 * returnCode and returnMsg into rtnFlag and rtnMsg and sets isSuccess, which isSuccess()
 * recomputes from rtnFlag whenever it is not blank.
 */
package com.selmenix.android_new_energy_car.domain;

import com.ls.bs.android.xiex.util.StringHelper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultInfo{

	public ResultInfo(){

	}

	public ResultInfo(int returnCode,String returnMsg){
		this.returnCode=returnCode;
		this.returnMsg=returnMsg;
	}

	/**
	 * Maps a primitive class to its wrapper, e.g. int.class to Integer.class; String and any
	 * unmapped class come back unchanged.
	 */
	public static Class<? extends Object> getBasicClass(Class<? extends Object> fClass){
		Class<? extends Object> t=basicMap.get(fClass);
		if(null!=t){
			return t;
		}
		return fClass;

	}

	/**
	 * 
	 * @功能：json数据转化为指定activity对象属性
	 * @param json
	 *           json
	 * @param activity
	 *           指定activity
	 * @return 结果对象
	 * @throws IllegalAccessException
	 */
	public static Object setJson2Field(JSONObject json,Object activity)throws IllegalAccessException{
		// Only fields declared by the object's own class are visited, not inherited ones. Only
		// wrapper types and String match, so an int field is skipped because int.class is not
		// Integer.class. Keys are matched by exact field name, and a missing key writes the
		// helper's default over any existing value.
		Field field;
		Field[] fields=activity.getClass().getDeclaredFields();
		for(int i=0;i<fields.length;++i){
			Class<?> fTtype=fields[i].getType();
			String name=fields[i].getName();
			field=fields[i];
			field.setAccessible(true);
			if(fTtype==Integer.class){
				field.set(activity,getInt(json, name));
			}else if(fTtype==Double.class){
				field.set(activity,getDouble(json, name));
			}else if(fTtype==Boolean.class){
				field.set(activity,getBoolean(json, name));
			}else if(fTtype==Long.class){
				field.set(activity,getLong(json, name));
			}else if(fTtype==Float.class){
				// Float has no getter of its own, so the double is narrowed; e.g. 0.1 becomes
				// 0.1f.
				field.set(activity,(float)getDouble(json, name));
			}else if(fTtype==String.class){
				field.set(activity,getString(json, name));
			}
		}
		return activity;
	}
	private int returnCode;

	private String returnMsg;
	public String TOTAL_PAGE="TOTAL_PAGE"; // 总页数
	/**
	 * 交易状态码：10000：申请成功 30000：申请失败
	 */
	public static final String FAILD_CODE="30000";
	public String rtnFlag;
	public String rtnMsg;
	/**
	 * JSON返回信息
	 */
	private static final String RETURNCODE="returnCode";
	private static final String RETURNMSG="returnMsg";
	/**
	 * Raw Class keys, filled once in the static block with eight entries: seven primitives, plus
	 * String mapped to itself.
	 */
	private static Map<Class,Class> basicMap;
	static{
		basicMap=new HashMap<Class,Class>();
		basicMap.put(int.class,Integer.class);
		basicMap.put(long.class,Long.class);
		basicMap.put(float.class,Float.class);
		basicMap.put(double.class,Double.class);
		basicMap.put(boolean.class,Boolean.class);
		basicMap.put(byte.class,Byte.class);
		basicMap.put(short.class,Short.class);
		basicMap.put(String.class,String.class);

	}

	static final int BUFFER_SIZE=4096;
	/** json解析 返回信息 */
	public static boolean getBoolean(JSONObject jobj,String key){
		// Each getX returns its default (false, 0 or the empty string) when jobj is null, the key
		// is absent, or org.json cannot convert the value; in that last case the JSONException is
		// printed rather than thrown.
		boolean status=false;
		try{
			if(jobj!=null&&jobj.has(key)){
				if(jobj.get(key)!=null)
					status=jobj.getBoolean(key);
			}
		}catch(JSONException e){
			e.printStackTrace();
		}
		return status;

	}

	public static double getDouble(JSONObject jobj,String key){
		double db=0;
		try{
			if(jobj!=null&&jobj.has(key)){
				if(jobj.get(key)!=null)
					db=jobj.getDouble(key);
			}
		}catch(JSONException e){
			e.printStackTrace();
		}
		return db;
	}

	public static int getInt(JSONObject jobj,String key){
		int i=0;

		try{
			if(jobj!=null&&jobj.has(key)){
				if(jobj.get(key)!=null)
					i=jobj.getInt(key);
			}
		}catch(JSONException e){
			e.printStackTrace();
		}
		return i;
	}

	public static long getLong(JSONObject jobj,String key){
		long lon=0;
		try{

			if(jobj!=null&&jobj.has(key)){
				if(jobj.get(key)!=null)
					lon=jobj.getLong(key);
			}
		}catch(JSONException e){
			e.printStackTrace();
		}
		return lon;
	}

	public static String getString(JSONObject jobj,String key){
		// Starts empty, so a null object or an absent key yields "" rather than null; a value
		// whose text StringHelper.isBlank accepts also yields "".
		String str="";

		try{
			if(jobj!=null&&jobj.has(key)){
				if(jobj.get(key)==null)
					return "";

				if(StringHelper.isBlank(String.valueOf(jobj.get(key)))){
					return "";
				}
				str=jobj.getString(key);
			}

		}catch(JSONException e){
			e.printStackTrace();
		}

		return str;
	}

	/**
	 * 方法说明：取得返回操作状态编号
	 * 
	 */
	public int getReturnCode(){
		return returnCode;
	}

	/**
	 * 方法说明：取得返回操作状态信息
	 * 
	 */
	public String getReturnMsg(){
		return returnMsg;
	}

	/**
	 * 
	 * @功能：取得json解析返回信息
	 * @param json
	 * @return void
	 */
	public static void initReturnHead(Object object,JSONObject json){
		// Casts object to ResultInfo, so any other type throws ClassCastException. rtnFlag is
		// written before rtnMsg, so a reply with returnCode but no returnMsg keeps the flag and
		// leaves rtnMsg unchanged. A code other than 10000 or 30000 leaves isSuccess as it was,
		// and the int returnCode field is not touched.
		try{
			((ResultInfo)object).rtnFlag=json.getString(RETURNCODE);
			((ResultInfo)object).rtnMsg=json.getString(RETURNMSG);
			if(SUCCESS_CODE.equals(((ResultInfo)object).rtnFlag)){
				((ResultInfo)object).isSuccess=true;
			}else if(FAILD_CODE.equals(((ResultInfo)object).rtnFlag)){
				((ResultInfo)object).isSuccess=false;
			}
		}catch(JSONException e){
			e.printStackTrace();
		}
	}

	private static final String SUCCESS_CODE="10000";
	/** json 列表关键字 */
	public static final String RS_LIST="queryList";

	/**
	 * 是否执行成功
	 */
	private boolean isSuccess=false;

	public boolean isSuccess(){
		// A blank rtnFlag keeps the stored value, which is false unless initReturnHead set it. For
		// example, "10000" gives true, "30000" gives false, and "20000" returns whatever was
		// stored before.
		if(!StringHelper.isBlank(this.rtnFlag)){
			if(SUCCESS_CODE.equals(this.rtnFlag)){
				isSuccess=true;
			}else if(FAILD_CODE.equals(this.rtnFlag)){
				isSuccess=false;
			}
		}
		return isSuccess;
	}

	/**
	 * 方法说明：JSON转换为Bean
	 * 
	 * @param jobj
	 * @param cls
	 * @return
	 * @throws IllegalAccessException
	 * @throws InstantiationException
	 */
	public Object setJson2Fields(JSONObject jobj,Class<? extends Object> cls)
			throws IllegalAccessException,InstantiationException{
		// Unlike setJson2Field, this builds the target with cls.newInstance(), so cls needs an
		// accessible no-argument constructor or an exception propagates; field matching and
		// defaults are the same.
		Field field;
		Field[] fields=cls.getDeclaredFields();
		Object object=cls.newInstance();

		for(int i=0;i<fields.length;++i){
			Class<?> fTtype=fields[i].getType();
			String name=fields[i].getName();
			field=fields[i];
			field.setAccessible(true);
			if(fTtype==Integer.class){
				field.set(object,getInt(jobj, name));
			}else if(fTtype==Double.class){
				field.set(object,getDouble(jobj, name));
			}else if(fTtype==Boolean.class){
				field.set(object,getBoolean(jobj, name));
			}else if(fTtype==Long.class){
				field.set(object,getLong(jobj, name));
			}else if(fTtype==Float.class){
				field.set(object,(float)getDouble(jobj, name));
			}else if(fTtype==String.class){
				field.set(object,getString(jobj, name));
			}
		}
		return object;
	}

	public void setReturnCode(int returnCode){
		this.returnCode=returnCode;
	}

	public void setReturnMsg(String returnMsg){
		this.returnMsg=returnMsg;
	}

	@Override
	public String toString(){
		return "ResultInfo [returnCode="+returnCode+", returnMsg="+returnMsg+"]";
	}
}
