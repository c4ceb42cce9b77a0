/*
 * The getter returns the stored list itself, or null when no assetsList was set.
 */
package com.ls.bs.android.xiex.vo;

import com.selmenix.android_new_energy_car.domain.ResultInfo;

import java.util.ArrayList;

/**
 * 我的钱包
 */
public class AccountWalletListVO extends ResultInfo
{
    private ArrayList<AccountWalletInfoVO> assetsList;

    public ArrayList<AccountWalletInfoVO> getAssetsList()
    {
        return assetsList;
    }
}
