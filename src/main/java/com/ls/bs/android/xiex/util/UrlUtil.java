/*
 * Removes port-like suffixes from URL strings by cutting at the last colon. Empty input, as judged
 * by AppUtils.isEmpty, is returned unchanged.
 */
package com.ls.bs.android.xiex.util;

public class UrlUtil {
	//移除URL中的端口号
	public static String removePort(String url) {
		if(AppUtils.isEmpty(url)){
		    return url;
		}else{
			int idx = url.lastIndexOf(":");
			if(idx > url.indexOf("://")){
				url = url.substring(0, idx);
			}
		}
		
		return url;
	}
	
	//移除URL中超过2个的端口号(只留一个，如果有两个)
	public static String removePortIfExtra(String url) {
		if(AppUtils.isEmpty(url)){
		    return url;
		}else{
			String[] portList = url.split(":");
			if( (portList!=null) && (portList.length>=3)){
				 url = url.substring(0, url.lastIndexOf(":"));
			}
			
		}
		
		return url;
	}
}
