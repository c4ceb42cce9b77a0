/*
 * Holds one extra account parameter as a pair of name and value strings, the same pair
 * AcctCertToFrontVO carries; AcctCertToFrontListVO keeps a list of them.
 */
package com.ls.bs.android.xiex.vo;

public class CredentialsVerifyVO
{
    private String extraAccParam;
    private String extraAccParamValue;

    public String getExtraAccParam()
    {
        return extraAccParam;
    }

    public String getExtraAccParamValue()
    {
        return extraAccParamValue;
    }

    public void setExtraAccParam(String extraAccParam)
    {
        this.extraAccParam = extraAccParam;
    }

    public void setExtraAccParamValue(String extraAccParamValue)
    {
        this.extraAccParamValue = extraAccParamValue;
    }

}
