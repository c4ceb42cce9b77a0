/*
 * Carries a member's unread-message query (mobile, send time and new-message flag) together with
 * the resulting list of UnReadMsg entries; it extends ResultInfo and is Serializable so it can be
 * written as a whole.
 */
package com.selmenix.android_new_energy_car.domain;

import java.io.Serializable;
import java.util.List;

public class MyUnReadMsgList extends ResultInfo implements Serializable {
    /**
     * Fixed version id keeps previously serialized copies readable after recompiling; writing the
     * object succeeds only if the list held in queryList and its UnReadMsg elements are
     * serializable too.
     */
    private static final long serialVersionUID = 2136503096798330382L;
    /**
     * 会员手机
     */
    private String mobile;
    /**
     * 发送时间
     */
    private String planSendTime;
    /**
     * 新消息标识
     */
    private String newMsgFlag;
    /**
     * 查询结果集
     */
    private List<UnReadMsg> queryList;

    public String getMobile() {
        return mobile;
    }

    public String getNewMsgFlag() {
        return newMsgFlag;
    }

    public String getPlanSendTime() {
        return planSendTime;
    }

    public List<UnReadMsg> getQueryList() {
        return queryList;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNewMsgFlag(String newMsgFlag) {
        this.newMsgFlag = newMsgFlag;
    }

    public void setPlanSendTime(String planSendTime) {
        this.planSendTime = planSendTime;
    }

    public void setQueryList(List<UnReadMsg> queryList) {
        this.queryList = queryList;
    }

    @Override
    public String toString() {
        return "MyUnReadMsgList [mobile=" + mobile + ", planSendTime=" + planSendTime + ", newMsgFlag=" + newMsgFlag
                + ", queryList=" + queryList + "]";
    }

}
