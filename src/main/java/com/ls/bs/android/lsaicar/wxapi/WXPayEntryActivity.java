/*
 * Payment center screen that either recharges the account, when the isRecharge extra is set, or
 * pays an order given by the appNO and money extras. initServices reads the extras, resets the
 * preference keys and binds views from one of two id sets. initLayout then picks the layout and,
 * for orders, queries the balance, while taps set payMode and route to Alipay, WeChat, UnionPay or
 * account payment. Service replies return through RechargeHandler, and SDK results through
 * PayResultHandler, UnionPayHandler, onActivityResult and onResp, each ending on PayEndActivity.
 * The preference keys ext_comeFrom, AppNo and wxmoney carry the flag, order number and amount
 * across the external payment apps.
 */
package com.ls.bs.android.lsaicar.wxapi;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selmenix.android_new_energy_car.domain.AcctBalance;
import com.selmenix.android_new_energy_car.domain.PrepayOrder;
import com.selmenix.android_new_energy_car.domain.PrepayOrderListItem;
import com.selmenix.android_new_energy_car.domain.Recharge;
import com.selmenix.android_new_energy_car.domain.WXRechargeVO;
import com.selmenix.android_new_energy_car.service.PayService;
import com.selmenix.android_new_energy_car.service.QryService;
import com.selmenix.android_new_energy_car.service.UploadServices;
import com.ls.bs.android.xiex.DrawableRes;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.ui.mine.LookForPayPswPhoneActivity;
import com.ls.bs.android.xiex.ui.mine.PayEndActivity;
import com.ls.bs.android.xiex.ui.mine.RegisterAct;
import com.ls.bs.android.xiex.util.PrefsHelper;
import com.ls.bs.android.xiex.util.StringHelper;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class WXPayEntryActivity extends BaseAct implements View.OnClickListener,IWXAPIEventHandler,Runnable{

	private RelativeLayout payLayout;
	private LinearLayout rechargeLayout;
	private LinearLayout msgLayout;
	private Button payButton;
	private TextView serialNumText;
	private TextView moneyText;

	/**
	 * Order number from the appNO extra; it stays null in recharge mode.
	 */
	String appNo;
	private String money;
	/**
	 * Payment origin flag from the intent, passed to PayEndActivity and with prepay submissions;
	 * it is not set in recharge mode.
	 */
	String flag;
	//是否显示提示消息
	boolean showMsg = false;

	private LinearLayout acctLayout;
	private RelativeLayout aliLayout;
	private RelativeLayout wechatLayout;
	private RelativeLayout unionLayout;
	
	private ImageView acctImage;
	private ImageView aliImage;
	private ImageView wechatImage;
	private ImageView unionImage;
	private ImageView acctPayImage;//账户支付按钮

	/**
	 * payMode holds these values, but onClick also assigns the literals 1, 2 and 3 directly, so
	 * the numbers must stay as they are.
	 */
	private final int MODE_ACCT = 0;
	private final int MODE_ALI = 1;
	private final int MODE_WECHAT = 2;
	private final int MODE_UNION = 3;
	//支付方式：账户支付，支付宝支付，微信支付，银联支付
	private int payMode = 0;

	private Button nextStepButton;
	EditText amountEdit;
	private TextView ableMoneyText;
	private LinearLayout otherPayLayout;
	/**
	 * Free balance string from the last balance query; initPayMode counts a blank value as 0.
	 */
	private String freeBalance;
	private String points;
	TextView feeText;
	//是否是充值流程
	public boolean isRecharge = false;
	/**
	 * One request object is reused for every recharge submission, so a field set by an earlier
	 * call stays unless a later call overwrites it.
	 */
	private Recharge rechargeRequest = new Recharge();

	/**
	 * These handlers are created while the activity is constructed on the main thread, so their
	 * handleMessage runs on the UI thread and may touch views.
	 */
	Handler payResultHandler = new PayResultHandler(this);
	Handler rechargeHandler = new RechargeHandler(this);

	//银联支付环境模式
	final String unionPayMode = "00";
	/**
	 * Receives the UnionPay tn that RechargeHandler forwards from code 6.
	 */
	Handler unionPayHandler = new UnionPayHandler(this);
	
	private IWXAPI wxApi;
	/**
	 * Assigned in showPasswordPopup; submitPayPassword dismisses it, so it must run only after the
	 * popup was shown.
	 */
	PopupWindow passwordPopup;

	@Override
	public void onClick(View arg0) {
		// The recharge ids (recharge_*_pay) and the order ids (recharge_*_relayout) map to the
		// same modes, because initServices binds one set or the other.
		int vid = arg0.getId();
		if( vid == ViewIds.forget_psw){
			//忘记密码
			Intent intent = new Intent();
			intent.setClass(this, LookForPayPswPhoneActivity.class);
			startActivityWithAnim(intent);
		}else if( vid == ViewIds.recharge_next_step_btn){
			//去充值
			onNextStep();
		}else if(vid == ViewIds.recharge_ali_pay){
			payMode = 1;
			selectPayMode(payMode);
		}else if(vid == ViewIds.recharge_wechat_pay){
			payMode = 2;
			selectPayMode(payMode);
		}else if( vid == ViewIds.recharge_union_pay){
			payMode = 3;
			selectPayMode(payMode);
		}else if( vid == ViewIds.pay_center_pay_btn){
			//点击提交支付订单后发起支付
			submitPay();
		}else if( vid == ViewIds.pay_center_acct_relayout){
			//点击账户支付
			if(!isBalanceEnough()){
				return;
			}
			payMode = MODE_ACCT;
			selectPayMode(payMode);
		}else if (vid == ViewIds.recharge_alipay_relayout) {
			payMode = 1;
			selectPayMode(payMode);
		}else if (vid == ViewIds.recharge_wechat_relayout) {
			payMode = 2;
			selectPayMode(payMode);
		}else if (vid == ViewIds.recharge_unionpay_relayout) {
			payMode = 3;
			selectPayMode(payMode);
		}
	}

	/**
	 * Called from RechargeHandler code 3. It shows the free balance, or 0 when missing, hides the
	 * account tick when the balance is short, reveals the payment sections, preselects a mode and
	 * copies the order amount into feeText.
	 */
	void updateBalance( AcctBalance bal ){
		freeBalance = bal.getFreeBal();
		points = bal.getPoints();
		if ( (freeBalance!=null) && !freeBalance.equals("") ) {
			ableMoneyText.setText(freeBalance+"");
		}else{
			ableMoneyText.setText("0");
		}
		// ableMoneyText must be set before this call, because isBalanceEnough reads the balance
		// back from it.
		updateBalanceIcon();

		initPayMode();

		updateFeeText();
	}

	/**
	 * 提交充值
	 */
	void submitRecharge( final Recharge recharge ){
		//初始化订单信息
		String orderParam=recharge.getOrderParams();

		// Each submission starts a new thread running PayRunnable with the order parameter string
		// from the recharge reply.
		final PayRunnable payRunnable = new PayRunnable(this,orderParam);

		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}
	
	/**
	 * 微信充值
	 * @param wXRechargeVO
	 */
	void payWithWechat( WXRechargeVO wXRechargeVO) {
		// Builds a PayReq from the server-issued order fields and sends it to WeChat; any
		// exception, such as one from a null VO, becomes a toast instead of a crash.
		try {
			dismissLoading();
			PayReq req = new PayReq();
			req.appId			= "WECHAT_APP_ID";// 微信平台应用唯一标识
			req.partnerId		= wXRechargeVO.getPartnerid();// 商户号
			req.prepayId		= wXRechargeVO.getPrepayid();// 微信生成的预支付交易会话ID
			req.nonceStr		= wXRechargeVO.getNoncestr();// 随机字符串
			req.timeStamp		= wXRechargeVO.getTimestamp();// 时间戳
			req.packageValue	= wXRechargeVO.getPackage1();// 商家根据财付通文档填写的数据和签名
			req.sign			= wXRechargeVO.getSign();// 签名

			req.extData			= "app data"; // 自定义数据，可填可不填，支付结果原样返回

			wxApi.sendReq(req);
			app.addActivity(this);

		} catch (Exception e) {
			showToast("异常："+e.getMessage());
		}

	}
	
	/**
	 * 执行支付操作
	 */
	final void startPay(String inExpAmount){
		//应付款
		switch (payMode) {
		// Account mode only navigates to the completion screen; it is reached through
		// RechargeHandler once the prepay verify flag is "01".
		case MODE_ACCT:
			//账户支付
			goToPayEnd();
			break;
		case MODE_ALI:
			//支付宝
			startAliPayRecharge(inExpAmount);
			break;
		case MODE_WECHAT:
			//微信支付
			wxApi.registerApp("WECHAT_APP_ID");
			// The app is registered before the API check; when the installed WeChat reports a
			// lower supported level, a prompt replaces the payment.
			boolean isPaySupported = wxApi.getWXAppSupportAPI() >= 570425345;
			if (isPaySupported){
				startWechatPay(inExpAmount);
			} else{
				showPromptDialog("温馨提示", "您的微信版本不支持微信支付", null);
			}
			break;
		case MODE_UNION:
			//银联支付
			startUnionPay(inExpAmount);
			break;
		default:
			break;
		}
	}
	
	/** 银联支付充值入口*/
	private void startUnionPay(String inExpAmount){
		//界面上填写的充值金额
		String mobile = app.getMobile();
		// Channel "02" is the one sent for UnionPay, as in unionPayRecharge; the reply arrives as
		// RechargeHandler code 6.
		rechargeRequest.setInExpAmount(inExpAmount);
		rechargeRequest.setAppNO(appNo);
		rechargeRequest.setMobile(mobile);
		rechargeRequest.setTransactionChannel("02");
		//启动订单提交服务
		PayService.unionPayRecharge(this, rechargeHandler, rechargeRequest, 6);
	}
	
	/** 微信支付充值/订单入口 */
	private void startWechatPay(String inExpAmount){
		// The loading dialog opened here is closed by payWithWechat or by onResp.
		showLoadingDialog();
		//生成微信订单
		JSONObject jsonObj = new JSONObject();
		// A JSONException only prints its stack trace, so the request is still sent with whichever
		// fields were already put.
		try {
			jsonObj.put("mobile", app.getMobile());
			jsonObj.put("transactionChannel", "03");
			jsonObj.put("appNo", appNo);
			jsonObj.put("inExpAmount", inExpAmount);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The amount and the incoming order number are saved because the order-success branch of
		// onResp builds the completion extras from these preferences.
		PrefsHelper.getInstance(WXPayEntryActivity.this).putValue("wxmoney", inExpAmount);

		if (!StringHelper.isBlank(getIntent().getStringExtra("appNO"))) {
			PrefsHelper.getInstance(WXPayEntryActivity.this).putValue(
				"AppNo", getIntent().getStringExtra("appNO"));
		}

		RechargeResultCallback rrcb = new RechargeResultCallback(this);
		httpServices.request(
				new Content().weixinpayRechargeUrl,
				jsonObj.toString(), rrcb);
	}
	
	/** 跳转到支付完成界面 */
	final void goToPayEnd() {
		Intent intent = new Intent(this, PayEndActivity.class);
		intent.putExtra("appNO", "" + appNo);
		// When feeText is null the amount falls back to the saved wxmoney preference.
		if (feeText == null) {
			String wxmoney = PrefsHelper.getInstance(this).getString("wxmoney");
			intent.putExtra("money", wxmoney);
		} else {
			intent.putExtra("money", "" + feeText.getText().toString());
		}
		intent.putExtra("flag", "" + flag);
		startActivityWithAnim(intent);
		// finish removes the payment center, so going back from the completion screen does not
		// return here.
		finish();
	}

	private void startAliPayRecharge( String inExpAmount ){
		//界面上填写的充值金额
		String mobile = app.getMobile();
		// Unlike aliPayRecharge, this order path takes the amount as a parameter and sends appNo;
		// the reply comes back as RechargeHandler code 0.
		rechargeRequest.setInExpAmount(inExpAmount);
		rechargeRequest.setAppNO(appNo);
		rechargeRequest.setMobile(mobile);
		//支付宝
		rechargeRequest.setTransactionChannel("01");
		//启动订单提交服务
		PayService.recharge(this, rechargeHandler, rechargeRequest, 0);
	}

	private void initPayMode(){
		acctLayout.setVisibility(View.VISIBLE);
		otherPayLayout.setVisibility(View.VISIBLE);
		// Example: freeBalance "50.00" and money "80.00" give -30, so Alipay (1) is chosen. A
		// blank money also picks Alipay, and a blank balance counts as 0. Non-numeric text makes
		// parseDouble throw.
		if (StringHelper.isBlank(money) || ((StringHelper.isBlank(freeBalance) ? 0 : Double.parseDouble(freeBalance)) - Double.parseDouble(money)) < 0) {
			payMode = 1;
			selectPayMode(payMode);
		} else {
			payMode = MODE_ACCT;
			selectPayMode(payMode);
		}
	}

	@Override
	protected void initServices() {
		super.initServices();

		// The content view is set here, before every findViewById below.
		setContentView(Layout.activity_pay_center);
		
		// Clearing the three keys means values left by an earlier payment are not read back by
		// onResp or onActivityResult.
		PrefsHelper.getInstance(this).putValue("ext_comeFrom", "");
		PrefsHelper.getInstance(this).putValue("AppNo", "");
		PrefsHelper.getInstance(this).putValue("wxmoney", "");
		
		isRecharge = this.getIntent().getBooleanExtra("isRecharge", false);
		
		if (isRecharge) {
			// "1009" is the same flag PayResultHandler sends for recharges.
			PrefsHelper.getInstance(this).putValue("ext_comeFrom", "1009");
		} else {
			//设置请求支付标识
			flag = this.getIntent().getStringExtra("flag");
			PrefsHelper.getInstance(this).putValue("ext_comeFrom", flag);
			//接收订单支付页面传过来的数据
			appNo = this.getIntent().getStringExtra("appNO");

			money = this.getIntent().getStringExtra("money");
			showMsg = this.getIntent().getBooleanExtra("show", false);

			//格式化一下，保留两位数精度
			if (!StringHelper.isBlank(money)) {
				// Example: money "12.5" becomes "12.50"; a non-numeric value throws
				// NumberFormatException.
				double dl = Double.valueOf(money);
				money = new DecimalFormat("#0.00").format(dl);
			}
		}

		wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", false);
		// handleIntent lets the WeChat SDK dispatch a result carried by the launching intent to
		// onReq or onResp.
		wxApi.handleIntent(this.getIntent(), this);
			
		payLayout = (RelativeLayout) this.findViewById(ViewIds.pay_main);
		rechargeLayout = (LinearLayout) this.findViewById(ViewIds.recharge_main);
		msgLayout = (LinearLayout) this.findViewById(ViewIds.pay_center_msg_lilayout);
		payButton = (Button) this.findViewById(ViewIds.pay_center_pay_btn);
		serialNumText = (TextView) this.findViewById(ViewIds.pay_center_serial_num_txt);
		moneyText = (TextView) this.findViewById(ViewIds.pay_center_money_num_txt);
		
		// The recharge and order layouts use different ids for the same payment rows, so the
		// fields are bound from one set or the other; onClick handles both sets.
		if (isRecharge) {
			acctLayout = (LinearLayout) this.findViewById(ViewIds.pay_center_acct_relayout);
			aliLayout = (RelativeLayout) this.findViewById(ViewIds.recharge_ali_pay);
			wechatLayout = (RelativeLayout) this.findViewById(ViewIds.recharge_wechat_pay);
			unionLayout = (RelativeLayout) this.findViewById(ViewIds.recharge_union_pay);

			acctImage = (ImageView) this.findViewById(ViewIds.pay_center_acct_imgv);
			aliImage = (ImageView) this.findViewById(ViewIds.ali_imgv);
			wechatImage = (ImageView) this.findViewById(ViewIds.wechat_imgv);
			unionImage = (ImageView) this.findViewById(ViewIds.union_pay_imv); 

			acctPayImage = (ImageView) this.findViewById(ViewIds.acct_pay_imv);

		} else {
			acctLayout = (LinearLayout) this.findViewById(ViewIds.pay_center_acct_relayout);
			aliLayout = (RelativeLayout) this.findViewById(ViewIds.recharge_alipay_relayout);
			wechatLayout = (RelativeLayout) this.findViewById(ViewIds.recharge_wechat_relayout);
			unionLayout = (RelativeLayout) this.findViewById(ViewIds.recharge_unionpay_relayout);
		
			acctImage = (ImageView) this.findViewById(ViewIds.pay_center_acct_imgv);
			aliImage = (ImageView) this.findViewById(ViewIds.recharge_alipay_imgv);
			wechatImage = (ImageView) this.findViewById(ViewIds.recharge_wechat_imgv);
			unionImage = (ImageView) this.findViewById(ViewIds.recharge_unionpay_imgv); 
			
			acctPayImage = (ImageView) this.findViewById(ViewIds.acct_pay_imv);
		}
		nextStepButton = (Button) this.findViewById(ViewIds.recharge_next_step_btn);
		amountEdit = (EditText) this.findViewById(ViewIds.czje);
		ableMoneyText = (TextView) this.findViewById(ViewIds.able_money);
		otherPayLayout = (LinearLayout) this.findViewById(ViewIds.other_pay);
		feeText = (TextView) this.findViewById(ViewIds.ssfy);


		amountEdit.addTextChangedListener(new AmountInputWatcher(this));
		payButton.setOnClickListener(this);
		acctLayout.setOnClickListener(this);
		aliLayout.setOnClickListener(this);
		wechatLayout.setOnClickListener(this);
		unionLayout.setOnClickListener(this);
		nextStepButton.setOnClickListener(this);
	}

	public void selectPayMode( int mode ){
		// Every tick is cleared first so at most one row shows as selected; an unknown mode leaves
		// all of them cleared, and acctPayImage is only ever cleared here.
		acctImage.setBackgroundResource(DrawableRes.amt_no_select);
		aliImage.setBackgroundResource(DrawableRes.amt_no_select);
		wechatImage.setBackgroundResource(DrawableRes.amt_no_select);
		unionImage.setBackgroundResource(DrawableRes.amt_no_select);
		acctPayImage.setBackgroundResource(DrawableRes.amt_no_select);

		switch (mode) {
		case MODE_ACCT:
			acctImage.setBackgroundResource(DrawableRes.amt_select);
			break;
		case MODE_WECHAT:
			wechatImage.setBackgroundResource(DrawableRes.amt_select);
			break;
		case MODE_ALI:
			aliImage.setBackgroundResource(DrawableRes.amt_select);
			break;
		case MODE_UNION:
			unionImage.setBackgroundResource(DrawableRes.amt_select);
			break;
		default:
			break;
		}
	}
	
	@Override
	public void initLayout() {
		if (isRecharge) {
			payLayout.setVisibility(View.GONE);
			rechargeLayout.setVisibility(View.VISIBLE);

			setTitleBarWithRight("账户充值", "", null);

			payMode = MODE_ALI;
			selectPayMode(payMode);
		} else {
			// In order mode Alipay is preselected, and the balance reply then runs updateBalance,
			// which may switch to account payment and reveals the sections hidden below.
			setTitleBarWithRight("支付中心", "暂不支付", new OrderDetailClickListener(this));

			serialNumText.setText(appNo);
			moneyText.setText(money);
			if (showMsg) {
				msgLayout.setVisibility(View.VISIBLE);
			}

			payMode = MODE_ALI;
			selectPayMode(payMode);

			queryBalance();

			// These sections stay hidden until the balance arrives, because updateBalance sets
			// them visible.
			acctLayout.setVisibility(View.GONE);
			otherPayLayout.setVisibility(View.GONE);
		}

	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Reads pay_result from the returned extras; on success the completion extras are rebuilt
		// from the preference keys UnionPayHandler saved before launching. Any other result string
		// is ignored.
		if (data != null) {
			String str = data.getExtras().getString("pay_result");
			if (str.equalsIgnoreCase("success")) {
				String flag = PrefsHelper.getInstance(this).getString("ext_comeFrom");
				
				showToast("支付成功！");
				Intent intent = new Intent(WXPayEntryActivity.this, PayEndActivity.class);
				intent.putExtra("flag", flag);
				intent.putExtra("appNO", PrefsHelper.getInstance(this).getString("AppNo"));

				String getMoney = PrefsHelper.getInstance(this).getString("wxmoney");

				intent.putExtra("money", "" + getMoney);
				
				startActivityWithAnim(intent);
				finish();
				
			} else if (str.equalsIgnoreCase("fail")) {
				Toast.makeText(WXPayEntryActivity.this, "支付失败！", Toast.LENGTH_SHORT).show();
			} else if (str.equalsIgnoreCase("cancel")) {
				Toast.makeText(WXPayEntryActivity.this, "用户取消了支付", Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onReq(BaseReq req) {
		// Requests from WeChat only close the loading dialog.
		dismissLoading();
		switch (req.getType()) {
		default:
			break;
		}
	}

	@Override
	public void onResp(BaseResp resp) {
		dismissLoading();
		//5：微信支付结果
		if (resp.getType() == 5) {
			// Codes other than 0, -1 and -2 leave the activity open with no feedback.
			String code = "" + String.valueOf(resp.errCode);
			if (code.equals("0")) {
				// Recharge success goes through goToPayEnd with the current fee text, while order
				// success rebuilds the extras from the preferences that startWechatPay saved.
				if (isRecharge) {
					goToPayEnd();
				} else {
					showToast("微信支付成功");
					Intent intent = new Intent(WXPayEntryActivity.this, PayEndActivity.class);
					if (isRecharge) {
						intent.putExtra("flag", "1009");
					} else {
						intent.putExtra("flag", PrefsHelper.getInstance(this).getString("ext_comeFrom"));
					}
					
					intent.putExtra("appNO", PrefsHelper.getInstance(this).getString("AppNo"));

					String getMoney = PrefsHelper.getInstance(this).getString("wxmoney");

					intent.putExtra("money", "" + getMoney);
					
					startActivityWithAnim(intent);
					finish();
				}
			}else if (code.equals("-1")) {
				//支付出错
				showToast("微信支付出错");
				finish();
			}else if (code.equals("-2")) {
				//用户取消微信支付
				showToast("您仍未支付订单");
				finish();
			}
		}
	}

	private void updateBalanceIcon(){
		// Only the account tick is hidden when the balance is short; the row itself stays
		// clickable, and onClick checks the balance again.
		if( isBalanceEnough() ){
			acctImage.setVisibility(View.VISIBLE);
		}else{
			acctImage.setVisibility(View.GONE);
		}
	}

	private void queryBalance(){
		AcctBalance ab = new AcctBalance();
		ab.setMobile(""+app.getMobile());
		// The reply arrives as RechargeHandler code 3, which calls updateBalance.
		QryService.qryAcctBalance(this, rechargeHandler,ab,3);
	}

	private void onNextStep(){
		// An empty amount stops here with a prompt; account mode falls to the default case and
		// asks the user to choose a method.
		String amount = amountEdit.getText().toString();
		if (amount == null || amount.equals("")) {
			showPromptDialog("温馨提示", "请输入充值金额", null);
			return;
		}
		switch (payMode) {
		case MODE_ALI:
			aliPayRecharge();
			break;
		case MODE_WECHAT:
			//微信充值
			startWechatPay(amountEdit.getText().toString());
			break;
		case MODE_UNION:
			unionPayRecharge();
			break;
		default:
			showPromptDialog("温馨提示", "请选择充值方式", null);
			break;
		}
	}

	private void aliPayRecharge(){
		//界面上填写的充值金额
		String mobile = null;
		if(app.getUserInfo()!=null){
			mobile = app.getMobile();
		}
		rechargeRequest.setInExpAmount(amountEdit.getText().toString());
		rechargeRequest.setAppNO("");
		rechargeRequest.setMobile(mobile);
		rechargeRequest.setTransactionChannel("01");
		//启动订单提交服务
		PayService.recharge(this, rechargeHandler, rechargeRequest, 0);
	}

	private void unionPayRecharge() {
		//界面上填写的充值金额
		String mobile = app.getMobile();
		// The reply is RechargeHandler code 6, which forwards the tn to unionPayHandler.
		rechargeRequest.setInExpAmount(amountEdit.getText().toString());
		rechargeRequest.setMobile(mobile);
		rechargeRequest.setTransactionChannel("02");
		//启动订单提交服务
		PayService.unionPayRecharge(this, rechargeHandler, rechargeRequest, 6);
	}

	private boolean isBalanceEnough(){
		// Compares the displayed order amount with the displayed balance. Example: amount "80.00"
		// and balance "50.00" return false. A blank amount compares 0 with 0 and returns true, and
		// a non-numeric balance throws.
		String money = moneyText.getText().toString();
		String ableMoney = ableMoneyText.getText().toString();
		double dmoney = 0;
		double dable = 0;
		if (!StringHelper.isBlank(money)) {
			dmoney = Double.valueOf(money);
			dable = Double.valueOf(ableMoney);
		}
		if (dable < dmoney) {
			return false;
		}else{
			return true;
		}
	}

	private void updateFeeText(){
		// The payable fee is the order amount shown on screen, not the typed recharge amount.
		String inputAmount = moneyText.getText().toString();
		feeText.setText(""+inputAmount);
	}
	
	@Override
	public void run() {
	}

	private void showPasswordPopup(PrepayOrder prepayOrder){
		View view = getLayoutInflater().inflate(Layout.pop_password, null);
		((EditText) view.findViewById(ViewIds.password)).addTextChangedListener(new PayPasswordWatcher(this, prepayOrder));
		view.findViewById(ViewIds.forget_psw).setOnClickListener(this);
		// A full-screen, focusable popup with a background drawable, so the soft keyboard can type
		// into it and outside touches dismiss it; adjust-resize keeps the field above the
		// keyboard.
		passwordPopup = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		passwordPopup.setFocusable(true);
		passwordPopup.setBackgroundDrawable(new BitmapDrawable());
		passwordPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		passwordPopup.showAtLocation(payButton, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	/** 按设置时的形式发送输入的支付密码 */
	final void submitPayPassword(PrepayOrder prepayOrder, String password){
		// If MD5 is unavailable, the order is still submitted with its password field unset.
		passwordPopup.dismiss();
		try {
			prepayOrder.setPayPassword(RegisterAct.md5(password));
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// The reply comes back as RechargeHandler code 4, where the verify flag decides between
		// payment and an error toast.
		UploadServices.prepayOrder(this, rechargeHandler, prepayOrder, 4,flag);
	}
	
	private void submitPay(){
		PrepayOrder prepayOrder = new PrepayOrder();
		prepayOrder.setMobile(app.getMobile());
		prepayOrder.setAppNo(appNo);

		ArrayList<PrepayOrderListItem> billList = new ArrayList<PrepayOrderListItem>();

		switch (payMode) {
		// Account payment builds one bill line with currency type "0201" and the fee amount; the
		// other modes go straight to startPay with the fee text.
		case MODE_ACCT:
			//余额
			PrepayOrderListItem bill1 = new PrepayOrderListItem();
			bill1.setCurrencyType("0201");
			bill1.setPayAmount(String.valueOf(feeText.getText()));
			billList.add(bill1);
			prepayOrder.setQuerylist(billList);
			// A logged-in user is asked for the pay password first; the break skips the direct
			// submission, which submitPayPassword then makes.
			if (app.isLoggedIn()) {
				//已设置支付密码：输入后再提交
				showPasswordPopup(prepayOrder);
				break;
			}
			UploadServices.prepayOrder(this, rechargeHandler, prepayOrder, 4,flag);
			break;
		case MODE_WECHAT:
			startPay(feeText.getText().toString());
			break;
		case MODE_ALI:
			//支付宝
			startPay(feeText.getText().toString());
			break;
		case MODE_UNION:
			startPay(feeText.getText().toString());
			break;
		default:
			break;
		}
	}
}
