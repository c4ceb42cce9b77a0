/*
 * Handler for the day-order screen that dispatches on the message code. Code 1 hides the loading
 * dialog and code 3 passes an order submit result to the screen. Code 1100 rebuilds the user's
 * bound-account list, then either submits the order or opens the certificate screen. Code 1003
 * stores the wallet on the app and refreshes the total; any other code is ignored.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.os.Handler;
import android.os.Message;

import com.selmenix.android_new_energy_car.domain.OrderSubmitResultInfo;
import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.vo.AccountWalletListVO;
import com.ls.bs.android.xiex.vo.AcctCertToFrontListVO;
import com.ls.bs.android.xiex.vo.CredentialsVerifyVO;
import com.ls.bs.android.xiex.vo.UserResultAccListVO;

import java.util.List;

class DayOrderInfoHandler extends Handler {
    final DayOrderInfoAct activity;

    DayOrderInfoHandler(DayOrderInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 1:
                activity.dismissLoading();
                break;
            case 3:
                OrderSubmitResultInfo result = (OrderSubmitResultInfo) msg.obj;
                activity.handleSubmitResult(result);
                break;
            case 1100: {
                activity.dismissLoading();

                AcctCertToFrontListVO acctCertToFrontListVO = (AcctCertToFrontListVO) msg.obj;
                if (activity.app.getUserInfo() != null) {
                    acctCertToFrontListVO.getList();
                    List<UserResultAccListVO> arrAccListVO = activity.app.getUserInfo().getArrAccListVO();
                    // The list is cleared and rebuilt from queryList2, one entry per item carrying
                    // only its extra account parameter and value. Without user info this rebuild
                    // is skipped, but the bound-account check below still runs.
                    arrAccListVO.clear();
                    for (int i = 0; i < acctCertToFrontListVO.getQueryList2().size(); i++) {
                        CredentialsVerifyVO vo = acctCertToFrontListVO
                                .getQueryList2().get(i);
                        UserResultAccListVO info = new UserResultAccListVO();
                        info.setExtraAccParam(vo.getExtraAccParam());
                        info.setExtraAccParamValue(vo.getExtraAccParamValue());
                        arrAccListVO.add(info);
                    }

                }

                // If every account is bound the order is submitted straight away with false;
                // otherwise the user must certify first.
                if (activity.isAllAccountBound()) {
                    activity.submitOrder(false);
                } else {
                    ActivityNavigator.startCertificateAct(activity);
                }

                break;
            }
            // The wallet is stored before refreshTotal so the recomputed total uses the new
            // wallet.
            case 1003: {
                AccountWalletListVO accountWalletListVO = (AccountWalletListVO) msg.obj;
                activity.app.setAccountWallet(accountWalletListVO);
                activity.refreshTotal();
                break;
            }
            default:
                break;

        }

    }
}
