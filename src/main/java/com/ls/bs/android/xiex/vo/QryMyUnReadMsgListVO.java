/*
 * Message list model that builds the query and turns the reply into one object per message.
 * getJsonPut writes the request body. setJsonPut first passes the caller's vo to initListHead, so
 * that vo carries the reply's returnCode, returnMsg and success flag. It then maps each queryList
 * element into a fresh QryMyUnReadMsgListVO through setJson2Field, so only the caller's vo holds
 * the header and the list items hold message fields only.
 */
package com.ls.bs.android.xiex.vo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息列表实体
 */
public class QryMyUnReadMsgListVO extends BaseVO
{
    private static final long serialVersionUID = 1L;

    /**
     * The userId argument is sent under the key mobile. On a JSONException an empty object "{}" is
     * returned rather than a partial one.
     */
    public static String getJsonPut(String userId, String planSendTime)
    {
        JSONObject obj = new JSONObject();
        try
        {
            obj.put("mobile", userId);
            obj.put("planSendTime", planSendTime);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return new JSONObject().toString();
        }
        return obj.toString();
    }

    public static ArrayList<QryMyUnReadMsgListVO> setJsonPut(
            QryMyUnReadMsgListVO vo, String json)
    {
        ArrayList<QryMyUnReadMsgListVO> queryList = new ArrayList<QryMyUnReadMsgListVO>();

        try
        {

            // initListHead returns null when the reply cannot be parsed or lacks returnMsg or
            // queryList. The length call then throws a NullPointerException, which the generic
            // catch absorbs, so the caller gets an empty list and can check vo.isSuccess().
            JSONArray array = initListHead(vo, json);

            // An element that is not an object throws a JSONException and stops the loop, keeping
            // the messages already added.
            for (int i = 0; i < array.length(); i++)
            {
                JSONObject jsonObject = array.getJSONObject(i);
                QryMyUnReadMsgListVO mainPoint = new QryMyUnReadMsgListVO();
                setJson2Field(jsonObject, mainPoint);
                queryList.add(mainPoint);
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
     * Six String fields are filled from JSON keys of the same names; serialVersionUID is a
     * primitive long, so setJson2Field skips it.
     */
    private String msgSendRecordId;
    private String msgContent;
    private String msgTitle;
    private String newMsgFlag;
    private String planSendTime;
    private String readFlag;

    public String getMsgContent()
    {
        return msgContent;
    }

    public String getMsgSendRecordId()
    {
        return msgSendRecordId;
    }

    public String getMsgTitle()
    {
        return msgTitle;
    }

    public String getNewMsgFlag()
    {
        return newMsgFlag;
    }

    public String getPlanSendTime()
    {
        return planSendTime;
    }

    public String getReadFlag()
    {
        return readFlag;
    }

    public void setMsgContent(String msgContent)
    {
        this.msgContent = msgContent;
    }

    public void setMsgSendRecordId(String msgSendRecordId)
    {
        this.msgSendRecordId = msgSendRecordId;
    }

    public void setMsgTitle(String msgTitle)
    {
        this.msgTitle = msgTitle;
    }

    public void setNewMsgFlag(String newMsgFlag)
    {
        this.newMsgFlag = newMsgFlag;
    }

    public void setPlanSendTime(String planSendTime)
    {
        this.planSendTime = planSendTime;
    }

    public void setReadFlag(String readFlag)
    {
        this.readFlag = readFlag;
    }

}
