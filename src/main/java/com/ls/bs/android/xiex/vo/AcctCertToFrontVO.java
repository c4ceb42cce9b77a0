/*
 * Holds one certificate record as six strings: type code, name, number, file id, and an extra
 * parameter name with its value. Each accessor reads or writes one field directly, with no
 * validation, so empty or null values pass through unchanged.
 */
package com.ls.bs.android.xiex.vo;

public class AcctCertToFrontVO
{
    private String certTypeCode;
    private String certName;
    private String certNo;
    private String fileId;
    /**
     * extraAccParam and extraAccParamValue form a name and value pair, the same pair
     * CredentialsVerifyVO holds on its own.
     */
    private String extraAccParam;
    private String extraAccParamValue;

    public String getCertName()
    {
        return certName;
    }

    public String getCertNo()
    {
        return certNo;
    }

    public String getCertTypeCode()
    {
        return certTypeCode;
    }

    public String getExtraAccParam()
    {
        return extraAccParam;
    }

    public String getExtraAccParamValue()
    {
        return extraAccParamValue;
    }

    public String getFileId()
    {
        return fileId;
    }

    public void setCertName(String certName)
    {
        this.certName = certName;
    }

    public void setCertNo(String certNo)
    {
        this.certNo = certNo;
    }

    public void setCertTypeCode(String certTypeCode)
    {
        this.certTypeCode = certTypeCode;
    }

    public void setExtraAccParam(String extraAccParam)
    {
        this.extraAccParam = extraAccParam;
    }

    public void setExtraAccParamValue(String extraAccParamValue)
    {
        this.extraAccParamValue = extraAccParamValue;
    }

    public void setFileId(String fileId)
    {
        this.fileId = fileId;
    }

}
