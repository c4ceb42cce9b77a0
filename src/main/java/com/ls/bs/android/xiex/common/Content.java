/*
 * Holds the app's connection timeouts, two code strings, the folder layout on external storage and
 * the set of server endpoint addresses. The static fields are shared by the whole process. Every
 * other field is an instance field computed when a Content is constructed, so each new instance
 * reads external storage and AppConfig.getServletUrl() afresh. Callers create an instance and read
 * the path or address they need; XXApplication.onCreate, for example, builds one and creates
 * several of its folders.
 */
package com.ls.bs.android.xiex.common;

import android.content.Context;
import android.os.Environment;

import com.ls.bs.android.xiex.app.AppConfig;

public class Content {
    /**
     * Both timeouts are in milliseconds: 45 * 1000 gives 45000, that is 45 seconds. They are
     * static and not final, so code anywhere can change them for every later reader.
     */
    public static int connectTimeout = 45 * 1000;//连接超时
    public static int readTimeout = 45 * 1000;//阅读超时
    public static String zeroCode = "0";
    public static String defaultCode = "1010";

    /**
     * 获取根目录路径
     **/
    public String baseDir = Environment.getExternalStorageDirectory().getPath() + "/示例出行/";//手机或移动存储根目录
    /**
     * Field initializers run in the order written, so baseDir must stay above cacheDir and
     * cacheDir above crashDir. Reordering them would concatenate a field that is still null and
     * yield a path such as "nullcrash/".
     */
    public String cacheDir = baseDir + "cache/";//缓存目录
    /**
     * Nested two levels deep: baseDir + "cache/" + "crash/".
     */
    public String crashDir = cacheDir + "crash/";//崩溃日志存储
    /**
     * Each of these folders sits directly under baseDir and ends with a slash, so a caller can
     * append a file name with plain concatenation.
     */
    public String imageDir = baseDir + "image/";
    public String videoDir = baseDir + "video/";
    public String soundDir = baseDir + "sound/";
    public String fileDir = baseDir + "file/";
    public String imageUploadCacheDir = baseDir + "iamgeupcache/";

    // --------------------------------支付专用地址
    public String alipayRechargeUrl = AppConfig.getServletUrl() + "payment/alipay/recharge";//支付宝充值地址
    /**
     * The three recharge addresses differ only in the channel segment of the path (alipay,
     * weixinpay or unionpay), so a caller picks one by payment channel.
     */
    public String weixinpayRechargeUrl = AppConfig.getServletUrl() + "payment/weixinpay/recharge";//微信充值地址
    public String unionpayRechargeUrl = AppConfig.getServletUrl() + "payment/unionpay/recharge";//银联充值地址
    // -----------------------------接口地址
    public String registerUrl = AppConfig.getServletUrl() + "cust/custApp/register"; //注册地址
    /**
     * Like every address here, the value is fixed when the instance is built. Changing AppConfig's
     * servlet URL afterwards does not affect an existing Content, only ones constructed later.
     */
    public String newOpenInfoUrl = AppConfig.getServletUrl() + "assist/appmsg/qryNewOpenInfo"; //查询最新开放信息地址

    /**
     * Each address is the servlet base plus a relative path, so the base returned by
     * AppConfig.getServletUrl() needs to end with a separator for these paths to join correctly.
     */
    public String customerBillingUrl = AppConfig.getServletUrl() + "iface/stat/qryCustBilling";//账单查询
    public String accountBalanceUrl = AppConfig.getServletUrl() + "fund/accountApp/qryAcctBalance";//账户余额查询
    public String loginUrl = AppConfig.getServletUrl() + "cust/custApp/custLogin"; //登陆地址
    public String signOutUrl = AppConfig.getServletUrl() + "cust/custApp/signOut"; //退出接口
    public String citySearchUrl = AppConfig.getServletUrl() + "cityApp/citySearch"; //搜索城市地址
    public String submitRentOrderUrl = AppConfig.getServletUrl() + "orderapp/rent/submitRentOrder";//提交租车订单
    public String judgePayPasswordUrl = AppConfig.getServletUrl() + "fund/accountApp/judgePayPassword";//判断支付密码
    public String paraValueUrl = AppConfig.getServletUrl() + "assist/appstat/qryParaValueByCode"; //取系统参数
    public String newVersionUrl = AppConfig.getServletUrl() + "assist/appVersion/qryNewAPPVersion"; //版本更新地址
    public String rentOrderDetUrl = AppConfig.getServletUrl() + "orderapp/rent/qryRentOrderDet";//查询租车订单详情
    public String checkCarAndSettleUrl = AppConfig.getServletUrl() + "payment/orderpay/checkCarAndSettle";//验车并结算
    public String returnCarUrl = AppConfig.getServletUrl() + "orderapp/rent/requestReturnCar";//请求还车
    public String takeCarUrl = AppConfig.getServletUrl() + "orderapp/rent/takeCar";//取车
    public String rentalUrl = AppConfig.getServletUrl() + "asset/rentalApp/getRental";//获取租赁点
    /**
     * Listing, nearby search, single-station detail and the equipment under a station are four
     * separate endpoints, so each of these lookups is its own request.
     */
    public String pileStationListUrl = AppConfig.getServletUrl() + "asset/pile/qryPileStationList";//查询充电站列表
    public String nearbySearchUrl = AppConfig.getServletUrl() + "asset/pile/nearbySearch";//查询周边充电站地址
    public String pileStationDetUrl = AppConfig.getServletUrl() + "asset/pile/qryPileStationDet";//查询充电站详情地址
    public String stationElecPileInfoUrl = AppConfig.getServletUrl() + "asset/pile/qryStationElecPileInfo";//查询充电站下充电设备
    public String colonyDetailUrl = AppConfig.getServletUrl() + "iface/colonyApp/qryColonyDetail";//查询车队详情
    public String stationListSearchUrl = AppConfig.getServletUrl() + "iface/rental/stationListSearch";//查询租车点
    public String unreadMsgListUrl = AppConfig.getServletUrl() + "assist/appmsg/qryMyUnReadMsgList"; //未读消息列表
    public String transactionRecordsUrl = AppConfig.getServletUrl() + "iface/account/transactionRecords";//账户交易记录
    public String myOrderListUrl = AppConfig.getServletUrl() + "orderapp/myOrder/qryMyOrderList";//我的订单查询
    public String electronicCertificatesUrl = AppConfig.getServletUrl() + "electronic/xxorderapp/getElectronicCertificates";//电子凭证查询
    public String submitChargeOrderUrl = AppConfig.getServletUrl() + "orderapp/charge/submitChargeOrder";//提交充电订单
    /**
     * Charge cancellation has two endpoints on different paths, iface/pile and orderapp/charge.
     * Each order type (pile, station, rent, colony) has its own cancel address.
     */
    public String cancelPileChargeOrderUrl = AppConfig.getServletUrl() + "iface/pile/cancelChargeOrder";//充电桩充电取消
    public String cancelChargeOrderUrl = AppConfig.getServletUrl() + "orderapp/charge/cancelChargeOrder";//充电站取消
    public String cancelRentOrderUrl = AppConfig.getServletUrl() + "orderapp/rent/cancelRentOrder";//租车订单取消
    public String cancelColonyOrderUrl = AppConfig.getServletUrl() + "iface/colonyApp/cancelColonyOrder";//车队取消
    public String submitReletUrl = AppConfig.getServletUrl() + "iface/rental/submitRentRelet";//提交续租
    public String submitColonyOrderUrl = AppConfig.getServletUrl() + "iface/colonyApp/submitColonyOrder";//提交车队主行程订单
    public String submitDiyColonyOrderUrl = AppConfig.getServletUrl() + "iface/colonyApp/submitDIYColonyOrder";//提交自定义车队分行程订单
    public String submitFixedColonyOrderUrl = AppConfig.getServletUrl() + "iface/colonyApp/submitFixedColonyOrder";//提交固定车队分行程订单
    public String updateChargeStatusUrl = AppConfig.getServletUrl() + "orderapp/charge/updateChargeStatus";//更新充电状态
    public String chargeProgressUrl = AppConfig.getServletUrl() + "orderapp/charge/getChargeProgress";//获取充电进度
    public String pileInfoByGunNoUrl = AppConfig.getServletUrl() + "asset/pile/qryPileInfoByGunNo";//查询桩信息
    public String scanCodeUrl = AppConfig.getServletUrl() + "asset/scan-app/scan-code";//扫码
    public String existColonyListUrl = AppConfig.getServletUrl() + "iface/colonyApp/qryExistColonyList";//查询车队
    public String chargingPrepayAmtUrl = AppConfig.getServletUrl() + "asset/pile/qryChargingPrepayAmt";// 查询充电预付金额
    public String colonyChargePrepayAmtUrl = AppConfig.getServletUrl() + "iface/colonyApp/qryColonyChargePrepayAmt";
    public String createDiyColonyUrl = AppConfig.getServletUrl() + "iface/colonyApp/createDIYColony";//创建自定义车队
    public String chargeOrderDetUrl = AppConfig.getServletUrl() + "orderapp/charge/qryChargeOrderDet";//查询充电站订单详情
    public String trolleyChargeRecDetUrl = AppConfig.getServletUrl() + "orderapp/charge/qryTrolleyCharRecDet";//查询充电车订单详情
    public String colonyOrderDetUrl = AppConfig.getServletUrl() + "iface/colonyApp/qryConolyOrderDet";//查询车队订单详情
    public String queryAppImgUrl = AppConfig.getServletUrl() + "assist/appimg/queryAppImg";//查询图片
    public String checkPayPasswordUrl = AppConfig.getServletUrl() + "iface/account/checkPayPassword";//校验支付密码
    /**
     * withdrawUrl and withdrawAppUrl hold the same path, fund/accountApp/withdrawApp.
     * accountWithdrawUrl further down uses iface/account instead and is a separate endpoint.
     */
    public String withdrawUrl = AppConfig.getServletUrl() + "fund/accountApp/withdrawApp";//申请提现
    public String withdrawRecordQueryUrl = AppConfig.getServletUrl() + "fund/accountApp/withdrawRecordQuery";//查询提现记录
    public String withdrawAppUrl = AppConfig.getServletUrl() + "fund/accountApp/withdrawApp";//申请提现
    public String rechargeWithdrawalsRecordUrl = AppConfig.getServletUrl() + "fund/accountApp/rechargeWithdrawalsRecord";//查询充值提现记录
    public String acctInfoUrl = AppConfig.getServletUrl() + "cust/custApp/getAcctInfo";//查询账号详细信息
    /**
     * acctInfoUrl and queryAcctInfoUrl point to different paths under cust/custApp, so they are
     * two distinct endpoints despite the matching description.
     */
    public String queryAcctInfoUrl = AppConfig.getServletUrl() + "cust/custApp/queryAcctInfoToFront";//查询账号详细信息
    public String acctCertUrl = AppConfig.getServletUrl() + "cust/custApp/getAcctCertToFront";//查询账号实名信息
    public String storeMaintUrl = AppConfig.getServletUrl() + "cust/custApp/custStoreMaint";//商家维护
    public String updateMsgReadedUrl = AppConfig.getServletUrl() + "assist/appmsg/updateMsgReaded";//更新消息已读状态
    public String payOrderUrl = AppConfig.getServletUrl() + "payment/orderpay/payOrder";//余额支付
    public String prepayOrderUrl = AppConfig.getServletUrl() + "payment/orderpay/prepayOrder";//预付订单
    public String storeListUrl = AppConfig.getServletUrl() + "cust/custApp/queryStoreList";//查询商家列表
    // 我的钱包 
    public String accountWalletUrl = AppConfig.getServletUrl() + "fund/accountApp/queryAccountWallet";//查询账号钱包详细信息
    public String addAcctHeadImageUrl = AppConfig.getServletUrl() + "cust/custApp/addAcctHeadImage";//添加用户头像
    public String addAcctCertUrl = AppConfig.getServletUrl() + "cust/custApp/addAcctCertToFront";//添加实名认证信息
    public String phoneCodeUrl = AppConfig.getServletUrl() + "channel/smsApp/getPhoneCodeToFront";//获取手机验证码
    public String verifySmsUrl = AppConfig.getServletUrl() + "channel/smsApp/verifySmsRemark";//验证短信验证码
    public String forgetPassUrl = AppConfig.getServletUrl() + "cust/custApp/forgetAcctPass";//忘记密码接口
    public String accountWithdrawUrl = AppConfig.getServletUrl() + "iface/account/withdrawApp";//余额提现
    public String custCarMaintUrl = AppConfig.getServletUrl() + "cust/custApp/custCarMaint";//车辆信息维护
    public String autoCarQryUrl = AppConfig.getServletUrl() + "iface/rental/autoCarQryByColony";//按车队查询车辆
    public String notPayRentUrl = AppConfig.getServletUrl() + "iface/orderApp/qryNotPayRent";//未支付租车订单查询
    public String prepayAmtQryUrl = AppConfig.getServletUrl() + "iface/rental/prepayAmtQry";//查询预付金额
    public String rentOrderInfoUrl = AppConfig.getServletUrl() + "orderapp/rent/getRentOrderInfo";//查询租车订单信息
    public String nowOrderUrl = AppConfig.getServletUrl() + "orderapp/rent/getNowOrderApp";//是否有进行中订单接口
    public String neverDropCarUrl = AppConfig.getServletUrl() + "asset/carApp/neverDropCarRT";
    public String reletPrepayAmtUrl = AppConfig.getServletUrl() + "iface/rental/qryReletPrepayAmt";//续租车辆预付费接口
    public String mapSearchAutoTypeUrl = AppConfig.getServletUrl() + "asset/rentalApp/mapSearchAutoType";//车型接口
    public String rentOrderListUrl = AppConfig.getServletUrl() + "iface/orderApp/qryRentOrderList";//查询租车订单列表
    public String changePassUrl = AppConfig.getServletUrl() + "cust/custApp/changeAcctPassToFront";//修改账户密码接口
    public String checkCarEquipUrl = AppConfig.getServletUrl() + "iface/rentCheck/checkCarEquip";//车辆设备检测接口
    public String rentAutoSocUrl = AppConfig.getServletUrl() + "channel/carnet/qryRentAutoSOC";//查询租赁车辆电量
    public String verifyTackCarSmsUrl = AppConfig.getServletUrl() + "channel/smsApp/verifyTackCarSms";//取车短信验证
    public String updateRentStatusUrl = AppConfig.getServletUrl() + "iface/orderApp/updateRentStatus";//更新租车状态
    public String updateOrderStatusUrl = AppConfig.getServletUrl() + "iface/orderApp/updateOrderStatus";//更新订单状态
    /**
     * The value ends in "?id=", so the caller appends the attachment id directly. For example,
     * attachInfoUrl + "42" ends with "qryAttachInfo?id=42".
     */
    public String attachInfoUrl = AppConfig.getServletUrl() + "attachApp/qryAttachInfo?id=";//查询附件信息
    public String tokenRefreshUrl = AppConfig.getServletUrl() + "/olb-wp/api/access-token/refresh";//更新token接口
    public String restAppUrl = AppConfig.getServletUrl() + "/app/lsRest/restful/restApp";//restful接口
    /**
     * The value ends in "?f=", so the caller appends the file reference to complete the query.
     */
    public String fileReadUrl = AppConfig.getServletUrl() + "/app/ec_obh_site/fileManager/read.html?f=";//文件读取地址
    public String pCodeUrl = AppConfig.getServletUrl() + "assist/appstat/getPCode";//P码
    //-----------------------------

    private Context appContext;

    /**
     * No field initializer reads appContext, so the paths and addresses come out the same with
     * either constructor.
     */
    public Content() {
    }

    /**
     * Field initializers have already run when this assignment happens, so none of them can use
     * the given context.
     */
    public Content(Context appContext) {
        this.appContext = appContext;
    }

}
