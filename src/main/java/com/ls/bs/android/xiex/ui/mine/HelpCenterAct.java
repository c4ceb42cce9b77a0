/*
 * Help-center menu. initServices inflates the layout, sets the title bar and creates the adapter
 * over the menus list. initLayout later adds four rows whose labels come from the mine_help_center
 * string array, then attaches the adapter. queryInfo requests open-info content for a given
 * infoType, with HelpNoticeCallback handling the reply.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.View;
import android.widget.ListView;

import com.ls.bs.android.xiex.Arrays;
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
 * 帮助中心
 * @Title:HelpCenterAct
 * */
public class HelpCenterAct extends BaseAct {
	
	private ListView menuList;
	private BaseListAdapter<MineMenuVO> menuAdapter;
	private List<MineMenuVO> menus = new ArrayList<MineMenuVO>();
	
	@Override
	protected void initServices() {
		super.initServices();
		
		setContentView(Layout.act_help_center);
		menuList = (ListView) findViewById(ViewIds.lsvHelpCenterMenu);
		this.setTitleBarWithRight(this.getString(StringRes.title_help_center), (String) null, (View.OnClickListener) null);
		
		menuAdapter = new BaseListAdapter<MineMenuVO>(menus, new HelpMenuAdapter(HelpCenterAct.this));
	}
	
	@Override
	protected void initLayout() {
		super.initLayout();
		// The array needs at least four entries. Indexes 0 to 3 map in order to the feedback,
		// customer service, online and FAQ listeners, and fewer entries raise
		// ArrayIndexOutOfBoundsException.
		String[] menuArray = this.getResources().getStringArray(
				Arrays.mine_help_center);
		menus.add(new MineMenuVO(menuArray[0],
				0, new HelpFeedbackClickListener(HelpCenterAct.this)));
		menus.add(new MineMenuVO(menuArray[1],
				0, new HelpCustomerServiceClickListener(HelpCenterAct.this)));
		menus.add(new MineMenuVO(menuArray[2],
				0, new HelpOnlineClickListener(HelpCenterAct.this)));
		menus.add(new MineMenuVO(menuArray[3],
				0, new HelpFaqClickListener(HelpCenterAct.this)));
		
		menuList.setAdapter(menuAdapter);
	}
	
	
	/**
	 * 查询内容
	 */
	final void queryInfo(String infoType) {
		showLoadingDialog();

		JSONObject params = new JSONObject();
		try {
			params.put("infoType", infoType);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// A new Content supplies newOpenInfoUrl for each query, and the body carries only
		// infoType.
		Content content = new Content();
		httpServices.request(content.newOpenInfoUrl, params.toString(),
				new HelpNoticeCallback(this));
	}
	
}
