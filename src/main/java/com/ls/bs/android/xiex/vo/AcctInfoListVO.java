package com.ls.bs.android.xiex.vo;

import com.selmenix.android_new_energy_car.domain.ResultInfo;

import java.util.ArrayList;

/**
 * 用户详细信息。The list comes under queryList and is read through getList, as in
 * AcctCertToFrontListVO.
 */
public class AcctInfoListVO extends ResultInfo
{
    private ArrayList<AcctInfoVO> queryList;

    public ArrayList<AcctInfoVO> getList()
    {
        return queryList;
    }
}
