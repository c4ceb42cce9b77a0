/*
 * Handles the account-info reply on the looper of the thread that created it: for what 1000 it
 * stores the account object in the app, then starts a wallet query for the user's mobile number.
 * The reply goes to an AccountWalletHandler that keeps this handler as its owner.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.os.Handler;
import android.os.Message;

import com.selmenix.android_new_energy_car.service.PublicService;
import com.ls.bs.android.xiex.vo.AcctInfoListVO;

class AccountInfoHandler extends Handler {
    final CertificateHandler owner;

    AccountInfoHandler(final CertificateHandler h) {
        this.owner = h;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1000:
                AcctInfoListVO accountInfo = (AcctInfoListVO) msg.obj;
                // Runs for every 1000 message, even when msg.obj is null.
                owner.activity.checkPayPassword();

                if (accountInfo != null) {
                    owner.activity.app.setAcctInfo(accountInfo);
                    PublicService.queryWallet(owner.activity, new AccountWalletHandler(this), owner.activity.app.getMobile());
                }
                break;
        }
    }
}
