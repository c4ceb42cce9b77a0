/*
 * Receives the certificate query result requested by RentClickListener and decides where the rent
 * flow goes next. For message code 1100 it copies the returned credential entries into the
 * logged-in user's account list. It then opens the rent screen for the activity's currentCar,
 * warns with a long toast, or sends the user to the certificate screen.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.vo.AcctCertToFrontListVO;
import com.ls.bs.android.xiex.vo.CredentialsVerifyVO;
import com.ls.bs.android.xiex.vo.UserResultAccListVO;

import java.util.List;

class CertificateHandler extends Handler {

    final RentClickListener owner;

    CertificateHandler(RentClickListener owner0) {
        super();
        owner = owner0;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The loading dialog opened by RentClickListener is closed for every message, whatever its
        // code.
        owner.activity.dismissLoading();
        switch (msg.what) {
            // 1100 is the code RentClickListener passes to queryCertificateInfo.
            case 1100:
                owner.activity.dismissLoading();
                AcctCertToFrontListVO certToFrontListVO = (AcctCertToFrontListVO) msg.obj;
                if (owner.activity.app.getUserInfo() != null) {
                    certToFrontListVO.getList();
                    List<UserResultAccListVO> arrAccListVO = owner.activity.app.getUserInfo().getArrAccListVO();
                    // The user's account list is emptied and rebuilt from queryList2, one entry
                    // per credential with its extra param and value, before the checks below run.
                    arrAccListVO.clear();
                    for (int i = 0; i < certToFrontListVO.getQueryList2().size(); i++) {
                        CredentialsVerifyVO credentialsVerifyVO = certToFrontListVO.getQueryList2().get(i);
                        UserResultAccListVO vo = new UserResultAccListVO();
                        vo.setExtraAccParam(credentialsVerifyVO.getExtraAccParam());
                        vo.setExtraAccParamValue(credentialsVerifyVO.getExtraAccParamValue());
                        arrAccListVO.add(vo);
                    }
                }
                if (owner.activity.isAccountComplete()) {
                    ActivityNavigator.startNowRenlCarAct(owner.activity, owner.activity.currentCar);
                } else if ("02".equals(owner.activity.getExtraAccValue())) {
                    // The toast carries the service phone number read from the app's parameter map
                    // under "serviceTel".
                    owner.activity.showToastWithDuration("您的证件信息未审核，暂不能租车，可以联系"
                            + owner.activity.app.getParaValueMap().get("serviceTel") + "处理", Toast.LENGTH_LONG);
                } else {
                    ActivityNavigator.startCertificateAct(owner.activity);
                }
                break;
        }
    }

}
