/*
 * Holds the detail of one rental order, covering customer, vehicle model, pickup and return
 * points, times, balances, payment, order and invoice states, refund plan and time-of-use charge
 * details. putJson builds an instance from a JSON response text, while getJson and getJsonP build
 * small request bodies keyed by reservation number or mobile. The class extends BaseVO and is
 * Serializable. Apart from these methods and toString it has only plain getters and setters with
 * no validation or conversion; amounts and times stay strings, and only the pickup coordinates are
 * Double.
 */
package com.selmenix.android_new_energy_car.domain;

import com.ls.bs.android.xiex.vo.BaseVO;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情
 */
public class OrderDetailResultInfo extends BaseVO implements Serializable{
    /**
     * Public string constant equal to the class's simple name, exposed for callers that need a
     * fixed key for this type.
     */
    public static final String SER_KEY = "OrderDetailResultInfo";
    /**
     * Fixed version id so serialized copies remain readable after recompiling. Serialization also
     * needs balList's list and map implementations and the ChargeDet elements to be serializable,
     * and BaseVO's own fields are written only if BaseVO is itself serializable.
     */
    private static final long serialVersionUID = -1379706472475077474L;
    /**
     * 预约编号
     */
    private String appNo;
    /**
     * 预约方式
     */
    private String orderMode;
    /**
     * 预约类型
     */
    private String orderType;
    /**
     * 预付费余额
     */
    private String prepayTBal;
    /**
     * 会员编号
     */
    private String custNo;
    /***
     * 会员名称
     */
    private String custName;
    /**
     *租赁方式
     */
    private String rentType;
    /**
     * 车型
     */
    private String autoType;
    /**
     * 车型名称
     */
    private String autoTypeName;
    /**
     * 车辆型号
     */
    private String autoModel;
    /**
     * Text name held beside the autoModel code; the two are set independently, so nothing keeps
     * them matching.
     */
    private String autoModelName;
    /**
     * 取车网点编号
     */
    private String qcRtNo;
    /**
     * 取车地点
     */
    private String qcRtName;
    /**
     * 还车网点编号
     */
    private String hcRtNo;
    /**
     * 还车网点名称
     */
    private String hcRtName;
    /**
     * 取还车方式
     */
    private String crwMode;
    /**
     * Name for the crwMode code; like the other name fields, it is stored separately and never
     * derived from its code here.
     */
    private String crwModeName;
    /**
     * 车牌号
     */
    private String licenseNo;
    /**
     * 预约时间
     */
    private String pttrcTime;
    /**
     * 计划取车时间
     */
    private String prtrcTime;
    /**
     * 保证金余额
     */
    private String earnestBal;
    /**
     * 结算余额
     */
    private String settleBal;
    /**
     * 缴费状态
     */
    private String payStatus;
    /**
     * Payment status name, set independently of payStatus.
     */
    private String payStatusName;
    /**
     * 订单状态
     */
    private String rentStatus;
    /**
     * Order status name, kept apart from the rentStatus code and not derived from it.
     */
    private String rentStatusName;
    /**
     * 取车地点经度
     */
    private Double rtLon;
    /**
     * 取车地点纬度
     */
    private Double rtLat;
    /**
     * 车辆编号
     */
    private String loadNum;
    /**
     * 账户欠费金额（是否欠费）
     */
    private String existsUndoAppFlag;
    /**
     * 优惠券抵扣的费用
     */
    private String couponDedBal;
    /**
     * 积分抵扣的费用
     */
    private String pointsDedBal;
    /**
     * 退费方案
     */
    private List<Map<String, String>> balList;
    /**
     * 发票状态
     */
    private String invoiceStatus;
    /**
     * 发票是否开具
     */
    private String invoiceFlag;
    /**
     * Name for invoiceFlag, stored separately like the other name fields.
     */
    private String invoiceFlagName;
    /**
     * 发票状态名称
     */
    private String invoiceStatusName;
    /**
     * 地市区域编码
     */
    private String city;
    /**
     * 区县行政区编码
     */
    private String county;
    /**
     * 续租状态
     */
    private String reletStatus;

    /**
     * 分时段计费方细列表
     */
    private List<ChargeDet> prcChargeDetList;
    /**
     * 车型图片网络地址
     */
    private String autoModelImgUrl;
    /**
     * 车型图片本地文件名
     */
    private String autoModelFileName;
    /**
     * 订单金额
     */
    private String orderAmt;
    /**
     * 返回码
     */
    private int returnCode;
    /**
     * 返回信息
     */
    private String returnMsg;


    /**
     * Parses the text into a JSONObject, then calls initReturnHead followed by setJson2Field,
     * helpers reached through the BaseVO hierarchy. Any exception from parsing or from either
     * call, including one caused by null or malformed input, is printed and swallowed, so a
     * non-null object is always returned, possibly with no fields set or only those set before the
     * failure.
     */
    public static OrderDetailResultInfo putJson(String jsonString) {
        OrderDetailResultInfo dto = new OrderDetailResultInfo();
        try {
            JSONObject json = new JSONObject(jsonString);
            initReturnHead(dto, json);
            setJson2Field(json, dto);


        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dto;
    }

    /**
     * Builds the request body {"appNo": value}, so "A1" gives {"appNo":"A1"}. With org.json a null
     * value removes the key, so null yields {}, and a JSONException leaves the initial empty
     * string as the result.
     */
    public static String getJson(String appNo) {
        String tmp = "";
        try {
            JSONObject json = new JSONObject();
            json.put("appNo", appNo);
            tmp = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return tmp;
    }

    /**
     * Works like getJson but is keyed by mobile, so a phone string s becomes {"mobile":s}; null
     * gives {} and a JSONException gives the empty string.
     */
    public static String getJsonP(String mobile) {
        String tmp = "";
        try {
            JSONObject json = new JSONObject();
            json.put("mobile", mobile);
            tmp = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return tmp;
    }

    /**
     * All fields start null except returnCode, which starts at 0 until set or parsed.
     */
    public OrderDetailResultInfo() {
        super();
    }


    public String getAppNo() {
        return appNo;
    }

    public String getAutoModel() {
        return autoModel;
    }

    public String getAutoModelFileName() {
        return autoModelFileName;
    }

    public String getAutoModelImgUrl() {
        return autoModelImgUrl;
    }

    public String getAutoModelName() {
        return autoModelName;
    }

    public String getAutoType() {
        return autoType;
    }

    public String getAutoTypeName() {
        return autoTypeName;
    }

    /**
     * Returns the refund-plan list itself, each entry a map of string pairs; it is null until set,
     * and changes to it affect this object.
     */
    public List<Map<String, String>> getBalList() {
        return balList;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getCouponDedBal() {
        return couponDedBal;
    }

    public String getCrwMode() {
        return crwMode;
    }

    public String getCrwModeName() {
        return crwModeName;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustNo() {
        return custNo;
    }

    public String getEarnestBal() {
        return earnestBal;
    }

    /**
     * Returned as the raw string; no code here interprets it as a flag or an amount.
     */
    public String getExistsUndoAppFlag() {
        return existsUndoAppFlag;
    }

    public String getHcRtName() {
        return hcRtName;
    }

    public String getHcRtNo() {
        return hcRtNo;
    }

    public String getInvoiceFlag() {
        return invoiceFlag;
    }

    public String getInvoiceFlagName() {
        return invoiceFlagName;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public String getInvoiceStatusName() {
        return invoiceStatusName;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public String getLoadNum() {
        return loadNum;
    }

    /**
     * The amount is kept as text; parse it before comparing or adding, and expect null when it is
     * absent.
     */
    public String getOrderAmt() {
        return orderAmt;
    }

    public String getOrderMode() {
        return orderMode;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayStatusName() {
        return payStatusName;
    }

    public String getPointsDedBal() {
        return pointsDedBal;
    }

    /**
     * Returns the charge-detail list by reference; it is null until set.
     */
    public List<ChargeDet> getPrcChargeDetList() {
        return prcChargeDetList;
    }

    public String getPrepayTBal() {
        return prepayTBal;
    }

    public String getPrtrcTime() {
        return prtrcTime;
    }

    public String getPttrcTime() {
        return pttrcTime;
    }

    public String getQcRtName() {
        return qcRtName;
    }

    public String getQcRtNo() {
        return qcRtNo;
    }

    public String getReletStatus() {
        return reletStatus;
    }

    public String getRentStatus() {
        return rentStatus;
    }

    public String getRentStatusName() {
        return rentStatusName;
    }

    public String getRentType() {
        return rentType;
    }

    /**
     * Primitive int, so an unset code reads as 0 rather than null; callers cannot tell an absent
     * code from a real 0.
     */
    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    /**
     * Boxed Double that is null until set; unboxing it straight into a double throws
     * NullPointerException.
     */
    public Double getRtLat() {
        return rtLat;
    }

    /**
     * Same as the latitude: null until set, so check it before doing arithmetic.
     */
    public Double getRtLon() {
        return rtLon;
    }

    public String getSettleBal() {
        return settleBal;
    }

    public void setAppNo(String appNo) {
        this.appNo = appNo;
    }

    public void setAutoModel(String autoModel) {
        this.autoModel = autoModel;
    }

    public void setAutoModelFileName(String autoModelFileName) {
        this.autoModelFileName = autoModelFileName;
    }

    public void setAutoModelImgUrl(String autoModelImgUrl) {
        this.autoModelImgUrl = autoModelImgUrl;
    }

    public void setAutoModelName(String autoModelName) {
        this.autoModelName = autoModelName;
    }

    public void setAutoType(String autoType) {
        this.autoType = autoType;
    }

    public void setAutoTypeName(String autoTypeName) {
        this.autoTypeName = autoTypeName;
    }

    /**
     * Stores the given list reference without copying; later changes by the caller show through
     * getBalList.
     */
    public void setBalList(List<Map<String, String>> balList) {
        this.balList = balList;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCouponDedBal(String couponDedBal) {
        this.couponDedBal = couponDedBal;
    }

    public void setCrwMode(String crwMode) {
        this.crwMode = crwMode;
    }

    public void setCrwModeName(String crwModeName) {
        this.crwModeName = crwModeName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public void setEarnestBal(String earnestBal) {
        this.earnestBal = earnestBal;
    }

    public void setExistsUndoAppFlag(String existsUndoAppFlag) {
        this.existsUndoAppFlag = existsUndoAppFlag;
    }

    public void setHcRtName(String hcRtName) {
        this.hcRtName = hcRtName;
    }

    public void setHcRtNo(String hcRtNo) {
        this.hcRtNo = hcRtNo;
    }

    public void setInvoiceFlag(String invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public void setInvoiceFlagName(String invoiceFlagName) {
        this.invoiceFlagName = invoiceFlagName;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setInvoiceStatusName(String invoiceStatusName) {
        this.invoiceStatusName = invoiceStatusName;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setLoadNum(String loadNum) {
        this.loadNum = loadNum;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public void setOrderMode(String orderMode) {
        this.orderMode = orderMode;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayStatusName(String payStatusName) {
        this.payStatusName = payStatusName;
    }

    public void setPointsDedBal(String pointsDedBal) {
        this.pointsDedBal = pointsDedBal;
    }

    public void setPrcChargeDetList(List<ChargeDet> prcChargeDetList) {
        this.prcChargeDetList = prcChargeDetList;
    }

    public void setPrepayTBal(String prepayTBal) {
        this.prepayTBal = prepayTBal;
    }

    /**
     * Times are stored as the given text with no format check.
     */
    public void setPrtrcTime(String prtrcTime) {
        this.prtrcTime = prtrcTime;
    }

    public void setPttrcTime(String pttrcTime) {
        this.pttrcTime = pttrcTime;
    }

    public void setQcRtName(String qcRtName) {
        this.qcRtName = qcRtName;
    }

    public void setQcRtNo(String qcRtNo) {
        this.qcRtNo = qcRtNo;
    }

    public void setReletStatus(String reletStatus) {
        this.reletStatus = reletStatus;
    }

    public void setRentStatus(String rentStatus) {
        this.rentStatus = rentStatus;
    }

    public void setRentStatusName(String rentStatusName) {
        this.rentStatusName = rentStatusName;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    /**
     * Any int is accepted without a range check.
     */
    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    /**
     * Accepts null, which makes getRtLat return null again.
     */
    public void setRtLat(Double rtLat) {
        this.rtLat = rtLat;
    }

    public void setRtLon(Double rtLon) {
        this.rtLon = rtLon;
    }

    public void setSettleBal(String settleBal) {
        this.settleBal = settleBal;
    }

    @Override
    public String toString() {
        // Builds a bracketed field=value list in a fixed order; null fields print as null and
        // coordinates use Double's own text. Only the fields named here appear: rentStatusName,
        // the coupon and points deductions, the invoice fields, city, county, reletStatus,
        // prcChargeDetList, orderAmt, returnCode and returnMsg are left out of the output.
        return "OrderDetailResultInfo [appNo=" + appNo + ", custNo=" + custNo + ", custName=" + custName
                + ", orderType=" + orderType + ", orderMode=" + orderMode + ", rentType=" + rentType + ", autoType="
                + autoType + ", autoTypeName=" + autoTypeName + ", autoModel=" + autoModel + ", autoModelImgUrl="
                + autoModelImgUrl + ", autoModelFileName=" + autoModelFileName + ", autoModelName=" + autoModelName
                + ", qcRtNo=" + qcRtNo + ", qcRtName=" + qcRtName + ", hcRtNo=" + hcRtNo + ", hcRtName=" + hcRtName
                + ", crwMode=" + crwMode + ", crwModeName=" + crwModeName + ", licenseNo=" + licenseNo + ", pttrcTime="
                + pttrcTime + ", prtrcTime=" + prtrcTime + ", prepayTBal=" + prepayTBal + ", earnestBal=" + earnestBal
                + ", settleBal=" + settleBal + ", payStatus=" + payStatus + ", rentStatus=" + rentStatus + ", rtLon="
                + rtLon + ", rtLat=" + rtLat + ", loadNum=" + loadNum +", payStatusName=" + payStatusName + ", existsUndoAppFlag=" + existsUndoAppFlag + ", balList=" + balList + "]";
    }

}
