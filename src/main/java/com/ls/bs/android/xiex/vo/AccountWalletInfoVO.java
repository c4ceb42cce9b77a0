/*
 * Holds one wallet asset entry as two strings, its value and its type, with plain getters and
 * setters; both stay null until a setter runs.
 */
package com.ls.bs.android.xiex.vo;

/**
 * 用户钱包信息
 */
public class AccountWalletInfoVO
{
    private String assetsValue;
    private String assetsType;
    public String getAssetsType()
    {
        return assetsType;
    }
    public String getAssetsValue()
    {
        return assetsValue;
    }
    public void setAssetsType(String assetsType)
    {
        this.assetsType = assetsType;
    }
    public void setAssetsValue(String assetsValue)
    {
        this.assetsValue = assetsValue;
    }

}
