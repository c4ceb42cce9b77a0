/*
 * About screen. initServices inflates the layout and finds the version label and menu list.
 * initLayout then shows the installed versionName and fills a two-item menu whose rows carry their
 * own click listeners. queryInfo sends an infoType to the open-info URL and hands the reply to
 * HelpNoticeCallback.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.BaseListAdapter;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.vo.MineMenuVO;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关于
 * @Title:AboutAct
 * */
public class AboutAct extends BaseAct {

	private TextView versionText;// 版本号

	private ListView menuList;
	private List<MineMenuVO> menus = new ArrayList<MineMenuVO>();
	private BaseListAdapter<MineMenuVO> menuAdapter;

	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.activity_about);
		versionText = (TextView) findViewById(ViewIds.ban_ben_txt);
		this.setTitleBarWithRight(this.getString(StringRes.title_about), "", (View.OnClickListener) null);

		menuList = (ListView) findViewById(ViewIds.lsvAboutMenus);
	}

	@Override
	public void initLayout() {
		setTitle("关于");
		PackageManager pm = getPackageManager();
		try {
			// The version comes from this package's own PackageInfo; if the lookup fails, the
			// label keeps its layout text.
			String version = pm.getPackageInfo(getPackageName(), 0).versionName;
			versionText.setText("Android版本-" + version);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		menus.add(new MineMenuVO("新手指南", "", new AboutClickListener(this)));
		menus.add(new MineMenuVO("常见问题", "", new AboutProblemClickListener(this)));

		menuAdapter = new BaseListAdapter<MineMenuVO>(menus, new AboutMenuItemFactory(this));

		menuList.setAdapter(menuAdapter);
	}

	/**
	 * 查询内容
	 */
	final void queryInfo(String infoType) {
		// The loading dialog goes up before the request. The JSON body is just infoType; if put
		// throws, the stack trace is printed and the request still goes out.
		showLoadingDialog();

		JSONObject params = new JSONObject();
		try {
			params.put("infoType", infoType);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		Content content = new Content();
		httpServices.request(content.newOpenInfoUrl, params.toString(),
				new HelpNoticeCallback(this));
	}
	
}
