/*
 * HTTP callback that turns the save reply into the app's certificate-saved flag. The flag is true
 * only when the parsed return head reports success, and false for a failed head or a transport
 * failure.
 */
package com.ls.bs.android.xiex.ui.mine;

import com.ls.bs.android.xiex.vo.BaseVO;
import com.ls.bs.lshttps.callback.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class CertificateSaveCallback extends HttpCallback {
    final CertificateAct activity;

    CertificateSaveCallback(final CertificateAct ac) {
        this.activity = ac;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        try {
            BaseVO vo = new BaseVO();
            JSONObject head = new JSONObject(content);
            BaseVO.initReturnHead(vo, head);

            if (vo.isSuccess()) {
                this.activity.app.setCertificateSaved(true);
            } else {
                this.activity.app.setCertificateSaved(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        this.activity.app.setCertificateSaved(false);
    }
}
