/*
 * Result model extending ResultInfo that carries a customer name and two lists, one of
 * AcctCertToFrontVO entries and one of CredentialsVerifyVO entries. The lists are stored and
 * returned as the same references, with no copying, and stay null until set.
 */
package com.ls.bs.android.xiex.vo;

import com.selmenix.android_new_energy_car.domain.ResultInfo;

import java.util.ArrayList;

public class AcctCertToFrontListVO extends ResultInfo
{
    private String custName;
    private ArrayList<AcctCertToFrontVO> queryList;
    private ArrayList<CredentialsVerifyVO> queryList2;
    public String getCustName()
    {
        return custName;
    }

    /**
     * getList and setList read and write queryList even though their names differ from the
     * field's.
     */
    public ArrayList<AcctCertToFrontVO> getList()
    {
        return queryList;
    }

    public ArrayList<CredentialsVerifyVO> getQueryList2()
    {
        return queryList2;
    }

    public void setCustName(String custName)
    {
        this.custName = custName;
    }

    public void setList(ArrayList<AcctCertToFrontVO> queryList)
    {
        this.queryList = queryList;
    }

    public void setQueryList2(ArrayList<CredentialsVerifyVO> queryList2)
    {
        this.queryList2 = queryList2;
    }

}
