package com.ls.bs.android.xiex.vo;

/**
 * One value of a code type in PCodeInfoVO.queryCodeList.
 */
public class PCodeValueInfoVO
{
}
