/*
 * Wraps the app's server calls for accounts, certificates, code lists, SMS codes, orders, wallet,
 * rent status and file uploads, and reports each outcome to a caller's Handler as a Message. Most
 * methods build an anonymous CommonServices subclass and then call exeuce() on it. In that
 * subclass, getWebConnectInfo supplies a POST with a Gson-encoded JSON body, JsonToBean parses the
 * reply into a typed object, and onLoadSuccess and onLoadFailure route the result. Successes go
 * out under a fixed or caller-chosen what code, while server-side errors and load failures go out
 * under what 1 with a text. The two upload methods instead start a plain Thread, call HttpUtils
 * directly and use what 30000 for failure.
 */
package com.selmenix.android_new_energy_car.service;

import android.app.Activity;
import android.os.Handler;

import com.google.gson.reflect.TypeToken;
import com.selmenix.android_new_energy_car.domain.AcctResultInfo;
import com.selmenix.android_new_energy_car.domain.IdentifyCodeInfo;
import com.selmenix.android_new_energy_car.domain.IdentifyCodeVerify;
import com.selmenix.android_new_energy_car.domain.OrderResultInfo;
import com.selmenix.android_new_energy_car.domain.RentOrderResultInfo;
import com.selmenix.android_new_energy_car.domain.ResultInfo;
import com.selmenix.android_new_energy_car.domain.WebConnectInfo;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.util.DebugLog;
import com.ls.bs.android.xiex.util.GsonUtils;
import com.ls.bs.android.xiex.util.HttpUtils;
import com.ls.bs.android.xiex.util.LogUtil;
import com.ls.bs.android.xiex.util.RangeUtil;
import com.ls.bs.android.xiex.vo.AccountWalletListVO;
import com.ls.bs.android.xiex.vo.AcctCertToFrontListVO;
import com.ls.bs.android.xiex.vo.AcctInfoListVO;
import com.ls.bs.android.xiex.vo.PCodeListVO;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 公共接口
 *
 */
public class PublicService {


    //--------------------------------------获取账户信息-----Start--------------------------------------------

    /**
     * 查询用户信息
     *
     * @param context
     */
    public static void queryUserInfo(final Activity context, final Handler handler, final String mobile) {
        // The four overrides hold all the per-request logic. Every later query method repeats this
        // shape with a different result type, URL, body and success code.
        new CommonServices<AcctInfoListVO>(context) {
            @Override
            public void onLoadSuccess(AcctInfoListVO result) {
                // A parsed reply counts as success only when its return code passes
                // RangeUtil.isInRange. The whole object is then sent under what 1000, so the
                // receiver casts msg.obj to AcctInfoListVO.
                if (result != null && RangeUtil.isInRange(result.getReturnCode())) { // 正确or错误信息提示
                    handler.obtainMessage(1000, result).sendToTarget();
                } else if (result != null) {
                    // A reply outside that range sends its returnMsg under what 1. A null result
                    // sends no message at all, so the handler gets no callback for that case.
                    handler.obtainMessage(1, result.getReturnMsg()).sendToTarget();
                }
            }

            @Override
            public void onLoadFailure(String message) {
                // Load failures share what 1 with server-side errors, so the receiver gets a plain
                // String in msg.obj in both cases and cannot tell them apart by what.
                handler.obtainMessage(1, message).sendToTarget();
            }

            @Override
            public AcctInfoListVO JsonToBean(String result) {
                DebugLog.log("AcctResultInfo : " + result);
                // The TypeToken yields the target Type for GsonUtils. The raw reply is logged
                // first, so each reply of this call shows in the debug log before parsing.
                final Type type = new TypeToken<AcctInfoListVO>() {
                }.getType();
                return GsonUtils.fromJson(result, type);
            }

            @Override
            public WebConnectInfo getWebConnectInfo() {
                Map<String, String> requestParam = new HashMap<String, String>();
                requestParam.put("mobile", mobile);
                // The body is the map as JSON; for example, mobile "abc" gives {"mobile":"abc"}.
                // The URL is read from a freshly built Content instance, and the third argument is
                // passed as null.
                return new WebConnectInfo(WebConnectInfo.POST, new Content().acctInfoUrl, null, XXApplication.gson.toJson(requestParam));
            }

        }.exeuce();
    }

    //--------------------------------------获取账户信息-----End--------------------------------------------


    /**
     * 查询账户结果信息
     *
     * @param context
     */
    public static void queryAcctResultInfo(final Activity context, final Handler handler, final String mobile) {
        // Same flow as queryUserInfo, but it posts to queryAcctInfoUrl and parses AcctResultInfo.
        // Success is also what 1000, so a handler serving both calls must tell them apart by the
        // type of msg.obj.
        new CommonServices<AcctResultInfo>(context) {
            @Override
            public void onLoadSuccess(AcctResultInfo result) {
                if (result != null && RangeUtil.isInRange(result.getReturnCode())) {
                    handler.obtainMessage(1000, result).sendToTarget();
                } else if (result != null) {
                    handler.obtainMessage(1, result.getReturnMsg()).sendToTarget();
                }
            }

            @Override
            public void onLoadFailure(String message) {
                handler.obtainMessage(1, message).sendToTarget();
            }

            @Override
            public AcctResultInfo JsonToBean(String result) {
                DebugLog.log("AcctResultInfo : " + result);
                final Type type = new TypeToken<AcctResultInfo>() {
                }.getType();
                return GsonUtils.fromJson(result, type);

            }

            @Override
            public WebConnectInfo getWebConnectInfo() {
                Map<String, Object> requestParam = new HashMap<String, Object>();
                requestParam.put("mobile", mobile);
                // The map is typed Map<String, Object> here but holds only the mobile String, so
                // the JSON has the same shape as in queryUserInfo.
                return new WebConnectInfo(WebConnectInfo.POST, new Content().queryAcctInfoUrl, null, XXApplication.gson.toJson(requestParam));
            }
        }.exeuce();
    }

    //--------------------------------------图片上传-----Start--------------------------------------------

    /**
     * 上传文件
     *
     * @param url      上传文件地址
     * @param param    参数
     * @param fileName 文件路径
     * @param authId   appid
     * @param handler
     * @param what     handler 消息ID
     */
    public static void upLoadFile(final String url, final Map<String, String> param, final String fileName, final String authId, final Handler handler, final int what) {
        // Runs the upload on a new Thread rather than through CommonServices, so there is no JSON
        // parsing step and no Activity is involved. Results reach the caller only through handler
        // messages, which the Handler delivers on its own Looper thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 上传图片
                    String result = HttpUtils.uploadFile(url, param, new File(fileName), authId);
                    // Success is decided by a substring search: any reply whose text contains
                    // "10000" anywhere passes. A null reply, or one without that text, sends what
                    // 30000 with the fixed failure text.
                    if (result == null || result.indexOf("10000") == -1) {
                        handler.obtainMessage(30000, "上传失败").sendToTarget();
                    } else {
                        // On success only the caller's what is sent, with no obj, so the reply
                        // text is dropped.
                        handler.sendEmptyMessage(what);
                    }
                } catch (Exception e) {
                    // Any exception, including a NullPointerException from a null fileName in new
                    // File, ends in the same what 30000 message, so the caller never learns the
                    // cause.
                    e.printStackTrace();
                    handler.obtainMessage(30000, "上传失败").sendToTarget();
                }
            }
        }).start();
    }

    /**
     * 上传文件
     *
     * @param url      上传文件地址
     * @param params    参数
     * @param files 文件参数
     * @param authId   appid
     * @param handler
     */
    public static void upLoadFile(final String url, final Map<String, Object> params, final Map<String, String> files, final String authId, final Handler handler) {
        // Sends the params map together with the files map as one form through
        // HttpUtils.uploadFormWithFiles on a new Thread. Unlike the single-file variant, it takes
        // no what argument and hands the reply text back.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Logging sits inside the try, so a null params map throws here and is
                    // reported as the what 30000 failure instead of ending the thread with an
                    // uncaught exception.
                    LogUtil.log("参数：" + params.toString());
                    // 上传图片
                    String result = HttpUtils.uploadFormWithFiles(url, params, files, authId);
                    // The null reply is checked first so that indexOf is never called on null. The
                    // success test is the same "10000" substring search as in the single-file
                    // upload.
                    if (result == null) {
                        handler.obtainMessage(30000, "上传失败").sendToTarget();
                    } else if(result.indexOf("10000") != -1){
                        // On success the raw reply string is sent as msg.obj under the fixed what
                        // 1001, the same code verifyIdentifyCode uses for its success.
                        handler.obtainMessage(1001, result).sendToTarget();
                    }else{
                        handler.obtainMessage(30000, "上传失败").sendToTarget();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.obtainMessage(30000, "上传失败").sendToTarget();
                }
            }
        }).start();
    }


    /**
     * acctCert
     *
     * @param context
     */
    public static void queryCertificateInfo(final Activity context, final Handler handler, final String mobile, final int what) {
        // Fetches certificate data for the mobile from acctCertUrl. Success uses the caller's what
        // while errors still use what 1, so passing 1 as what would make success and error look
        // the same by code.
        new CommonServices<AcctCertToFrontListVO>(context) {
            @Override
            public void onLoadSuccess(AcctCertToFrontListVO result) {
                if (result != null && RangeUtil.isInRange(result.getReturnCode())) { // 正确or错误信息提示
                    handler.obtainMessage(what, result).sendToTarget();
                } else if (result != null) {
                    handler.obtainMessage(1, result.getReturnMsg()).sendToTarget();
                }
            }

            @Override
            public void onLoadFailure(String message) {
                handler.obtainMessage(1, message).sendToTarget();
            }

            @Override
            public AcctCertToFrontListVO JsonToBean(String result) {
                DebugLog.log("GETACCTCERTTOFRONT : " + result);
                final Type type = new TypeToken<AcctCertToFrontListVO>() {
                }.getType();
                return GsonUtils.fromJson(result, type);
            }

            @Override
            public WebConnectInfo getWebConnectInfo() {
                Map<String, String> requestParam = new HashMap<String, String>();
                requestParam.put("mobile", mobile);
                return new WebConnectInfo(WebConnectInfo.POST, new Content().acctCertUrl, null, XXApplication.gson.toJson(requestParam));
            }

        }.exeuce();
    }

    //--------------------------------------图片上传-----End--------------------------------------------
    /**
     * 获取代码
     *
     * @param context
     */
    public static void queryGetPCode(final Activity context, final Handler handler, final int what, final String codeType) {
        // Requests the code list for one codeType from pCodeUrl with the body {"codeType":
        // codeType}. Unlike the account calls, nothing is logged before parsing.
        new CommonServices<PCodeListVO>(context) {
            @Override
            public void onLoadSuccess(PCodeListVO result) {
                if (result != null && RangeUtil.isInRange(result.getReturnCode())) {
                    handler.obtainMessage(what, result).sendToTarget();
                } else if (result != null) {
                    handler.obtainMessage(1, result.getReturnMsg()).sendToTarget();
                }
            }

            @Override
            public void onLoadFailure(String message) {
                handler.obtainMessage(1, message).sendToTarget();
            }

            @Override
            public PCodeListVO JsonToBean(String result) {
                final Type type = new TypeToken<PCodeListVO>() {
                }.getType();
                return GsonUtils.fromJson(result, type);
            }

            @Override
            public WebConnectInfo getWebConnectInfo() {
                Map<String, Object> requestParam = new HashMap<String, Object>();
                requestParam.put("codeType", codeType);
                return new WebConnectInfo(WebConnectInfo.POST, new Content().pCodeUrl, null, XXApplication.gson.toJson(requestParam));
            }

        }.exeuce();
    }


    //--------------------------------------短信验证码-----Start--------------------------------------------

    /**
     * 获取手机验证码
     *
     * @param context
     */
    public static void queryIdentifyCode(final Activity context, final Handler handler, final Map<String, Object> requestParam) {
        // The caller builds the whole request body. The map is serialized as given, so its keys
        // must be the ones the phone-code endpoint reads.
        new CommonServices<IdentifyCodeInfo>(context) {
            @Override
            public void onLoadSuccess(IdentifyCodeInfo result) {
                if (result != null && RangeUtil.isInRange(result.getReturnCode())) {
                    handler.obtainMessage(1000, result).sendToTarget();
                } else if (result != null) {
                    handler.obtainMessage(1, result.getReturnMsg()).sendToTarget();
                }
            }

            @Override
            public void onLoadFailure(String message) {
                handler.obtainMessage(1, message).sendToTarget();
            }

            @Override
            public IdentifyCodeInfo JsonToBean(String result) {
                final Type type = new TypeToken<IdentifyCodeInfo>() {
                }.getType();
                return GsonUtils.fromJson(result, type);
            }

            @Override
            public WebConnectInfo getWebConnectInfo() {
                // The map is captured by reference and serialized only inside getWebConnectInfo,
                // so its contents at that moment form the body.
                return new WebConnectInfo(WebConnectInfo.POST, new Content().phoneCodeUrl, null, XXApplication.gson.toJson(requestParam));
            }
        }.exeuce();
    }

    /**
     * 校验手机验证码
     *
     * @param context
     */
    public static void verifyIdentifyCode(final Activity context, final Handler handler, final String mobile, final String identifyCode) {
        // Checks an SMS code by sending the mobile and the code. Success is reported under what
        // 1001, not the 1000 used when requesting the code, so one handler can serve both steps.
        new CommonServices<IdentifyCodeVerify>(context) {
            @Override
            public void onLoadSuccess(IdentifyCodeVerify result) {
                if (result != null && RangeUtil.isInRange(result.getReturnCode())) {
                    handler.obtainMessage(1001, result).sendToTarget();
                } else if (result != null) {
                    handler.obtainMessage(1, result.getReturnMsg()).sendToTarget();
                }
            }

            @Override
            public void onLoadFailure(String message) {
                handler.obtainMessage(1, message).sendToTarget();
            }

            @Override
            public IdentifyCodeVerify JsonToBean(String result) {
                final Type type = new TypeToken<IdentifyCodeVerify>() {
                }.getType();
                return GsonUtils.fromJson(result, type);
            }

            @Override
            public WebConnectInfo getWebConnectInfo() {
                Map<String, Object> requestParam = new HashMap<String, Object>();
                requestParam.put("mobile", mobile);
                // The code is sent under the key "remark". Renaming that key changes the body the
                // server receives.
                requestParam.put("remark", identifyCode);
                return new WebConnectInfo(WebConnectInfo.POST, new Content().verifySmsUrl, null, XXApplication.gson.toJson(requestParam));
            }
        }.exeuce();
    }

    //--------------------------------------短信验证码-----End--------------------------------------------

    /**
     * 获取租车订单数据
     *
     * @param context
     */
    public static void queryRentOrderList(final Activity context, final Handler handler, final int messageWhat, final Map<String, Object> requestParam) {
        // Fetches rent orders from rentOrderListUrl using a body the caller builds. The success
        // what is the messageWhat argument, and error handling matches the other queries.
        new CommonServices<RentOrderResultInfo>(context) {
            @Override
            public void onLoadSuccess(RentOrderResultInfo result) {

                if (result != null && RangeUtil.isInRange(result.getReturnCode())) {
                    handler.obtainMessage(messageWhat, result).sendToTarget();
                } else if (result != null) {
                    handler.obtainMessage(1, result.getReturnMsg()).sendToTarget();
                }

            }

            @Override
            public void onLoadFailure(String message) {
                handler.obtainMessage(1, message).sendToTarget();
            }

            @Override
            public RentOrderResultInfo JsonToBean(String result) {
                final Type type = new TypeToken<RentOrderResultInfo>() {
                }.getType();
                return GsonUtils.fromJson(result, type);
            }

            @Override
            public WebConnectInfo getWebConnectInfo() {
                return new WebConnectInfo(WebConnectInfo.POST, new Content().rentOrderListUrl, null, XXApplication.gson.toJson(requestParam));
            }
        }.exeuce();
    }

    //--------------------------------------查询我的订单-----Strart--------------------------------------------

    /**
     * 获取订单数据
     *
     * @param context
     */
    public static void quryOrderList(final Activity context, final Handler handler, final Map<String, Object> params, final int what) {
        // Same pattern for the order list: params is serialized as the body to myOrderListUrl, and
        // a parsed OrderResultInfo is sent under the caller's what.
        new CommonServices<OrderResultInfo>(context) {
            @Override
            public void onLoadSuccess(OrderResultInfo result) {

                if (result != null && RangeUtil.isInRange(result.getReturnCode())) {
                    handler.obtainMessage(what, result).sendToTarget();
                } else if (result != null) {
                    handler.obtainMessage(1, result.getReturnMsg()).sendToTarget();
                }
            }

            @Override
            public void onLoadFailure(String message) {
                handler.obtainMessage(1, message).sendToTarget();
            }

            @Override
            public OrderResultInfo JsonToBean(String result) {
                final Type type = new TypeToken<OrderResultInfo>() {
                }.getType();
                return GsonUtils.fromJson(result, type);
            }

            @Override
            public WebConnectInfo getWebConnectInfo() {
                return new WebConnectInfo(WebConnectInfo.POST, new Content().myOrderListUrl, null, XXApplication.gson.toJson(params));
            }
        }.exeuce();
    }

    //--------------------------------------查询我的订单-----End--------------------------------------------
    //--------------------------------------钱包信息-----Strart--------------------------------------------

    /**
     * 获取钱包信息
     *
     * @param context
     */
    public static void queryWallet(final Activity context, final Handler handler, final String mobile) {
        // Fetches wallet data for one mobile. Success goes out as what 1003 with the
        // AccountWalletListVO in msg.obj.
        new CommonServices<AccountWalletListVO>(context) {
            @Override
            public void onLoadSuccess(AccountWalletListVO result) {
                if (result != null && RangeUtil.isInRange(result.getReturnCode())) {
                    handler.obtainMessage(1003, result).sendToTarget();
                } else if (result != null) {
                    handler.obtainMessage(1, result.getReturnMsg()).sendToTarget();
                }
            }

            @Override
            public void onLoadFailure(String message) {
                handler.obtainMessage(1, message).sendToTarget();
            }

            @Override
            public AccountWalletListVO JsonToBean(String result) {
                final Type type = new TypeToken<AccountWalletListVO>() {
                }.getType();
                return GsonUtils.fromJson(result, type);
            }

            @Override
            public WebConnectInfo getWebConnectInfo() {
                Map<String, Object> requestParam = new HashMap<String, Object>();
                requestParam.put("mobile", mobile);
                return new WebConnectInfo(WebConnectInfo.POST, new Content().accountWalletUrl, null, XXApplication.gson.toJson(requestParam));
            }
        }.exeuce();
    }

    //--------------------------------------钱包信息-----End--------------------------------------------

    //--------------------------------------更新租车状态-----Strart--------------------------------------------

    /**
     * 更新租车状态
     *
     * @param context
     */
    public static void updateRentStatus(final Activity context, final Handler handler,   final Map<String, Object> requestParam) {
        // Posts a rent-status change built by the caller. Success is what 1006 and carries the
        // parsed ResultInfo in msg.obj.
        new CommonServices<ResultInfo>(context) {
            @Override
            public void onLoadSuccess(ResultInfo result) {

                if (result != null && RangeUtil.isInRange(result.getReturnCode())) {
                    handler.obtainMessage(1006, result).sendToTarget();
                } else if (result != null) {
                    handler.obtainMessage(1, result.getReturnMsg()).sendToTarget();
                }

            }

            @Override
            public void onLoadFailure(String message) {
                handler.obtainMessage(1, message).sendToTarget();
            }

            @Override
            public ResultInfo JsonToBean(String result) {
                final Type type = new TypeToken<ResultInfo>() {
                }.getType();
                return GsonUtils.fromJson(result, type);
            }

            @Override
            public WebConnectInfo getWebConnectInfo() {
                // The caller's map is posted to updateRentStatusUrl, and the reply is parsed as a
                // plain ResultInfo.
                return new WebConnectInfo(WebConnectInfo.POST, new Content().updateRentStatusUrl, null, XXApplication.gson.toJson(requestParam));
            }
        }.exeuce();
    }
    //--------------------------------------更新租车状态-----End--------------------------------------------

}
