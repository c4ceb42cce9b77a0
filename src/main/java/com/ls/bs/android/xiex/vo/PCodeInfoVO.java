/*
 * Groups one code type, its display name and its list of PCodeValueInfoVO values; PCodeListVO
 * holds a list of these groups. The list is stored by reference and stays null until set.
 */
package com.ls.bs.android.xiex.vo;

import java.util.ArrayList;

public class PCodeInfoVO
{
    private String codeTypeName;
    private String codeType;
    private ArrayList<PCodeValueInfoVO> queryCodeList;

    public String getCodeType()
    {
        return codeType;
    }

    public String getCodeTypeName()
    {
        return codeTypeName;
    }

    public ArrayList<PCodeValueInfoVO> getQueryCodeList()
    {
        return queryCodeList;
    }

    public void setCodeType(String codeType)
    {
        this.codeType = codeType;
    }

    public void setCodeTypeName(String codeTypeName)
    {
        this.codeTypeName = codeTypeName;
    }

    public void setQueryCodeList(ArrayList<PCodeValueInfoVO> queryCodeList)
    {
        this.queryCodeList = queryCodeList;
    }

}
