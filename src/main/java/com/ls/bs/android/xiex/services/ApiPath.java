/*
 * Lists the server endpoints the app calls. Each constant joins its relative path to the servlet
 * base URL once, when the enum is initialised. Callers use a constant's toString() result as the
 * full request URL, so a later change to the base URL is not seen by constants already built.
 */
package com.ls.bs.android.xiex.services;

import com.ls.bs.android.xiex.app.AppConfig;

/**
 * The Enum ApiPath.
 */
public enum ApiPath {

    /**
     * 查询未读消息列表
     */
    QRYMYUNREADMSGLIST("assist/appmsg/qryMyUnReadMsgList"),
    /*搜索车辆*/
    CARSEARCH("asset/carApp/carSearch"),
    /*获取可租赁的车辆信息*/
    GETRENTAL("asset/rentalApp/getRental"),
    /*获取可租赁的车辆详情信息*/
    GETRENTALCARINFO("asset/carApp/getRentalCarInfo"),

    /*提交租赁订单*/
    SUBMITRENTORDER("orderapp/rent/submitRentOrder"),


    /*
     * 登录
	 */
    CUSTLOGIN("cust/custApp/custLogin"),
    /*
	 * 用户余额查询
	 */
    QUERYACCTINFOTOFRONT("cust/custApp/queryAcctInfoToFront"),
    /*
     * 获取新开通信息
	 */
    QRYNEWOPENINFOLIST("assist/appmsg/qryNewOpenInfoList"),
    /*
     * 获取周边充电桩
     */
    NEARBYSEARCH("asset/pile/nearbySearch"),

    /*
     * 查询对应站点下的充电桩及充电桩下充电枪的情况
     */
    QRYPILESTATIONDET("asset/pile/qryPileStationDet"),

    CITYSEARCH("cityApp/citySearch"),

    URLJUDGEPAYPASSWORD("fund/accountApp/judgePayPassword"),

    PREPAYAMTQRY("orderapp/rent/prepayAmtQry"),
    /**
     *查询历史发票信息列表
     */
    GETMYINVOICELIST("fund/accountApp/getMyInvoicelist"),
    /**
     *查询保证金余额
     */
    GETEARNESTBAL("fund/accountApp/getEarnestBal"),

     /**
     *查询保证金是否可以解冻
     */
    QUERYEARNESTBALTHAW("fund/accountApp/queryEarnestBalThaw"),
    /**
     *根据发票id查询发票详情
     */
    GETMYINVOICEORDERLIST("fund/accountApp/getMyInvoiceOrderList"),
    /**
     *提交发票信息
     */
    SUBMITINVOICE("fund/accountApp/submitInvoice"),
    /*获取保证金解冻列表*/
    GETEARNESTBALTHAWAPPLIST("fund/accountApp/getEarnestBalThawAppList"),
    /*提交租赁单评价结果*/
    SUBMITRENTEVALUATIONRESULT("orderapp/rent/submitRentEvaluationResult");


    private String url = "";

    /**
     * Instantiates a new api path.
     *
     * @param path the path
     */
    ApiPath(String path) {
        // The base is read from AppConfig during class initialisation and fixed into every
        // constant. The paths carry no leading slash, so the base must supply the separator; for
        // example, a base ending in "/" plus "cityApp/citySearch" gives the full city search URL.
        url = AppConfig.getServletUrl() + path;

    }

    /*
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
        // Returns the full URL rather than the constant name, so a constant can be passed anywhere
        // a request URL string is expected.
        return url;
    }
}
