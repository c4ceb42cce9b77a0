/*
 * Shows the server base URL currently held by AppConfig and lets it be changed, either to one of
 * two preset URLs or to whatever is typed in. Every change both sets AppConfig's in-memory URL and
 * saves it under the "servletUrl" property, so it persists. Only the save path also clears the
 * cached user, account, wallet and mobile data held by app.
 */
package com.ls.bs.android.xiexlscar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.selmenix.android_new_energy_car.domain.UserResultInfo;
import com.ls.bs.android.xiex.app.AppConfig;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.vo.AccountWalletListVO;
import com.ls.bs.android.xiex.vo.AcctInfoListVO;

public class NetActivity extends BaseAct implements View.OnClickListener {
    private EditText servletUrlInput, namespaceInput;
    private Button saveNetButton, cancelNetButton, clearNetButton, realButton, testButton;

    /**
     * Preset addresses. The real and test buttons apply and persist them immediately, without the
     * save button.
     */
    private String realServerUrl = "http://203.0.113.1/lsmon-server/rest/";
    private String testServerUrl = "http://203.0.113.2/lsmon-server/rest/";

    private String storedUrl;

    @Override
    protected void initServices() {
        super.initServices();
        setContentView(R.layout.activity_net);
        // The right title-bar button is given no click listener.
        setTitleBarWithRight("开发环境配置", "", (View.OnClickListener) null);

        servletUrlInput = (EditText) findViewById(R.id.servletUrl);
        namespaceInput = (EditText) findViewById(R.id.namespace);
        saveNetButton = (Button) findViewById(R.id.btn_save_net);
        cancelNetButton = (Button) findViewById(R.id.btn_cancel_net);
        clearNetButton = (Button) findViewById(R.id.btn_clear_net);
        realButton = (Button) findViewById(R.id.real);
        testButton = (Button) findViewById(R.id.test);

        saveNetButton.setOnClickListener(this);
        cancelNetButton.setOnClickListener(this);
        clearNetButton.setOnClickListener(this);
        realButton.setOnClickListener(this);
        testButton.setOnClickListener(this);

        // The clear button keeps its listener but is hidden, and onClick has no case for it, so it
        // would fall through to default.
        clearNetButton.setVisibility(View.GONE);

        showServletUrl();
    }

    @Override
    protected void initLayout() {
        super.initLayout();
    }

    public void showServletUrl() {
        // AppConfig is initialised with this context before the current URL is read, so the field
        // shows the stored value.
        AppConfig.getInstance().initialize(NetActivity.this);
        String url = AppConfig.getServletUrl();
        servletUrlInput.setText(url);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.real:
                // Unlike saving, choosing a preset leaves the cached user data in place.
                AppConfig.setServletUrl(realServerUrl);
                AppConfig.getInstance().saveProperty(this, "servletUrl",
                        realServerUrl);
                servletUrlInput.setText(realServerUrl);
                break;
            case R.id.test:
                AppConfig.setServletUrl(testServerUrl);
                AppConfig.getInstance().saveProperty(this, "servletUrl",
                        testServerUrl);
                servletUrlInput.setText(testServerUrl);
                break;
            case R.id.btn_save_net:
                // Only surrounding whitespace is trimmed, so an empty field is saved as an empty
                // URL.
                String servletUrl = servletUrlInput.getText().toString().trim();
                storedUrl = servletUrl;
                AppConfig.setServletUrl(servletUrl);
                AppConfig.getInstance().saveProperty(this, "servletUrl",
                        servletUrl);

                // 切换服务器后清空已缓存的用户数据
                app.setUserInfo((UserResultInfo) null);
                app.setAcctInfo((AcctInfoListVO) null);
                app.setAccountWallet((AccountWalletListVO) null);
                // The mobile number is reset to an empty string, while the other cached values are
                // set to null.
                app.setMobile("");

                showToast("设置成功");
                break;

            case R.id.btn_cancel_net:
                // Closes without saving the typed text. A preset chosen earlier has already been
                // persisted.
                finish();
                break;
            default:
                break;
        }
    }

}
