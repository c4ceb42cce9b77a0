/*
 * News item model that both builds the list request and parses the reply. getJson produces the
 * request body with a fixed infoType and the current time from DateHelper. putJson reads the
 * queryList array from the reply and maps each element into a new NewsVO by field name through
 * setJson2Field. The reply header is not read, so returnCode and success state are not set on the
 * items.
 */
package com.ls.bs.android.xiex.vo;

import com.ls.bs.android.xiex.util.DateHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsVO extends BaseVO
{

    /**
     * On a JSONException the object built so far is still serialized, so the result may lack keys
     * instead of failing.
     */
    public static String getJson()
    {
        JSONObject obj = new JSONObject();
        try
        {
            obj.put("infoType", "0101");
            obj.put("createTime", DateHelper.nowDateTime());
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return obj.toString();
    }

    /**
     * Never returns null: if the text is not JSON or lacks queryList, the list is empty. If
     * element 3 of 5 is not an object, elements 0 to 2 are returned.
     */
    public static ArrayList<NewsVO> putJson(String json)
    {
        ArrayList<NewsVO> queryList = new ArrayList<NewsVO>();
        JSONObject obj;
        try
        {
            obj = new JSONObject(json);
            JSONArray array = obj.getJSONArray(RS_LIST);
            for (int i = 0; i < array.length(); i++)
            {
                JSONObject jsonObject = array.getJSONObject(i);
                NewsVO vo = new NewsVO();
                setJson2Field(jsonObject, vo);
                queryList.add(vo);
            }
        }
        catch (JSONException e1)
        {
            e1.printStackTrace();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return queryList;
    }

    /**
     * setJson2Field fills these five String fields, and each name must match its JSON key exactly.
     */
    private String title;
    private String createTime;
    private String infoType;
    private String digest;
    private String contentUrl;

    public String getContentUrl()
    {
        return contentUrl;
    }

    public String getCreateTime()
    {
        return createTime;
    }

    public String getDigest()
    {
        return digest;
    }

    public String getInfoType()
    {
        return infoType;
    }

    public String getTitle()
    {
        return title;
    }

    public void setContentUrl(String contentUrl)
    {
        this.contentUrl = contentUrl;
    }

    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }

    public void setDigest(String digest)
    {
        this.digest = digest;
    }

    public void setInfoType(String infoType)
    {
        this.infoType = infoType;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

}
