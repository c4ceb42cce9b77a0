/*
 * Sends GET, POST and PUT requests with Apache HttpClient and returns each response body as a
 * string. A 401 status is turned into a marker by checkResponse. refreshAndRetry then posts the
 * refresh token to a refresh endpoint derived from the request URL, reports the new token pair
 * through TokenCallback and resends the original request once. Two lazily built static clients are
 * shared by every call. A per-thread flag stops a resent request from refreshing again. Tokens
 * travel as one string, "token&&refreshToken".
 */
package com.ls.bs.android.xiex.util;

import com.selmenix.android_new_energy_car.domain.WebConnectInfo;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.lshttps.callback.TokenCallback;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import lombok.SneakyThrows;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtil {
	/**
	 * getDefaultClient ignores its httpParams argument and builds this client with fresh default
	 * params, so caller timeouts are not part of it.
	 */
	private static HttpClient defaultClient = null; // 不支持 https
	private static HttpClient sslClient = null;    // 支持 https
	/**
	 * True only while refreshAndRetry is resending on this thread. It is set just before the
	 * resend and removed in that method's finally block.
	 */
	private static final ThreadLocal<Boolean> resending = new ThreadLocal<Boolean>();
	public static HttpClient getDefaultClient(HttpParams httpParams) {
		// Built on the first call only. Both http and https schemes are registered, so this client
		// can also reach https URLs.
		if (defaultClient == null) {
			SchemeRegistry registry = new SchemeRegistry();
			registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
			registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
			defaultClient = new DefaultHttpClient(new ThreadSafeClientConnManager(new BasicHttpParams(), registry), null);
		}
		return defaultClient;
	}
	
	/**
	 * fgFrom true returns the cached default client and false returns the cached SSL client;
	 * neither is recreated per call.
	 */
	public static HttpClient getClient(HttpParams httpParams,boolean fgFrom) {
		HttpClient rst = null;
		
		if (fgFrom) {
			rst = getDefaultClient(httpParams);
		} else {
			rst = getSslClient(httpParams);
		}
		return rst;
	}

	@SneakyThrows
	public static HttpClient getSslClient(HttpParams httpParams) {
		HttpClient client;
		if (sslClient == null) {
			SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
			HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(httpParams, HTTP.UTF_8);
			SchemeRegistry registry = new SchemeRegistry();   
			registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));   
			registry.register(new Scheme("https", sf, 443));   
			ClientConnectionManager ccm = new ThreadSafeClientConnManager(httpParams, registry);   
			client = new DefaultHttpClient(ccm, httpParams);
			sslClient = client;
		} else {
			client = sslClient;
		}
		return client;
	}	
	

	/**
	 * Post
	 * 
	 * @param reqUrl 请求地址
	 * @param reqSrp 请求参数
	 * @param tokenAndRefreshToken token 与 refreshToken，以 "&&" 分隔
	 * @return 响应内容
	 * @throws IOException
	 * @throws ClientProtocolException
	 */
	public static String post(String reqUrl, String reqSrp, String encoding,
			String tokenAndRefreshToken,boolean fgFrom,final TokenCallback tokenCallback)
			throws ClientProtocolException, IOException {
		String rstLogin = "";

		HttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, Content.connectTimeout);
		HttpConnectionParams.setSoTimeout(httpParams, Content.readTimeout);
		HttpClient httpClient = null;
		
		ClientConnectionManager ccm = null;
		// Any URL containing "https" anywhere uses the cached SSL client whatever fgFrom says.
		// Otherwise a new http-only client with its own connection manager is built for this call.
		if(reqUrl!=null&& reqUrl.indexOf("https")>=0){//是安全连接  使用 https
			httpClient = getClient(httpParams, false);
		} else {
	        SchemeRegistry dm = new SchemeRegistry();
	        dm.register(new Scheme("http",PlainSocketFactory.getSocketFactory(), 80));
	        ccm = new ThreadSafeClientConnManager(httpParams,dm);
			httpClient = new DefaultHttpClient(ccm,httpParams);
		}

		HttpPost httpPost = new HttpPost(reqUrl);
		httpPost.addHeader("Content-Type",
				"application/x-www-form-urlencoded");
		httpPost.addHeader("Accept", "application/json");
		// The header is added only for a string longer than 10 characters containing &&; the text
		// before the first && becomes the bearer token.
		if (tokenAndRefreshToken != null && tokenAndRefreshToken.length() > 10
				&& tokenAndRefreshToken.indexOf("&&") > -1) {
			String tokenStr = "Bearer "
					+ tokenAndRefreshToken.split("&&")[0];
			httpPost.addHeader("Authorization", tokenStr);
		}

		// The body is sent form-style as input=<reqSrp>; reqSrp is written as given, without URL
		// encoding.
		StringEntity s = new StringEntity("input=" + reqSrp, encoding);
		httpPost.setEntity(s);
		httpPost.setParams(httpParams);
		int respCode;
		String rstResp;
		try {
			HttpResponse httpResp = httpClient.execute(httpPost);
			respCode = httpResp.getStatusLine().getStatusCode();

		// 获取返回内容
			rstResp = EntityUtils.toString(httpResp.getEntity(), "UTF-8");
		} finally {
			// Only the per-call http client has ccm set. It is shut down after the body is read,
			// while the cached SSL client stays open.
			if (ccm != null) {
				ccm.shutdown();
			}
		}
		// After this call, rstResp holds the marker "refreshToken" for a 401 and the body for
		// every other status.
		rstResp=checkResponse(respCode,rstResp);
		
		// On the marker, the value returned is the resent request's result or a message string
		// from refreshAndRetry, never the 401 body.
		if ("refreshToken".equals(rstResp)) {
			rstLogin = refreshAndRetry(WebConnectInfo.POST, reqUrl, null,
					reqSrp, encoding, tokenAndRefreshToken, fgFrom,tokenCallback);
		} else {
			rstLogin = rstResp;
		}
		
		return rstLogin;
	}
	
	/**
	 * put
	 * 
	 * @param reqUrl 请求地址
	 * @param reqSrp 请求内容
	 * @param tokenAndRefreshToken token 与 refreshToken，以 "&&" 分隔
	 * @return 响应内容
	 * @throws IOException
	 * @throws ClientProtocolException
	 */
	public static String put(String reqUrl, String reqSrp, String encoding,
			String tokenAndRefreshToken,boolean fgFrom,final TokenCallback tokenCallback)
			throws ClientProtocolException, IOException {
		String rstLogin = "";
		HttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, Content.connectTimeout);
		HttpConnectionParams.setSoTimeout(httpParams, Content.readTimeout);

		// Unlike post, the client is chosen by fgFrom alone, not by the URL's scheme.
		HttpClient httpClient = getClient(httpParams, fgFrom);

		HttpPut httpPut = new HttpPut(reqUrl);
		httpPut.addHeader("Content-Type", "application/json;charset="
				+ encoding);
		httpPut.addHeader("Accept", "application/json");
		if (tokenAndRefreshToken != null && tokenAndRefreshToken.length() > 10
				&& tokenAndRefreshToken.indexOf("&&") > -1) {
			String tokenStr = "Bearer "
					+ tokenAndRefreshToken.split("&&")[0];

			httpPut.addHeader("Authorization", tokenStr);
		}
		// The body is reqSrp as given, with no input= prefix, matching the JSON content type
		// above.
		StringEntity s = new StringEntity(reqSrp, encoding);
		httpPut.setEntity(s);
		httpPut.setParams(httpParams);
		
		// Exceptions from execute or from reading the body propagate to the caller.
		HttpResponse httpResp = httpClient.execute(httpPut);

		int respCode = httpResp.getStatusLine().getStatusCode();

		// 获取返回内容
		String rstResp = EntityUtils.toString(httpResp.getEntity(), "UTF-8");
		rstResp = checkResponse(respCode, rstResp);
		
		// 校验token是否过期
		if ("refreshToken".equals(rstResp)) {
			// The retry is told PUT so refreshAndRetry resends through put with the same body.
			rstLogin = refreshAndRetry(WebConnectInfo.PUT, reqUrl, null,
					reqSrp, encoding, tokenAndRefreshToken, fgFrom,tokenCallback);
		} else {
			rstLogin = rstResp;
		}
		
		return rstLogin;
	}
	
	/***
	 * get 请求，参数拼接在 URL 后
	 * 
	 * @param reqUrl
	 *            请求地址
	 * @param param
	 *            参数
	 * @param tokenAndRefreshToken
	 *            token 与 refreshToken，以 "&&" 分隔
	 * @param encoding
	 *            字符编码
	 * @return String
	 */
	@SneakyThrows
	public static String get(String reqUrl, Map<String, Object> param,String encoding,
			String tokenAndRefreshToken,boolean fgFrom,final TokenCallback tokenCallback) {
		StringBuilder sb = new StringBuilder();
		sb.append(reqUrl);
		sb.append("?");
		// Nothing is added for a null or empty map, leaving the URL ending in "?".
		if (param == null || param.isEmpty()) {
		} else {
			Set<Entry<String, Object>> set = param.entrySet();
			for (Entry<String, Object> entry : set) {
				// Null or empty values are written as the literal text null: {a:""} gives a=null.
				if ("".equals(entry.getValue()) || entry.getValue() == null) {
					sb.append(entry.getKey()).append("=")
							.append((Object) null).append("&");
				} else {
					// Values are URL-encoded with the given encoding; keys are appended as they
					// are. {b:"x y"} gives b=x+y.
					sb.append(entry.getKey())
							.append("=")
							.append(URLEncoder.encode(entry.getValue().toString(), encoding))
							.append("&");
				}
			}
			// Drops the trailing &; this branch always appended at least one entry first.
			sb.deleteCharAt(sb.length() - 1);
		}
		
		HttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, Content.connectTimeout);
		HttpConnectionParams.setSoTimeout(httpParams, Content.readTimeout);
		HttpClient httpClient = getClient(httpParams, fgFrom);
		
		String url = sb.toString();
		HttpGet httpGet = new HttpGet(url);
		httpGet.addHeader("Content-Type", "application/json;charset="+ encoding);
		httpGet.addHeader("Accept", "application/json");
		
		if (tokenAndRefreshToken != null && tokenAndRefreshToken.length() > 10 && tokenAndRefreshToken.indexOf("&&") > -1) {
				String tokenStr = "Bearer " + tokenAndRefreshToken.split("&&")[0];
				httpGet.addHeader("Authorization", tokenStr);
		}
		
		HttpResponse httpResp = httpClient.execute(httpGet);
		
		int respCode = httpResp.getStatusLine().getStatusCode(); // 响应的连接状态
		
		// 获取返回内容
		String rstResp = EntityUtils.toString(httpResp.getEntity(), "UTF-8");
		// Exceptions here and from execute are not declared; @SneakyThrows lets them reach the
		// caller, or the catch in refreshAndRetry during a resend.
		rstResp=checkResponse(respCode,rstResp);
		
		String rstLogin="";
		if ("refreshToken".equals(rstResp)) {
			// The original param map is passed so get rebuilds the query string on resend.
			rstLogin = refreshAndRetry(WebConnectInfo.GET, reqUrl, param, null,
					encoding, tokenAndRefreshToken,fgFrom,tokenCallback);
		} else {
			rstLogin = rstResp;
		}
		
		return rstLogin;
	}
	
	/**
	 * 刷新token，成功后按原请求方式重新发送请求
	 * 
	 * @param reqType 请求方式（GET / POST / PUT）
	 * @param reqUrl 原请求地址
	 * @param tokenAndRefreshToken token 与 refreshToken，以 "&&" 分隔
	 * @return 重新请求的结果或错误提示
	 */
	public static String refreshAndRetry(String reqType, String reqUrl, Map<String, Object> param,
			String reqSrp, String encoding, String tokenAndRefreshToken,boolean fgFrom,final TokenCallback tokenCallback) {
		String rstToken = "";
		// A 401 during a resend lands here with the flag set. The session is reported ended
		// (30000) with the old pair and no second refresh is attempted.
		if (Boolean.TRUE.equals(resending.get())) {
			if (tokenCallback != null) {
				tokenCallback.onTokenDone(30000, tokenAndRefreshToken);
			}
			return "请求会话超时，请重新登录";
		}
		
		try {
			
			HttpParams httpParams = new BasicHttpParams();
			// These 45-second timeouts reach a client only if this call is the one that first
			// builds it.
			HttpConnectionParams.setConnectionTimeout(httpParams,45 * 1000);
			HttpConnectionParams.setSoTimeout(httpParams, 45 * 1000);
			HttpClient httpClient = null;
			
			httpClient = getClient(httpParams, fgFrom);
			HttpPost httpPost = null;
			
			int ind = reqUrl.indexOf("rest/");
			String refreshUrl = reqUrl.substring(0, ind) + "rest/cust/custApp/refreshToken";
			
			httpPost = new HttpPost(refreshUrl);
			httpPost.addHeader("Content-Type","application/x-www-form-urlencoded");
			httpPost.addHeader("Accept", "application/json");
			
			
			JSONObject argJsonObj = new JSONObject();
			
			// Without a usable pair, no Authorization header is sent and the body is input={}.
			if (tokenAndRefreshToken != null && tokenAndRefreshToken.length() > 10 && tokenAndRefreshToken.indexOf("&&") > -1) {
				
				String[] arrToken = tokenAndRefreshToken.split("&&");
				String tokenStr = "Bearer " + arrToken[0];
				httpPost.addHeader("Authorization", tokenStr);
				
				// 构造post发送参数
				argJsonObj.put("refreshTokenStr", arrToken[1]);
			}
			
			StringEntity stringEntity = new StringEntity("input="+ argJsonObj.toString(), "UTF-8");
			httpPost.setEntity(stringEntity);
			httpPost.setParams(httpParams);
			
			// 执行，返回结果
			HttpResponse httpResp = httpClient.execute(httpPost);
			int respCode = httpResp.getStatusLine().getStatusCode();
			
			// 获取返回内容
			String rstResp = EntityUtils.toString(httpResp.getEntity(), "UTF-8");
			
			// Only a 2xx refresh response can lead to a resend; any other status ends the session
			// with code 30000.
			if (respCode >= 200 && respCode < 300) {
				
				// With no callback or an empty body, nothing is resent and the refresh response
				// text itself is returned.
				if (tokenCallback != null && rstResp != null && rstResp.length() > 0) {
					// 过滤响应报文
					JSONObject jsonObj = new JSONObject(rstResp);
					String strCode = getJsonString(jsonObj, "returnCode");
					// A missing returnCode reads as "" and, like any code other than 10000, ends
					// the session.
					if (!strCode.equals("10000")) {
						tokenCallback.onTokenDone(30000, tokenAndRefreshToken);
						return "请求会话超时，请重新登录";
					}
					String token = getJsonString(jsonObj, "token");
					String refreshToken = getJsonString(jsonObj,"newRefreshTokenStr");
					// The callback gets 10000 and the new pair before the resend, so the stored
					// tokens are updated even if the resend fails.
					String strTokenAndRefreshToken = token + "&&" + refreshToken;
					tokenCallback.onTokenDone(10000, strTokenAndRefreshToken);
					
					// The resent request goes through checkResponse again; another 401 there ends
					// the session instead of starting another refresh.
					resending.set(Boolean.TRUE);
					// An unrecognised reqType resends nothing and leaves rstResp as the refresh
					// response. The finally clears the flag even when the resend throws, so later
					// requests on this thread can refresh again.
					try {
						if (WebConnectInfo.GET.equals(reqType)) {
							rstResp = get(reqUrl, param, encoding,strTokenAndRefreshToken, fgFrom, tokenCallback);
						} else if (WebConnectInfo.POST.equals(reqType)) {
							rstResp = post(reqUrl, reqSrp, encoding,strTokenAndRefreshToken, fgFrom, tokenCallback);
						} else if (WebConnectInfo.PUT.equals(reqType)) {
							rstResp = put(reqUrl, reqSrp, encoding,strTokenAndRefreshToken, fgFrom, tokenCallback);
						}
					} finally {
						resending.remove();
					}
				}
				rstToken = rstResp;
				
				LogUtil.log("重新请求连接， 连接结果...." + rstToken);
			} else {
				if (tokenCallback != null) {
					tokenCallback.onTokenDone(30000,tokenAndRefreshToken);
				}
				rstToken = "请求会话超时，请重新登录";
			}
			
		} catch (Exception e) {
			// Any exception, from the network, JSON parsing or the resend, becomes a generic
			// failure string instead of propagating.
			e.printStackTrace();
			rstToken = "请求失败，请稍后尝试....";
		}
		
		return rstToken;
	}
	
	/**
	 * Returns "" for a null object, a missing key, or a value whose text is blank or "null";
	 * otherwise the key's string value. A JSONException is printed and also yields "".
	 */
	public static String getJsonString(JSONObject jsonObject, String sKey) {
		String reString = "";
		if (jsonObject != null && jsonObject.has(sKey)) {
			try {
				if (jsonObject.get(sKey) == null) {
					return "";
				}
				if(isEmpty(String.valueOf(jsonObject.get(sKey)))){
					return "";
				}
				reString = jsonObject.getString(sKey);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			return "";
		}
		return reString;
	}
	
	/**
	 * Whitespace-only text and the word null in any case, after trimming, count as empty: " NULL "
	 * → true.
	 */
	public static boolean isEmpty(String str) {
		if (str == null || str.trim().length() == 0
				|| str.trim().equalsIgnoreCase("null")) {
			return true;
		}
		return false;
	}
	
	/**
	 * Only 401 is rewritten, to the marker "refreshToken". 2xx, 3xx, 400 and 402–499 pass through,
	 * and other codes are logged and also returned unchanged.
	 */
	public static String checkResponse(int respCode,String resp){
		if ((respCode >= 200 && respCode < 300)
				|| (respCode >= 300 && respCode <= 400)
				|| (respCode > 401 && respCode < 500)) {
		} else if (respCode == 401) {
			resp = "refreshToken";
		} else {
			LogUtil.log("服务器返回结果:" + resp);
		}
		return resp;
	}
	
}
