/*
 * Drives the main desktop screen: a banner of remote images, a six-item grid of service shortcuts,
 * and a drawer holding the personal center with balances, profile and a menu. initServices binds
 * the views, sends the banner image query, and builds the grid entries and the image loader.
 * initLayout then attaches the grid adapter, builds the personal menu (which calls refreshAccount)
 * and registers the broadcast receiver. Network results come back either through the shared
 * handler, tagged with a request code, or through small callback objects that hold this activity
 * and reach its package-private fields. onResume and the receiver keep the city label and account
 * figures current, and onDestroy unregisters the receiver.
 */
package com.ls.bs.android.xiexlscar;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.selmenix.android_new_energy_car.domain.AppImg;
import com.selmenix.android_new_energy_car.domain.QueryAppImg;
import com.selmenix.android_new_energy_car.service.DownloadService;
import com.selmenix.android_new_energy_car.service.PublicService;
import com.ls.bs.android.lsviewflow.CircleFlowIndicator;
import com.ls.bs.android.lsviewflow.ImageAdapter;
import com.ls.bs.android.lsviewflow.ViewFlow;
import com.ls.bs.android.lsviewflow.imgload.AsyncImageLoader;
import com.ls.bs.android.xiex.adapter.BaseListAdapter;
import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.util.ListViewUtils;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.util.ViewSizer;
import com.ls.bs.android.xiex.vo.AccountWalletInfoVO;
import com.ls.bs.android.xiex.vo.AccountWalletListVO;
import com.ls.bs.android.xiex.vo.AcctInfoVO;
import com.ls.bs.android.xiex.vo.IcarMenuVO;
import com.ls.bs.android.xiex.vo.MineMenuVO;
import com.ls.bs.android.xiex.vo.UserResultAccListVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主页面
 */
public class TabDesktopAct extends BaseAct implements View.OnClickListener {

	private ListView lsvMineMenus;//个人中心菜单

	private LinearLayout LinLoginOut;

	private LinearLayout linMine;

	private LinearLayout linMineMoney;

	private TextView txtTellName;

	private TextView txtTellPhone;

	private TextView txtMyRedMoney;

	private TextView txtMyBalance;

	private TextView txtCityName;

	private ImageView imgTitleMine;

	GridView gdvICarMenu;

	private CircleFlowIndicator viewflowindic;

	private ViewFlow viewflow;

	/**
	 * Starts at 0, so the first back press always finds a gap over 2000 ms and only shows the
	 * toast.
	 */
	public long lastBackPressTime;

	private Animation animationUp;

	/**
	 * Grid entries, filled in initServices before initLayout hands them to icarMenuAdapter.
	 */
	private List<IcarMenuVO> icarMenus = new ArrayList<IcarMenuVO>();

	private BaseListAdapter<IcarMenuVO> icarMenuAdapter;

	/**
	 * Personal center entries; initMineMenu creates mineMenuAdapter over this list first, fills it
	 * afterwards, then calls notifyDataSetChanged.
	 */
	List<MineMenuVO> mineMenus = new ArrayList<MineMenuVO>();

	BaseListAdapter<MineMenuVO> mineMenuAdapter;

	/**
	 * Registered in initLayout and unregistered in onDestroy only when non-null.
	 */
	private ReceiveBroadCast receiver;

	/**
	 * Tapping it requests info of type "0103"; ReceiveBroadCast clears its background on an image
	 * update.
	 */
	ImageView newActionImage;

	DrawerLayout drawerLayout;

	LinearLayout leftLayout;

	/**
	 * Package-private so HeadImageCallback can set the downloaded head bitmap on it.
	 */
	ImageView imgMineIcon;

	/**
	 * Banner image addresses read by setupBanner; when the list is empty, setupBanner adds a
	 * "noimage" placeholder so the flow has one page.
	 */
	ArrayList<String> bannerImages = new ArrayList<String>();

	/**
	 * Created at the end of initServices with file caching in the app cache directory;
	 * refreshAccount uses it for the head image.
	 */
	AsyncImageLoader imageLoader;

	List<AppImg> appImages;

	/**
	 * 根据资讯类型查询资讯内容
	 * 
	 * @param type
	 */
	final void queryInfoByType(final String type) {
		// Shows the loading dialog, then posts {"infoType": type} to newOpenInfoUrl;
		// InfoTypeCallback handles the reply. A JSONException is only printed, and the body is
		// then sent without the key.
		showLoadingDialog();
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("infoType", type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		httpServices.request(new Content().newOpenInfoUrl, jsonObject.toString(), new InfoTypeCallback(this));
	}

	/**
	 * Shared target for queries issued with handler: image type "0101" with code 3, image type
	 * "0103" with code 1008, certificate info from refreshAccount with code 1099, and the order
	 * list with code 1006.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new TabDesktopHandler(this);

	/**
	 * 设置滚动图片
	 */
	final void setupBanner() {
		// An empty list gets one "noimage" entry so the adapter never has zero pages; with that
		// single entry the branch below stops auto play and hides the indicator.
		if (0 == bannerImages.size()) {
			bannerImages.add("noimage");
		}
		// Copies the list into the array form that ImageAdapter takes.
		String[] imgs = new String[bannerImages.size()];
		for (int i = 0; i < bannerImages.size(); i++) {
			imgs[i] = bannerImages.get(i);
		}
		ImageAdapter imageAdapter = new ImageAdapter(this, imgs, new AppImgItemClickListener(this));
		viewflow.setAdapter(imageAdapter);

		viewflow.setmSideBuffer(bannerImages.size()); // 实际图片张数

		viewflow.setFlowIndicator(viewflowindic);
		// Auto play advances every 4500 ms.
		viewflow.setTimeSpan(4500);
		// The start position is a multiple of the image count, for example 3000 for 3 images,
		// which is 0 modulo the count.
		viewflow.setSelection(bannerImages.size() * 1000); // 设置初始位置
		// Two or more images start auto play and show the indicator frame; a single image,
		// including the placeholder, stops the timer and hides the frame.
		if (bannerImages.size() > 1) {
			viewflow.startAutoFlowTimer(); // 启动自动播放
			findViewById(R.id.frameIndicator).setVisibility(View.VISIBLE);
		} else {
			viewflow.stopAutoFlowTimer();
			findViewById(R.id.frameIndicator).setVisibility(View.GONE);
		}
	}

	/**
	 * 个人中心数据初始化
	 */
	private void initMineMenu() {
		// Builds the drawer's personal center: the title bar, a slide-up animation on the two
		// balance texts, the logout and wallet click targets, and the menu list.
		setTitleBarWithRight(getString(R.string.txt_desktop_tab4_title), "", null);
		animationUp = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
		txtMyRedMoney.setAnimation(animationUp);
		txtMyBalance.setAnimation(animationUp);
		this.LinLoginOut.setOnClickListener(this);

		// The adapter is created while mineMenus is still empty; the entries added below are shown
		// by the notifyDataSetChanged call after them.
		mineMenuAdapter = new BaseListAdapter<MineMenuVO>(mineMenus, new MineMenuAdapter(this));
		lsvMineMenus.setAdapter(mineMenuAdapter);
		linMineMoney.setOnClickListener(new RechargeClickListener(this));
		// Only indexes 1, 2, 3 and 6 of mine_menu_title are used, so the array needs at least
		// seven entries; the last two menu entries use literal labels instead.
		String[] menus = getResources().getStringArray(R.array.mine_menu_title);
		mineMenus.add(//
				new MineMenuVO(//
						menus[1], //
						this.getDrawableId("mine_certificates"),//
						new ClearCertificateClickListener(this)//
				));
		mineMenus.add(//
				new MineMenuVO(//
						menus[2], //
						this.getDrawableId("mine_money"), //
						new WalletClickListener(this)//
				));
		mineMenus.add(//
				new MineMenuVO(//
						menus[3], //
						this.getDrawableId("ic_mybill_print"), //
						new InvoiceClickListener(this)//
				));
		mineMenus.add(//
				new MineMenuVO(//
						menus[6], //
						this.getDrawableId("mine_setting"),//
						new SettingClickListener(this)//
				));
		mineMenus.add(//
				new MineMenuVO(//
						"新手指南", //
						this.getDrawableId("icon_guide"), //
						new GuideClickListener(this)//
				));
		mineMenus.add(//
				new MineMenuVO(//
						"常见问题", //
						this.getDrawableId("icon_problem"),//
						new ProblemClickListener(this)//
				));
		mineMenuAdapter.notifyDataSetChanged();
		// Resizes the list height once all items are in place.
		ListViewUtils.setListViewHeight(lsvMineMenus, -1);
		// Fills in the balances and profile right away; onResume calls it again later.
		refreshAccount();
	}

	/**
	 * 更新当前登录用户账户余额/红包/信息
	 */
	final synchronized void refreshAccount() {
		// Runs only when account info is loaded. Balances come from the wallet asset list: type
		// "04" sets the cash text and type "05" the red packet text, each defaulting to "0". For
		// example, a list holding only a "04" asset of "12.5" shows ￥12.50 and ￥0.00.
		if (app.getAcctInfo() != null) {
			AccountWalletListVO acctWallet = app.getAccountWallet();
			if (acctWallet != null) {
				String cashBalance = "0";
				String hongBalance = "0";
				// If several assets share a type, the last one in the list wins.
				for (AccountWalletInfoVO wallet : acctWallet.getAssetsList()) {
					if ("04".equals(wallet.getAssetsType())) {
						cashBalance = wallet.getAssetsValue();
					} else if ("05".equals(wallet.getAssetsType())) {
						hongBalance = wallet.getAssetsValue();
					}
				}
				// The asset values must parse as numbers; "%.2f" rounds them to two decimals.
				txtMyBalance.setText(String.format("￥%.2f", Double.parseDouble(cashBalance)));
				txtMyRedMoney.setText(String.format("￥%.2f", Double.parseDouble(hongBalance)));
			}
			ArrayList<AcctInfoVO> list = app.getAcctInfo().getList();
			if (list != null && list.size() > 0) {
				String headImg = "";
				for (AcctInfoVO vo : list) {
					if ("01".equals(vo.getInfoType())) {
						String num = vo.getInfoValue();
						// Keeps the first three and last three characters around five asterisks,
						// e.g. "12345678901" becomes "123*****901".
						num = vo.getInfoValue().substring(0, 3) + "*****"
								+ vo.getInfoValue().substring(vo.getInfoValue().length() - 3, vo.getInfoValue().length());
						this.txtTellPhone.setText(num);
					} else if ("02".equals(vo.getInfoType())) {
						headImg = vo.getInfoValue();
					} else if ("03".equals(vo.getInfoType())) {
						// Type "03" only sets a fixed greeting; the value itself is not shown.
						txtTellName.setText("您好");
					}
				}
				// A blank head image path shows the bundled head drawable. Otherwise the path is
				// appended to attachInfoUrl and downloaded through imageLoader, which must already
				// exist.
				if (!StringHelper.isBlank(headImg)) {
					imageLoader.downloadImage(new Content().attachInfoUrl + headImg, false, new HeadImageCallback(this));
				} else {
					imgMineIcon.setImageResource(R.drawable.head);
				}
			}
			// Each refresh also requests certificate info for the mobile number, delivered to
			// handler with code 1099.
			PublicService.queryCertificateInfo(this, handler, app.getMobile(), 1099);
		}
	}

	/**
	 * 获取登录账号证件信息
	 */
	final void queryCertificate() {
		// Sends the same query as refreshAccount, but delivers to CertificateCallback with code
		// 1100; LoginCheckListener calls it for logged-in users.
		PublicService.queryCertificateInfo(this, new CertificateCallback(this), app.getMobile(), 1100);
	}

	/**
	 * 检查所有证件类帐户的状态是否均为03
	 */
	final boolean isAllAccountBound() {
		// Needs a logged-in user because it reads getUserInfo() directly. Only entries whose extra
		// parameter is "01" are checked, and any of them with a value other than "03" gives false.
		// A list with no such entries gives true.
		for (UserResultAccListVO vo : app.getUserInfo().getArrAccListVO()) {
			if ("01".equals(vo.getExtraAccParam()) && !"03".equals(vo.getExtraAccParamValue())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 按手机号查询订单
	 */
	final void queryMobileOrder() {
		// Posts the mobile number with order type "01" to nowOrderUrl behind a loading dialog;
		// MobileOrderCallback handles the reply.
		showLoadingDialog();
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("mobile", this.app.getMobile());
			jsonObject.put("orderType", "01");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		httpServices.request(new Content().nowOrderUrl, jsonObject.toString(), new MobileOrderCallback(this));
	}

	/**
	 * The layout must be set before the findViewById calls. The "0101" image query is
	 * asynchronous, so the setupBanner call right after it shows whatever bannerImages already
	 * holds, which is the placeholder when the list is empty.
	 */
	@Override
	protected void initServices() {
		super.initServices();

		setContentView(R.layout.act_tabdesktop);

		linMine = (LinearLayout) findViewById(R.id.linMine);
		lsvMineMenus = (ListView) findViewById(R.id.lsvMineMenus);
		LinLoginOut = (LinearLayout) findViewById(R.id.LinLoginOut);
		newActionImage = (ImageView) this.findViewById(R.id.imgNewAction);
		txtCityName = (TextView) findViewById(R.id.txtCityName);
		imgTitleMine = (ImageView) findViewById(R.id.imgTitleMine);
		txtTellName = (TextView) findViewById(R.id.txtTellName);
		txtTellPhone = (TextView) findViewById(R.id.txtTellPhone);
		txtMyRedMoney = (TextView) findViewById(R.id.txtMyRedMoney);
		txtMyBalance = (TextView) findViewById(R.id.txtMyBalance);
		gdvICarMenu = (GridView) findViewById(R.id.gdvICarMenu);
		viewflowindic = (CircleFlowIndicator) findViewById(R.id.viewflowindic);
		viewflow = (ViewFlow) findViewById(R.id.viewflow);
		imgMineIcon = (ImageView) findViewById(R.id.imgMineIcon);
		drawerLayout = (DrawerLayout) findViewById(R.id.drawerlayout);
		leftLayout = (LinearLayout) findViewById(R.id.left);
		linMineMoney = (LinearLayout) findViewById(R.id.linMineMoney);
		imgTitleMine.setOnClickListener(this);

		QueryAppImg queryAppImg = new QueryAppImg();
		queryAppImg.setImgType("0101");
		queryAppImg.setCity(app.getCityName());
		DownloadService.queryAppImg(this, handler, queryAppImg, 3);
		setupBanner();
		String[] menuTitles = getResources().getStringArray(R.array.icar_menu_title);
		String[] menuContents = getResources().getStringArray(R.array.icar_menu_content);
		// The icon and background arrays are indexed 0 to 5 in step with the menu titles, so
		// icar_menu_title needs six entries.
		int[] resIds = new int[] { R.drawable.ic_tab1_menu1, R.drawable.ic_tab1_menu2, R.drawable.ic_tab1_menu3, R.drawable.ic_tab1_menu4,
				R.drawable.ic_tab1_menu5, R.drawable.ic_tab1_menu6 };
		int[] bgResIds = new int[] { R.drawable.bgd_tab1_menu1, R.drawable.bgd_tab1_menu2, R.drawable.bgd_tab1_menu3, R.drawable.bgd_tab1_menu4,
				R.drawable.bgd_tab1_menu5, R.drawable.bgd_tab1_menu6 };

		// The first grid entry checks login before its certificate query; each of the other
		// entries has its own listener.
		icarMenus.add(new IcarMenuVO(menuTitles[0], bgResIds[0], resIds[0], new LoginCheckListener(this)));
		icarMenus.add(new IcarMenuVO(menuTitles[1], bgResIds[1], resIds[1], new StationRentClickListener(this)));
		icarMenus.add(new IcarMenuVO(menuTitles[2], bgResIds[2], resIds[2], new NearChargeClickListener(this)));
		icarMenus.add(new IcarMenuVO(menuTitles[3], bgResIds[3], resIds[3], new ScanChargeClickListener(this)));
		icarMenus.add(new IcarMenuVO(menuTitles[4], bgResIds[4], resIds[4], new ChargeProgressClickListener(this)));
		icarMenus.add(new IcarMenuVO(menuTitles[5], bgResIds[5], resIds[5], new CurrentRentClickListener(this)));

		this.LinLoginOut.setOnClickListener(this);
		findViewById(R.id.linCityChoice).setOnClickListener(this);
		this.imgTitleMine.setOnClickListener(this);
		this.linMine.setOnClickListener(this);
		// 设置抽屉监听
		drawerLayout.setDrawerListener(new DrawerStateListener(this));

		// 图片异步加载对象实例化
		imageLoader = new AsyncImageLoader(this);
		// The loader is built last, and refreshAccount, reached through initLayout, uses it for
		// the head image.
		imageLoader.setCache2File(true);
		imageLoader.setCachedDir(this.getCacheDir().getAbsolutePath());
	}

	/**
	 * Uses the views and grid entries set up in initServices; grid cells get 10 dp of padding,
	 * converted to pixels.
	 */
	@Override
	protected void initLayout() {
		super.initLayout();
		int padding = ViewSizer.dp2px(this, 10);
		icarMenuAdapter = new BaseListAdapter<IcarMenuVO>(icarMenus, new IcarMenuViewProvider(this, padding));
		gdvICarMenu.setAdapter(icarMenuAdapter);
		newActionImage.setOnClickListener(this);
		// 个人中心页面初始化
		initMineMenu();
		// 注册广播
		receiver = new ReceiveBroadCast(this);
		// Listens for two actions, a city change and an image update; ReceiveBroadCast handles
		// both.
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.ls.bs.android.xx.tab1.citychange");
		filter.addAction("com.ls.bs.android.xx.tab1.citychange.updateimage");
		registerReceiver(receiver, filter);
		// Requests images of type "0103" for the current city, delivered to handler with code
		// 1008.
		QueryAppImg qappImg = new QueryAppImg();
		qappImg.setImgType("0103");
		qappImg.setCity(app.getCityName());
		DownloadService.queryAppImg(this, handler, qappImg, 1008);
	}

	/**
	 * Dispatches by view id. When signed out, the title icon opens login; otherwise it queries the
	 * wallet behind a loading dialog, and WalletCallback handles the reply.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.imgTitleMine :
				if (app.getUserInfo() == null) {
					ActivityNavigator.startLoginAct(this);
				} else {
					showLoadingDialog();
					PublicService.queryWallet(this, new WalletCallback(this), app.getMobile());
				}
			break;
			case R.id.linCityChoice :
				ActivityNavigator.startSelectCityAct(this, "TabDesktop");
			break;
			// Logout asks for confirmation first; the two listeners handle the confirm and cancel
			// choices.
			case R.id.LinLoginOut :
				showConfirmDialog("温馨提示", "是否退出", //
						new LogoutConfirmListener(this), //
						new LogoutCancelListener(this));
			break;
			case R.id.linMine :
				// The drawer is closed before either navigation below.
				if (drawerLayout.isDrawerOpen(leftLayout)) {
					drawerLayout.closeDrawer(leftLayout);
				}
				// This branch checks account info, while the title icon checks user info.
				if (app.getAcctInfo() == null) {
					ActivityNavigator.startLoginAct(this);
				} else {
					ActivityNavigator.startPersonMsgAct(this);
				}
			break;
			// Sends the same request as queryInfoByType("0103").
			case R.id.imgNewAction :
				showLoadingDialog();
				JSONObject jsonObject = new JSONObject();
				try {
					jsonObject.put("infoType", "0103");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				httpServices.request(new Content().newOpenInfoUrl, jsonObject.toString(), new InfoTypeCallback(this));
			break;
			default :
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 注销广播
		if (null != receiver) {
			// The null check covers a destroy that happens before initLayout registered the
			// receiver.
			unregisterReceiver(receiver);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A back press shows a toast unless the previous toast came less than 2000 ms earlier, in
		// which case the activity finishes. Presses 1500 ms apart exit; presses 2500 ms apart
		// toast twice.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (System.currentTimeMillis() - lastBackPressTime > 2000) {
				Toast.makeText(this, getString(R.string.toast_keyback_war), Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
			} else {
				// 退出程序
				finish();
			}
			// Back is always consumed here, so the base class never receives it.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A blank city shows the default label text, the same logic the citychange broadcast uses.
		String currCity = app.getCityName();
		if (StringHelper.isBlank(currCity)) {
			((TextView) findViewById(R.id.txtCityName)).setText(getString(R.string.txt_title_left_city));
		} else {
			((TextView) findViewById(R.id.txtCityName)).setText(currCity);
		}
		// Refreshes only for a logged-in user; refreshAccount itself also requires account info.
		if (app.getUserInfo() != null) {
			refreshAccount();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * 加载订单列表
	 */
	public void loadOrderList(boolean isMychargePile) {
		// Requests page 1 with 10 items of order type "02" for the current mobile, with blank
		// rentType and orderFlag; results reach handler with code 1006.
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("mobile", app.getMobile());
		param.put("rentType", "");
		param.put("orderType", "02");
		param.put("orderFlag", "");
		param.put("pageNum", "1");
		param.put("totalNum", "10");
		PublicService.quryOrderList(this, handler, param, 1006);
	}

	/**
	 * 主页面广播事件接收
	 */
	public static class ReceiveBroadCast extends BroadcastReceiver {
		/**
		 * The receiver is static and reaches the activity only through this field, set when
		 * initLayout creates it.
		 */
		final TabDesktopAct activity;

		public ReceiveBroadCast(TabDesktopAct activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			// A city change updates the label the same way onResume does, then re-requests "0101"
			// images for the new city with code 3.
			if (intent != null && "com.ls.bs.android.xx.tab1.citychange".equals(intent.getAction())) {
				String currCity = activity.app.getCityName();
				if (StringHelper.isBlank(currCity)) {
					((TextView) activity.findViewById(R.id.txtCityName)).setText(activity.getString(R.string.txt_title_left_city));
				} else {
					((TextView) activity.findViewById(R.id.txtCityName)).setText(currCity);
				}
				QueryAppImg queryAppImg = new QueryAppImg();
				queryAppImg.setImgType("0101");
				queryAppImg.setCity(activity.app.getCityName());
				DownloadService.queryAppImg(activity, activity.handler, queryAppImg, 3);
			}
			// 更新图片
			else if (intent != null && "com.ls.bs.android.xx.tab1.citychange.updateimage".equals(intent.getAction())) {
				// An image update re-requests the "0101" images, clears newActionImage's
				// background, then re-requests the "0103" images with code 1008.
				QueryAppImg queryAppImg = new QueryAppImg();
				queryAppImg.setImgType("0101");
				queryAppImg.setCity(activity.app.getCityName());
				DownloadService.queryAppImg(activity, activity.handler, queryAppImg, 3);
				// 清空图片资源
				activity.newActionImage.setBackgroundDrawable(null);
				QueryAppImg qappImg = new QueryAppImg();
				qappImg.setImgType("0103");
				qappImg.setCity(activity.app.getCityName());
				DownloadService.queryAppImg(activity, activity.handler, qappImg, 1008);
			}
		}

	}
}
