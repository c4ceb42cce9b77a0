/*
 * Result model extending ResultInfo whose only added state is the list of PCodeInfoVO code groups,
 * stored by reference.
 */
package com.ls.bs.android.xiex.vo;

import com.selmenix.android_new_energy_car.domain.ResultInfo;

import java.util.ArrayList;

public class PCodeListVO extends ResultInfo
{
    private ArrayList<PCodeInfoVO> queryList;

    public ArrayList<PCodeInfoVO> getQueryList()
    {
        return queryList;
    }

    public void setQueryList(ArrayList<PCodeInfoVO> queryList)
    {
        this.queryList = queryList;
    }
}
