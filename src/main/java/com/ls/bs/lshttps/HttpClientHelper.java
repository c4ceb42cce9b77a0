/*
 * Sends form POST, query-string GET and JSON PUT requests through shared Apache HttpClient
 * instances, with a bearer token taken from an access&&refresh token string. Each response status
 * goes through handleResponse, which either hands the body to the HttpCallback or reports a
 * failure. On 401 it returns the marker refreshToken instead, and the request then calls
 * refreshAndPost. That method posts the refresh token to the server's refreshToken endpoint,
 * reports the new token through TokenCallback and replays the original request with it. Exceptions
 * from any step are rethrown unchanged.
 */
package com.ls.bs.lshttps;

import android.util.Log;

import com.ls.bs.lshttps.callback.HttpCallback;
import com.ls.bs.lshttps.callback.TokenCallback;
import com.ls.bs.lshttps.util.NetworkUtil;

import java.net.URLEncoder;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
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

public class HttpClientHelper {

	private static DefaultHttpClient sharedClient = null;

	private static DefaultHttpClient sslClient = null;

	/**
	 * Codes 2xx, 300 to 400 inclusive and 402 to 499 pass the body to onResponse and return it. A
	 * 401 calls no callback and returns the marker that the request methods test for. Every other
	 * code, such as 5xx or a code below 200, goes to postFailure.
	 */
	public static String handleResponse(int state, String resultStrJson, HttpCallback callback) {
		String msg;
		if (state >= 200 && state < 300) {// 请求成功
			callback.onResponse(state, resultStrJson);
			msg = resultStrJson;
		} else if (state >= 300 && state <= 400) { // 重定向(缓存)
			callback.onResponse(state, resultStrJson);
			msg = resultStrJson;
		} else if (state == 401) { // 超时
			msg = "refreshToken";
		} else if (state > 401 && state < 500) {
			callback.onResponse(state, resultStrJson);
			msg = resultStrJson;
		} else {
			if (state >= 500 && state < 600) { // 服务器异常
				try {
					msg = "" + resultStrJson;
				} catch (Exception e) {
					e.printStackTrace();
					msg = "";
				}
			} else {
				// Codes outside 200 to 599 use the body's returnMsg field when the body is JSON
				// that holds one, and the raw body otherwise.
				String returnMsg = resultStrJson;
				try {
					JSONObject jsonObject = new JSONObject(resultStrJson);
					if (jsonObject.has("returnMsg")) {
						returnMsg = jsonObject.getString("returnMsg");
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
				}

				msg = "" + returnMsg;
			}
			// Long messages give way to the status code: a 2000-character error page with status
			// 502 yields the message 502.
			if (msg.length() > 100) {
				msg = state + "";
			}
			callback.postFailure(state, msg, new Throwable());
		}
		return msg;
	}

	/**
	 * 得到json值，去空
	 */
	public static String getJsonString(JSONObject jsonObject, String key) {
		// Gives the empty string for a null object, a missing key, or a value whose text is blank
		// or null, which covers JSON null. A JSONException also gives the empty string.
		String str = "";
		try {
			if ((jsonObject != null) && (jsonObject.has(key))) {
				if (jsonObject.get(key) == null) {
					str = "";
				} else {
					if (isBlank(String.valueOf(jsonObject.get(key)))) {
						str = "";
					} else {
						str = jsonObject.getString(key);
					}
				}
			} else {
				str = "";
			}
		} catch (JSONException e) {
			e.printStackTrace();
			str = "";
		}
		return str;
	}

	public static DefaultHttpClient getHttpClient(HttpParams params) {
		if (sharedClient == null) {
			sharedClient = new DefaultHttpClient();
		}
		return sharedClient;
	}

	public static DefaultHttpClient getClient(HttpParams params, boolean useSSL) {
		if (useSSL) {
			return getHttpClient(params);
		}
		return createSslClient(params);
	}

	/**
	 * True for null, for whitespace-only text, or for the word null in any case after trimming,
	 * such as " NULL ".
	 */
	public static boolean isBlank(String str) {
		return (str == null || str.trim().length() == 0 || str.trim().equalsIgnoreCase("null"));
	}

	/**
	 * Builds the client on the first call only and sets HTTP/1.1 and UTF-8 on that call's params.
	 * The thread-safe connection manager lets pool threads share the client. Later calls return it
	 * and leave their params untouched.
	 */
	public static DefaultHttpClient createSslClient(HttpParams params) {
		if (sslClient == null) {

			// 使用系统默认的证书校验与主机名校验
			SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
			sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);

			SchemeRegistry registry = new SchemeRegistry();
			registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
			registry.register(new Scheme("https", sf, 443));

			ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, registry);

			sslClient = new DefaultHttpClient(ccm, params);
		}
		return sslClient;
	}

	/**
	 * The method argument picks the replay and must equal a HttpMethod value; if none matches, the
	 * refresh response body is returned. Otherwise the result is the replay's, or a
	 * session-expired message when the refresh fails.
	 */
	public String refreshAndPost(String method, String _url, String _params, String _token, boolean useSSL, HttpCallback callback, TokenCallback tokenCallback) {
		String msg = "";
		Log.e("", "refressToken");
		try {
			final HttpParams postParams = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(postParams, 45000);
			HttpConnectionParams.setSoTimeout(postParams, 45000);

			DefaultHttpClient httpclient = getClient(postParams, useSSL);

			// The endpoint keeps the URL up to rest/, so .../app/rest/order/list gives
			// .../app/rest/cust/custApp/refreshToken. A URL without rest/ makes substring throw.
			int index = _url.indexOf("rest/");
			String head = _url.substring(0, index);
			String remoteUrl = head + "rest/cust/custApp/refreshToken";
			HttpPost httppost = new HttpPost(remoteUrl);
			httppost.addHeader("Content-Type", "application/x-www-form-urlencoded");
			httppost.addHeader("Accept", "application/json");

			JSONObject inputJson = new JSONObject();
			// A token longer than ten characters that contains && sends its first part as the
			// bearer and its second part as refreshTokenStr. Any other token sends no header and
			// an empty JSON object.
			if (_token != null && _token.length() > 10) {
				if (_token.indexOf("&&") > -1) {
					String[] tokens = _token.split("&&");
					httppost.addHeader("Authorization", "Bearer " + tokens[0]);
					inputJson.put("refreshTokenStr", tokens[1]);
				}
			}

			StringEntity entity = new StringEntity("input=" + inputJson.toString(), HTTP.UTF_8);
			httppost.setEntity(entity);

			httppost.setParams(postParams);
			HttpResponse response = httpclient.execute(httppost);
			int state = response.getStatusLine().getStatusCode();
			String resultStr = EntityUtils.toString(response.getEntity(), HTTP.UTF_8);
			msg = resultStr;
			// A non-2xx refresh reports code 30000 with the old token and skips HttpCallback.
			if (state < 200 || state >= 300) {
				tokenCallback.onTokenDone(30000, _token);
				msg = "请求会话超时，请重新登录";
				return msg;

			} else {
				if (tokenCallback != null && resultStr != null && resultStr.length() > 0) {
					JSONObject result = new JSONObject(resultStr);
					String retCode = getJsonString(result, "returnCode");
					// Only returnCode 10000 succeeds, and other codes report 30000 like a failed
					// refresh. The new string keeps the access&&refresh form so the replay and
					// later refreshes can split it.
					if (retCode.equals("10000")) {
						_token = getJsonString(result, "token") + "&&" + getJsonString(result, "newRefreshTokenStr");
						tokenCallback.onTokenDone(10000, _token);

						// 重新调用原来的方法
						if (HttpMethod.GET.equals(method)) {
							msg = getRequest(_url, _params, _token, useSSL, callback, tokenCallback);

						}else if (HttpMethod.POST.equals(method)) {
                            msg = postRequest(_url, _params, _token, useSSL, callback, tokenCallback);

                        }else if (HttpMethod.PUT.equals(method)) {
                            msg = putRequest(_url, _params, _token, useSSL, callback, tokenCallback);

                        }

					} else {
						tokenCallback.onTokenDone(30000, _token);
						msg = "请求会话超时，请重新登录";
					}

				}

			}
		} catch (Exception e) {
			e.printStackTrace();
			// as the requests do: RequestTask reports it to the caller's callback
			throw rethrow(e);
		}
		return msg;

	}

	/**
	 * 发送post请求
	 */
	public String postRequest(String _url, String _params, String _token, boolean useSSL, HttpCallback callback, TokenCallback tokenCallback) {

		// The form field input carries _params unchanged. The result is handleResponse's string
		// or, after a 401, the replay's result.
		try {

			final HttpParams postParams = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(postParams, 45000);
			HttpConnectionParams.setSoTimeout(postParams, 45000);

			DefaultHttpClient httpclient2 = getClient(postParams, useSSL);

			HttpPost httppost = new HttpPost(_url);
			httppost.addHeader("Content-Type", "application/x-www-form-urlencoded");
			httppost.addHeader("Accept", "application/json");
			// A token of ten characters or fewer, or one without &&, sends no Authorization
			// header.
			if (_token != null && _token.length() > 10 && _token.indexOf("&&") > -1) {
				String[] tokens = _token.split("&&");
				httppost.addHeader("Authorization", "Bearer " + tokens[0]);
			}
			StringEntity entity = new StringEntity("input=" + _params, HTTP.UTF_8);
			httppost.setEntity(entity);

			// Request-level params carry the 45-second connect and read timeouts, since each
			// shared client keeps only the params it was built with.
			httppost.setParams(postParams);

			HttpResponse response = httpclient2.execute(httppost);

			int state = response.getStatusLine().getStatusCode();

			String resultStrJson = EntityUtils.toString(response.getEntity(), HTTP.UTF_8);

			String result = handleResponse(state, resultStrJson, callback);
			// The refresh replays this POST with the new token, and its result replaces the
			// marker.
			if ("refreshToken".equals(result)) {
				result = refreshAndPost("POST", _url, _params, _token, useSSL, callback, tokenCallback);
			}

			return result;

		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * 发送get请求
	 */
	public String getRequest(String _url, String _params, String _token, boolean useSSL, HttpCallback callback, TokenCallback tokenCallback) {

		try {

			Map<String, Object> maps = NetworkUtil.jsonToMap(_params);
			StringBuilder url = new StringBuilder();

			// The ? is added even when the map is null or empty, which leaves the URL ending in ?.
			url.append(_url).append("?");
			if (maps != null && !maps.isEmpty()) {
				for (Map.Entry<String, Object> entry : maps.entrySet()) {
					// Values are URL-encoded as UTF-8, while a null or empty value is written as
					// the text null, so {"name":""} gives name=null. The trailing & is dropped
					// below.
					if (!"".equals(entry.getValue()) && entry.getValue() != null) {
						url.append(entry.getKey()).append("=").append(URLEncoder.encode(entry.getValue().toString(), HTTP.UTF_8)).append("&");
					} else {
						url.append(entry.getKey()).append("=").append((Object) null).append("&");
					}
				}
				url.deleteCharAt(url.length() - 1);
			}

			HttpParams getParams = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(getParams, 45000);
			HttpConnectionParams.setSoTimeout(getParams, 45000);

			DefaultHttpClient httpclient3 = getClient(getParams, useSSL);
			
			HttpGet httpGet = new HttpGet(url.toString());
			httpGet.addHeader("Content-Type", "application/json;charset=UTF-8");
			httpGet.addHeader("Accept", "application/json");
			if (_token != null && _token.length() > 10 && _token.indexOf("&&") > -1) {
				String[] tokens = _token.split("&&");
				httpGet.addHeader("Authorization", "Bearer " + tokens[0]);
			}

			HttpResponse httpResponse = null;

			httpResponse = httpclient3.execute(httpGet);

			int state = httpResponse.getStatusLine().getStatusCode();

			String resultStrJson = EntityUtils.toString(httpResponse.getEntity(), HTTP.UTF_8);

			String result = handleResponse(state, resultStrJson, callback);
			if ("refreshToken".equals(result)) {
				result = refreshAndPost(HttpMethod.GET, _url, _params, _token, useSSL, callback, tokenCallback);
			}

			return result;

		} catch (Throwable t) {
			throw rethrow(t);
		}

	}

	/**
	 * Throws t itself: the cast to T is erased, so checked exceptions such as IOException escape
	 * unwrapped. The RuntimeException return type only lets callers write throw rethrow(t); the
	 * method never returns.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

	/**
	 * Sends _params unchanged as a UTF-8 JSON body, then follows the same token, status and
	 * refresh steps as postRequest.
	 */
	public String putRequest(String _url, String _params, String _token, boolean useSSL, HttpCallback callback, TokenCallback tokenCallback) {

		try {

			final HttpParams postParams = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(postParams, 45000);
			HttpConnectionParams.setSoTimeout(postParams, 45000);
			DefaultHttpClient httpclient2 = getClient(postParams, useSSL);

			HttpPut httpPut = new HttpPut(_url);
			httpPut.addHeader("Content-Type", "application/json;charset=UTF-8");
			httpPut.addHeader("Accept", "application/json");
			if (_token != null && _token.length() > 10 && _token.indexOf("&&") > -1) {
				String[] tokens = _token.split("&&");
				httpPut.addHeader("Authorization", "Bearer " + tokens[0]);
			}
			StringEntity entity = new StringEntity(_params, HTTP.UTF_8);
			httpPut.setEntity(entity);

			httpPut.setParams(postParams);

			HttpResponse response = httpclient2.execute(httpPut);

			int state = response.getStatusLine().getStatusCode();

			String resultStrJson = EntityUtils.toString(response.getEntity(), HTTP.UTF_8);

			String result = handleResponse(state, resultStrJson, callback);
			if ("refreshToken".equals(result)) {
				result = refreshAndPost(HttpMethod.PUT, _url, _params, _token, useSSL, callback, tokenCallback);
			}

			return result;

		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

}
