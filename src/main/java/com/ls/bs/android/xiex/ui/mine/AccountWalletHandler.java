/*
 * Second step of the chain started by AccountInfoHandler: for what 1003 it stores the wallet
 * object in the app, which it reaches through owner.owner.activity.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.os.Handler;
import android.os.Message;

import com.ls.bs.android.xiex.vo.AccountWalletListVO;

class AccountWalletHandler extends Handler {
    final AccountInfoHandler owner;

    AccountWalletHandler(final AccountInfoHandler h) {
        this.owner = h;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1003:
                AccountWalletListVO walletVO = (AccountWalletListVO) msg.obj;
                // A null msg.obj is stored as is, with no check.
                owner.owner.activity.app.setAccountWallet(walletVO);
                break;
        }
    }
}
