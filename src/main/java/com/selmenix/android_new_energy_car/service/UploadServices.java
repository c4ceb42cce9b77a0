/*
 * Each static method sends one POST request whose JSON body is built from a domain object, then
 * reports the parsed reply to a UI Handler. Every method creates an anonymous CommonServices
 * subclass with the same three parts: JsonToBean parses the response into the method's own domain
 * type through a Gson TypeToken, getWebConnectInfo fills a HashMap and serializes it with
 * XXApplication.gson, and the load callbacks turn the outcome into Handler messages. A reply whose
 * return code passes RangeUtil.isInRange is sent with the caller's what code; any other non-null
 * reply, and most failures, are sent as what 1 with a text. updateChargeStatus also changes the
 * static timeout fields in Content, which every request shares.
 */
package com.selmenix.android_new_energy_car.service;

import android.app.Activity;
import android.os.Handler;

import com.google.gson.reflect.TypeToken;
import com.selmenix.android_new_energy_car.domain.CancelChargeOrder;
import com.selmenix.android_new_energy_car.domain.CancelColonyOrder;
import com.selmenix.android_new_energy_car.domain.CancelRentOrder;
import com.selmenix.android_new_energy_car.domain.CustStoreMaint;
import com.selmenix.android_new_energy_car.domain.DIYColonyOrder;
import com.selmenix.android_new_energy_car.domain.FixedColonyOrder;
import com.selmenix.android_new_energy_car.domain.MsgReaded;
import com.selmenix.android_new_energy_car.domain.PrepayOrder;
import com.selmenix.android_new_energy_car.domain.RentRelet;
import com.selmenix.android_new_energy_car.domain.StoreList;
import com.selmenix.android_new_energy_car.domain.UpdateChargeStatusInfo;
import com.selmenix.android_new_energy_car.domain.WebConnectInfo;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.util.GsonUtils;
import com.ls.bs.android.xiex.util.RangeUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields. The only state these methods touch is Content.connectTimeout and
 * Content.readTimeout, which updateChargeStatus changes and later restores.
 */
public class UploadServices {

    /**
     * Marks one message record as read by posting its msgSendRecordId. A loading dialog is
     * requested, and failures are not reported to the handler.
     */
    public static void updateMsgReaded(final Activity activity,
                                       final Handler handler, final MsgReaded info, int what) {
        CommonServices<MsgReaded> commonServices = new CommonServices<MsgReaded>(
                activity) {

            @Override
            public MsgReaded JsonToBean(String json) {
                return GsonUtils.fromJson(json,
                        new TypeToken<MsgReaded>() {
                        }.getType());
            }

            @Override
            public WebConnectInfo getWebConnectInfo() {

                Map<String, Object> param = new HashMap<>();
                // The + "" turns the id into a String. A null id therefore becomes the four-letter
                // text "null", not a JSON null.
                param.put("msgSendRecordId", info.getMsgSendRecordId() + "");
                // Content is built anew only to read its URL field. The body is the map serialized
                // to a JSON string, passed as the fourth argument.
                return new WebConnectInfo(WebConnectInfo.POST, new Content().updateMsgReadedUrl,
                        null, XXApplication.gson.toJson(param));
            }

            @Override
            public void onLoadSuccess(MsgReaded result) {
                // Routing example: if isInRange accepts the return code, the handler gets
                // Message(what, result). If the code is rejected, it gets Message(1, returnMsg). A
                // null result sends nothing at all.
                if (result != null
                        && RangeUtil.isInRange(result.getReturnCode()))
                    handler.obtainMessage(what, result).sendToTarget();
                else if (result != null)
                    handler.obtainMessage(1, result.getReturnMsg())
                            .sendToTarget();
            }

            // Left empty, so on failure no message reaches the handler, and the caller's screen
            // gets no signal from this request.
            @Override
            public void onLoadFailure(String reson) {
            }
        };
        // Both the dialog flag and the request are set on the service object, so the flag has to
        // be set before exeuce is called.
        commonServices.setShowDialog(true);
        commonServices.exeuce();

    }

    /**
     * Pays for one or more orders. payFor picks which of two endpoints receives the same body.
     */
    public static void prepayOrder(final Activity activity,
                                   final Handler handler, final PrepayOrder info, int what, final String payFor) {
        CommonServices<PrepayOrder> commonServices = new CommonServices<PrepayOrder>(
                activity) {

            @Override
            public PrepayOrder JsonToBean(String json) {
                return GsonUtils.fromJson(json,
                        new TypeToken<PrepayOrder>() {
                        }.getType());
            }

            @Override
            public WebConnectInfo getWebConnectInfo() {

                Map<String, Object> param = new HashMap<>();
                // mobile and appNo are turned into strings. queryList and payPassword go in as the
                // objects their getters return, so Gson serializes them by their own runtime
                // types.
                param.put("mobile", info.getMobile() + "");
                param.put("appNo", info.getAppNo() + "");
                param.put("queryList", info.getQuerylist());
                param.put("payPassword", info.getPayPassword());
                // The constant is the receiver, so a null payFor does not throw. Example: payFor
                // "10001" posts to prepayOrderUrl, while any other value, null included, posts to
                // payOrderUrl.
                if ("10001".equals(payFor)) {
                    return new WebConnectInfo(WebConnectInfo.POST, new Content().prepayOrderUrl,
                            null, XXApplication.gson.toJson(param));
                }
                return new WebConnectInfo(WebConnectInfo.POST, new Content().payOrderUrl,
                        null, XXApplication.gson.toJson(param));
            }

            @Override
            public void onLoadSuccess(PrepayOrder result) {
                if (result != null
                        && RangeUtil.isInRange(result.getReturnCode()))
                    handler.obtainMessage(what, result).sendToTarget();
                else if (result != null)
                    handler.obtainMessage(1, result.getReturnMsg())
                            .sendToTarget();
            }

            @Override
            public void onLoadFailure(String reson) {
                // The failure reason is passed through unchanged as the message object, under the
                // same code 1 used for rejected replies.
                handler.obtainMessage(1, reson).sendToTarget();
            }
        };
        commonServices.setShowDialog(true);
        commonServices.exeuce();

    }

    /**
     * Asks for a store list for a mobile number and store type. It runs without a loading dialog.
     */
    public static void queryStoreList(final Activity activity,
                                      final Handler handler, final StoreList info, int what) {
        CommonServices<StoreList> commonServices = new CommonServices<StoreList>(
                activity) {

            @Override
            public StoreList JsonToBean(String json) {
                return GsonUtils.fromJson(json,
                        new TypeToken<StoreList>() {
                        }.getType());
            }

            @Override
            public WebConnectInfo getWebConnectInfo() {

                Map<String, Object> param = new HashMap<>();
                param.put("mobile", info.getMobile() + "");
                param.put("storeType", info.getStoreType() + "");
                return new WebConnectInfo(WebConnectInfo.POST, new Content().storeListUrl, null,
                        XXApplication.gson.toJson(param));
            }

            @Override
            public void onLoadSuccess(StoreList result) {
                if (result != null
                        && RangeUtil.isInRange(result.getReturnCode()))
                    handler.obtainMessage(what, result).sendToTarget();
                else if (result != null)
                    handler.obtainMessage(1, result.getReturnMsg())
                            .sendToTarget();
            }

            @Override
            public void onLoadFailure(String reson) {
                handler.obtainMessage(1, reson).sendToTarget();
            }
        };
        // The dialog is switched off here, unlike the two requests above, so the list loads
        // quietly.
        commonServices.setShowDialog(false);
        commonServices.exeuce();

    }

    /**
     * Posts mobile, storeType, storeNo and a maintFlag to the store-maintenance endpoint.
     */
    public static void custStoreMaint(final Activity activity,
                                      final Handler handler, final CustStoreMaint info, int what) {
        CommonServices<CustStoreMaint> commonServices = new CommonServices<CustStoreMaint>(
                activity) {

            @Override
            public CustStoreMaint JsonToBean(String json) {
                return GsonUtils.fromJson(json,
                        new TypeToken<CustStoreMaint>() {
                        }.getType());
            }

            @Override
            public WebConnectInfo getWebConnectInfo() {

                Map<String, Object> param = new HashMap<>();
                param.put("mobile", info.getMobile() + "");
                param.put("storeType", info.getStoreType() + "");
                param.put("storeNo", info.getStoreNo() + "");
                // maintFlag is stored as its raw value, not stringified, so its JSON type follows
                // the getter's type.
                param.put("maintFlag", info.getMaintFlag());
                return new WebConnectInfo(WebConnectInfo.POST, new Content().storeMaintUrl, null,
                        XXApplication.gson.toJson(param));
            }

            @Override
            public void onLoadSuccess(CustStoreMaint result) {
                if (result != null
                        && RangeUtil.isInRange(result.getReturnCode()))
                    handler.obtainMessage(what, result).sendToTarget();
                else if (result != null)
                    handler.obtainMessage(1, result.getReturnMsg())
                            .sendToTarget();
            }

            @Override
            public void onLoadFailure(String reson) {
                handler.obtainMessage(1, reson).sendToTarget();
            }
        };
        // setShowDialog is not called here, so whatever dialog default CommonServices has is used.
        // The same holds for every method below except updateChargeStatus.
        commonServices.exeuce();

    }

    /**
     * Posts to the same submitReletUrl as submitRentRelet. Its body differs only in leaving out
     * the prepayTBal key.
     */
    public static void checkCarAndSettle(final Activity activity,
                                         final Handler handler, final RentRelet info, int what) {
        CommonServices<RentRelet> commonServices = new CommonServices<RentRelet>(
                activity) {

            @Override
            public RentRelet JsonToBean(String json) {
                return GsonUtils.fromJson(json,
                        new TypeToken<RentRelet>() {
                        }.getType());
            }

            @Override
            public WebConnectInfo getWebConnectInfo() {

                Map<String, Object> param = new HashMap<>();
                param.put("appNo", info.getAppNo() + "");
                // The relet time is stringified, while both charge lists keep their own types in
                // the JSON.
                param.put("reletPrtrcTime", info.getReletPrtrcTime() + "");
                param.put("prcChargeList", info.getPrcChargeList());
                param.put("prcChargeDetList", info.getPrcChargeDetList());
                return new WebConnectInfo(WebConnectInfo.POST, new Content().submitReletUrl, null,
                        XXApplication.gson.toJson(param));
            }

            @Override
            public void onLoadSuccess(RentRelet result) {
                if (result != null
                        && RangeUtil.isInRange(result.getReturnCode()))
                    handler.obtainMessage(what, result).sendToTarget();
                else if (result != null)
                    handler.obtainMessage(1, result.getReturnMsg())
                            .sendToTarget();
            }

            @Override
            public void onLoadFailure(String reson) {
                handler.obtainMessage(1, reson).sendToTarget();
            }
        };
        commonServices.exeuce();

    }

    /**
     * Submits a rental extension with the appNo, the relet time, both price lists and a prepaid
     * balance.
     */
    public static void submitRentRelet(final Activity activity,
                                       final Handler handler, final RentRelet info, int what) {
        CommonServices<RentRelet> commonServices = new CommonServices<RentRelet>(
                activity) {

            @Override
            public RentRelet JsonToBean(String json) {
                return GsonUtils.fromJson(json,
                        new TypeToken<RentRelet>() {
                        }.getType());
            }

            @Override
            public WebConnectInfo getWebConnectInfo() {

                Map<String, Object> param = new HashMap<>();
                param.put("appNo", info.getAppNo() + "");
                param.put("reletPrtrcTime", info.getReletPrtrcTime() + "");
                param.put("prcChargeList", info.getPrcChargeList());
                param.put("prcChargeDetList", info.getPrcChargeDetList());
                // prepayTBal goes in raw here. The colony-order methods below stringify the same
                // field with + "".
                param.put("prepayTBal", info.getPrepayTBal());
                return new WebConnectInfo(WebConnectInfo.POST, new Content().submitReletUrl, null,
                        XXApplication.gson.toJson(param));
            }

            @Override
            public void onLoadSuccess(RentRelet result) {
                if (result != null
                        && RangeUtil.isInRange(result.getReturnCode()))
                    handler.obtainMessage(what, result).sendToTarget();
                else if (result != null)
                    handler.obtainMessage(1, result.getReturnMsg())
                            .sendToTarget();
            }

            @Override
            public void onLoadFailure(String reson) {
                handler.obtainMessage(1, reson).sendToTarget();
            }
        };
        commonServices.exeuce();

    }

    /**
     * Cancels a colony order, identified by mobile and appNo, sending the colony status as a
     * string.
     */
    public static void cancelColonyOrder(final Activity activity,
                                         final Handler handler, final CancelColonyOrder info, int what) {
        CommonServices<CancelColonyOrder> commonServices = new CommonServices<CancelColonyOrder>(
                activity) {

            @Override
            public CancelColonyOrder JsonToBean(String json) {
                return GsonUtils.fromJson(json,
                        new TypeToken<CancelColonyOrder>() {
                        }.getType());
            }

            @Override
            public WebConnectInfo getWebConnectInfo() {

                Map<String, Object> param = new HashMap<>();
                param.put("mobile", info.getMobile() + "");
                param.put("appNo", info.getAppNo() + "");
                param.put("colonyStatus", info.getColonyStatus() + "");
                return new WebConnectInfo(WebConnectInfo.POST, new Content().cancelColonyOrderUrl,
                        null, XXApplication.gson.toJson(param));
            }

            @Override
            public void onLoadSuccess(CancelColonyOrder result) {
                if (result != null
                        && RangeUtil.isInRange(result.getReturnCode()))
                    handler.obtainMessage(what, result).sendToTarget();
                else if (result != null)
                    handler.obtainMessage(1, result.getReturnMsg())
                            .sendToTarget();
            }

            @Override
            public void onLoadFailure(String reson) {
                handler.obtainMessage(1, reson).sendToTarget();
            }
        };
        commonServices.exeuce();

    }

    /**
     * Cancels a charging order. chargeStatus is stored raw here, while updateChargeStatus sends
     * the same key stringified.
     */
    public static void cancelChargeOrder(final Activity activity,
                                         final Handler handler, final CancelChargeOrder info, int what) {
        CommonServices<CancelChargeOrder> commonServices = new CommonServices<CancelChargeOrder>(
                activity) {

            @Override
            public CancelChargeOrder JsonToBean(String json) {
                return GsonUtils.fromJson(json,
                        new TypeToken<CancelChargeOrder>() {
                        }.getType());
            }

            @Override
            public WebConnectInfo getWebConnectInfo() {

                Map<String, Object> param = new HashMap<>();
                param.put("mobile", info.getMobile() + "");
                param.put("appNo", info.getAppNo() + "");
                param.put("chargeStatus", info.getChargeStatus());
                return new WebConnectInfo(WebConnectInfo.POST, new Content().cancelChargeOrderUrl,
                        null, XXApplication.gson.toJson(param));
            }

            @Override
            public void onLoadSuccess(CancelChargeOrder result) {
                if (result != null
                        && RangeUtil.isInRange(result.getReturnCode()))
                    handler.obtainMessage(what, result).sendToTarget();
                else if (result != null)
                    handler.obtainMessage(1, result.getReturnMsg())
                            .sendToTarget();
            }

            @Override
            public void onLoadFailure(String reson) {
                handler.obtainMessage(1, reson).sendToTarget();
            }
        };
        commonServices.exeuce();

    }

    /**
     * Cancels a rental order. The body carries only the two identifying fields, mobile and appNo.
     */
    public static void cancelRentOrder(final Activity activity,
                                       final Handler handler, final CancelRentOrder info, int what) {
        CommonServices<CancelRentOrder> commonServices = new CommonServices<CancelRentOrder>(
                activity) {

            @Override
            public CancelRentOrder JsonToBean(String json) {
                return GsonUtils.fromJson(json,
                        new TypeToken<CancelRentOrder>() {
                        }.getType());
            }

            @Override
            public WebConnectInfo getWebConnectInfo() {

                Map<String, Object> param = new HashMap<>();
                param.put("mobile", info.getMobile() + "");
                param.put("appNo", info.getAppNo() + "");
                return new WebConnectInfo(WebConnectInfo.POST, new Content().cancelRentOrderUrl,
                        null, XXApplication.gson.toJson(param));
            }

            @Override
            public void onLoadSuccess(CancelRentOrder result) {
                if (result != null
                        && RangeUtil.isInRange(result.getReturnCode()))
                    handler.obtainMessage(what, result).sendToTarget();
                else if (result != null)
                    handler.obtainMessage(1, result.getReturnMsg())
                            .sendToTarget();
            }

            @Override
            public void onLoadFailure(String reson) {
                handler.obtainMessage(1, reson).sendToTarget();
            }
        };
        commonServices.exeuce();

    }

    /**
     * Submits a fixed colony order. The scalar fields are stringified, and the lists and the
     * emergency flag keep their own types.
     */
    public static void submitFixedColonyOrder(final Activity activity,
                                              final Handler handler, final FixedColonyOrder info, int what) {
        CommonServices<FixedColonyOrder> commonServices = new CommonServices<FixedColonyOrder>(
                activity) {

            @Override
            public FixedColonyOrder JsonToBean(String json) {
                return GsonUtils.fromJson(json,
                        new TypeToken<FixedColonyOrder>() {
                        }.getType());
            }

            @Override
            public WebConnectInfo getWebConnectInfo() {

                // Keys live in a HashMap, so their order in the JSON text does not follow the
                // order of the put calls.
                Map<String, Object> param = new HashMap<>();
                // Every + "" line turns a null getter result into the text "null". For example, a
                // null licenseNo is sent as "null", not left out.
                param.put("mobile", info.getMobile() + "");
                param.put("orderType", info.getOrderType() + "");
                param.put("orderMode", info.getOrderMode() + "");
                param.put("joinFlag", info.getJoinFlag() + "");
                param.put("colonyNo", info.getColonyNo() + "");
                param.put("colonyBgnTime", info.getColonyBgnTime() + "");
                param.put("colonyEndTime", info.getColonyEndTime() + "");
                param.put("orderTime", info.getOrderTime() + "");
                param.put("elecMode", info.getElecMode() + "");
                param.put("licenseNo", info.getLicenseNo() + "");
                param.put("tariffType", info.getTariffType() + "");
                param.put("planChargingPq", info.getPlanChargingPq() + "");
                param.put("planChargingTimes", info.getPlanChargingTimes() + "");
                param.put("planChargingAmt", info.getPlanChargingAmt() + "");
                param.put("prepayTBal", info.getPrepayTBal() + "");
                param.put("prcChargeList", info.getPrcChargeList());
                param.put("prcChargeDetList", info.getPrcChargeDetList());
                param.put("imerengecyFlag", info.getImerengecyFlag());
                return new WebConnectInfo(WebConnectInfo.POST,
                        new Content().submitFixedColonyOrderUrl, null,
                        XXApplication.gson.toJson(param));
            }

            @Override
            public void onLoadSuccess(FixedColonyOrder result) {
                if (result != null
                        && RangeUtil.isInRange(result.getReturnCode()))
                    handler.obtainMessage(what, result).sendToTarget();
                else if (result != null)
                    handler.obtainMessage(1, result.getReturnMsg())
                            .sendToTarget();
            }

            @Override
            public void onLoadFailure(String reson) {
                handler.obtainMessage(1, reson).sendToTarget();
            }
        };
        commonServices.exeuce();

    }

    /**
     * Submits a self-defined colony order. Compared with the fixed variant, it drops colonyNo and
     * joinFlag and adds a colony type, a time flag and location and naming fields.
     */
    public static void submitDIYColonyOrder(final Activity activity,
                                            final Handler handler, final DIYColonyOrder info, int what) {
        CommonServices<DIYColonyOrder> commonServices = new CommonServices<DIYColonyOrder>(
                activity) {

            @Override
            public DIYColonyOrder JsonToBean(String json) {
                return GsonUtils.fromJson(json,
                        new TypeToken<DIYColonyOrder>() {
                        }.getType());
            }

            @Override
            public WebConnectInfo getWebConnectInfo() {

                Map<String, Object> param = new HashMap<>();
                param.put("mobile", info.getMobile() + "");
                param.put("orderType", info.getOrderType() + "");
                param.put("orderMode", info.getOrderMode() + "");
                param.put("colonyType", info.getColonyType() + "");
                param.put("colonyBgnTime", info.getColonyBgnTime() + "");
                param.put("colonyEndTime", info.getColonyEndTime() + "");
                param.put("orderTime", info.getOrderTime() + "");
                // The flag is stringified like the other scalar order fields, so the server
                // receives it as text.
                param.put("colonyTimeExistsFlag", info.getColonyTimeExistsFlag()
                        + "");
                param.put("elecMode", info.getElecMode() + "");
                param.put("licenseNo", info.getLicenseNo() + "");
                param.put("tariffType", info.getTariffType() + "");
                param.put("planChargingPq", info.getPlanChargingPq() + "");
                param.put("planChargingTimes", info.getPlanChargingTimes() + "");
                param.put("planChargingAmt", info.getPlanChargingAmt() + "");
                param.put("prepayTBal", info.getPrepayTBal() + "");
                // The two lists appear in the reverse order of the fixed variant's puts. With a
                // HashMap this has no effect on the output.
                param.put("prcChargeDetList", info.getPrcChargeDetList());
                param.put("prcChargeList", info.getPrcChargeList());
                param.put("imerengecyFlag", info.getImerengecyFlag());
                // From here on, city, county, coordinates, name and address go in raw. How nulls
                // among them are written depends on how XXApplication.gson is configured.
                param.put("city", info.getCity());
                param.put("county", info.getCounty());
                param.put("rtLon", info.getRtLon());
                param.put("rtLat", info.getRtLat());
                param.put("colonyName", info.getColonyName());
                param.put("colonyAddr", info.getColonyAddr());
                return new WebConnectInfo(WebConnectInfo.POST,
                        new Content().submitDiyColonyOrderUrl, null,
                        XXApplication.gson.toJson(param));
            }

            @Override
            public void onLoadSuccess(DIYColonyOrder result) {
                if (result != null
                        && RangeUtil.isInRange(result.getReturnCode()))
                    handler.obtainMessage(what, result).sendToTarget();
                else if (result != null)
                    handler.obtainMessage(1, result.getReturnMsg())
                            .sendToTarget();
            }

            @Override
            public void onLoadFailure(String reson) {
                handler.obtainMessage(1, reson).sendToTarget();
            }
        };
        commonServices.exeuce();

    }

    /**
     * Changes a charging order's status. This call may take longer, so the shared timeouts are
     * raised around it.
     */
    public static void updateChargeStatus(final Activity activity,
                                          final Handler handler, final UpdateChargeStatusInfo info,
                                          int what) {
        // Both static timeouts become 80 * 1000 = 80000 before the service is created and
        // executed, so the request can pick them up. Because the fields are static, any other
        // request made in the meantime also sees 80000.
        Content.connectTimeout = 80 * 1000;
        Content.readTimeout = 80 * 1000;
        // The two callbacks below are the only places that lower the timeouts again. If neither
        // runs, 80000 stays in effect for later requests.
        CommonServices<UpdateChargeStatusInfo> commonServices = new CommonServices<UpdateChargeStatusInfo>(
                activity) {

            @Override
            public UpdateChargeStatusInfo JsonToBean(String json) {
                return GsonUtils.fromJson(json,
                        new TypeToken<UpdateChargeStatusInfo>() {
                        }.getType());
            }

            @Override
            public WebConnectInfo getWebConnectInfo() {

                Map<String, Object> param = new HashMap<>();
                param.put("appNo", info.getAppNo() + "");
                param.put("chargeStatus", info.getChargeStatus() + "");
                param.put("mobile", info.getMobile() + "");
                return new WebConnectInfo(WebConnectInfo.POST,
                        new Content().updateChargeStatusUrl, null,
                        XXApplication.gson.toJson(param));
            }

            @Override
            public void onLoadSuccess(UpdateChargeStatusInfo result) {
                // The timeouts are reset to 45 * 1000 = 45000 before the reply is routed, so a
                // handler that starts a new request already sees the lower values.
                Content.connectTimeout = 45 * 1000;
                Content.readTimeout = 45 * 1000;
                if (result != null
                        && RangeUtil.isInRange(result.getReturnCode()))
                    handler.obtainMessage(what, result).sendToTarget();
                else if (result != null)
                    handler.obtainMessage(1, result.getReturnMsg())
                            .sendToTarget();
            }

            @Override
            public void onLoadFailure(String reson) {
                // The same reset happens on failure, so the raised values do not outlive this call
                // whether it succeeds or fails.
                Content.connectTimeout = 45 * 1000;
                Content.readTimeout = 45 * 1000;
                handler.obtainMessage(1, reson).sendToTarget();
            }
        };
        // No dialog is shown, so a status update waiting up to the raised timeouts does not block
        // the screen with a dialog.
        commonServices.setShowDialog(false);
        commonServices.exeuce();

    }

}
