/*
 * A read-only pair: infoType selects the kind of value, and infoValue holds it as a string.
 */
package com.ls.bs.android.xiex.vo;

/**
 * 用户信息项：01 手机号，02 头像路径，03 姓名
 */
public class AcctInfoVO
{
    private String infoType;
    private String infoValue;

    public String getInfoType()
    {
        return infoType;
    }

    public String getInfoValue()
    {
        return infoValue;
    }
}
