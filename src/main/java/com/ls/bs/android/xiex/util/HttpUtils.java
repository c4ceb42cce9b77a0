/*
 * Sends multipart POST requests through HttpUtil's SSL client with Content's connect and read
 * timeouts. uploadFile sends one file plus the params as JSON; uploadFormWithFiles sends the
 * params JSON plus any number of files keyed by part name. Both may add a bearer header taken from
 * the token. Both throw RuntimeException on any status other than 200 and otherwise return the
 * body text.
 */
package com.ls.bs.android.xiex.util;

import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.common.XXApplication;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

/**
 * Http请求的工具类
 */
public class HttpUtils
{
    /**
     * Static and reassigned by every upload call, so concurrent calls share whichever client was
     * set last.
     */
    private static HttpClient client;
    private static int connectTimeout = 150000;
    private static int socketTimeout = 300000;

    public static String uploadFile(String url, Map<String, String> params, File file, String token) throws IOException
    {
        String result = "";
        BasicHttpParams hparams = new BasicHttpParams();
        // 设置连接超时和 Socket 超时
        HttpConnectionParams.setConnectionTimeout(hparams, Content.connectTimeout);
        HttpConnectionParams.setSoTimeout(hparams, Content.readTimeout);

        client = HttpUtil.getSslClient(hparams);

        MultipartEntity reqEntity = new MultipartEntity();
        // The JSON input part is added only together with an existing file; with no file, the
        // request carries an empty multipart body.
        if (file != null && file.exists())
        {
            FileBody fb = new FileBody(file);
            reqEntity.addPart("filedata", fb);
            // No charset is given here, unlike uploadFormWithFiles, which encodes its JSON as
            // UTF-8.
            reqEntity.addPart("input", new StringBody(XXApplication.gson.toJson(params)));
        }

        HttpPost req = new HttpPost(url);
        // token is split by &&, the first part is sent as Bearer token
        if (token != null && token.length() > 10 && token.indexOf("&&") > -1)
        {
            String[] key = token.split("&&");
            req.addHeader("Authorization", "Bearer " + key[0]);
        }
        req.setEntity(reqEntity);
        HttpResponse response = client.execute(req);
        // A RuntimeException, not an IOException, so callers that catch only IOException will not
        // handle a bad status.
        if (response.getStatusLine().getStatusCode() != 200)
        {
            throw new RuntimeException("请求超时");
        }
        int scode = response.getStatusLine().getStatusCode();
        DebugLog.log(" pic upload return code : " + scode);
        if (scode == 200)
        {
            result = EntityUtils.toString(response.getEntity());
            if (result == null)
            {
                result = "返回结果为空";
            }
        }
        LogUtil.log("附件上传结果：" + result);
        return result;
    }

    /**
     * 提交表单数据
     * 
     * @param url
     * @param params
     * @param files 以文件的路径作为参数
     * @param token
     */
    public static String uploadFormWithFiles(String url, Map<String, Object> params, Map<String, String> files, String token) throws IOException
	{
		LogUtil.log("url："+url);
		BasicHttpParams hparams = new BasicHttpParams();
		// 设置连接超时和 Socket 超时
		HttpConnectionParams.setConnectionTimeout(hparams, Content.connectTimeout);
		HttpConnectionParams.setSoTimeout(hparams, Content.readTimeout);
		client = HttpUtil.getSslClient(hparams);

		MultipartEntity reqEntity = new MultipartEntity();
		// The input part is always present, even when files is null or empty.
		reqEntity.addPart("input", new StringBody(XXApplication.gson.toJson(params), Charset.forName("UTF-8")));
		DebugLog.log(reqEntity.toString());
		if (files != null && !files.isEmpty())
		{
			// Each map key becomes the part name; entries whose path is null or whose file does
			// not exist are skipped without notice.
			for (Map.Entry<String, String> entry : files.entrySet())
			{
				if (entry.getValue() != null)
				{
					File imageFile = new File(entry.getValue());
					if (imageFile.exists())
					{
						LogUtil.log("entry："+entry.toString());
						reqEntity.addPart(entry.getKey(), new FileBody(imageFile));
					}
				}
			}
		}

		DebugLog.log("entity:"+reqEntity.toString());
		HttpPost req = new HttpPost(url);
		// token is split by &&, the first part is sent as Bearer token
		if (token != null && token.length() > 10 && token.indexOf("&&") > -1)
		{
			String[] key = token.split("&&");
			req.addHeader("Authorization", "Bearer " + key[0]);
		}
		req.setEntity(reqEntity);
		HttpResponse response = client.execute(req);
		if (response.getStatusLine().getStatusCode() != 200)
		{
			throw new RuntimeException("请求超时");
		}
		String result = "";
		if (response.getStatusLine().getStatusCode() == 200)
		{
			result = EntityUtils.toString(response.getEntity());
			if (result == null)
			{
				result = "返回结果为空";
			}
		}
		LogUtil.log("附件上传结果："+result);
		return result;
	}
}
