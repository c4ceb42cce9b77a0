/*
 * Shows the message center as a pull-to-refresh, load-more XListView of unread messages. initData
 * must run before initLogic, because initLogic uses the listView that initData looks up. initExtra
 * then loads the first page. loadMsgs runs UnReadMsgService with a type string and a source code.
 * onUnreadLoaded replaces the list and onMoreLoaded appends to it; both end by calling
 * finishRefresh. selectedPosition remembers a tapped item so that markMsgRead can flag it as read.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.privivio.view.XListView;
import com.selmenix.android_new_energy_car.adapter.UnReadMsgAdapter;
import com.selmenix.android_new_energy_car.domain.MsgReaded;
import com.selmenix.android_new_energy_car.domain.MyUnReadMsgList;
import com.selmenix.android_new_energy_car.domain.UnReadMsg;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.ui.BaseFinalActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 * 
 */

public class MsgActivity extends BaseFinalActivity {
	
	private RelativeLayout emptyLayout;	//消息中心的空面板
	private XListView listView;
	private UnReadMsgAdapter msgAdapter;
	List<UnReadMsg> msgList;
	/**
	 * Index of the message waiting to be marked read; null means none. markMsgRead clears it after
	 * use.
	 */
	Integer selectedPosition = null;

	@SuppressLint("HandlerLeak")
	Handler handler = new MsgHandler(this);

	/**
	 * Marks the item read only locally, by setting readFlag "02" and refreshing the adapter. The
	 * readed argument is not read, and nothing happens while selectedPosition is null.
	 */
	void markMsgRead(MsgReaded readed){
		if(this.selectedPosition != null){
			this.msgList.get(this.selectedPosition).setReadFlag("02");
			msgAdapter.notifyDataSetChanged();
			this.selectedPosition = null;
		}
	}

 
	/**
	 * 刷新
	 * @param msg
	 */
	final void showToast(String msg){
		// No toast is shown here. It reloads by calling loadMsgs with msg as the type and source
		// 2.
		this.loadMsgs(""+msg, 2);
	}
	
	final void showLoading(){
		// Reloads with an empty type and source 0, the same call initExtra makes.
		this.loadMsgs("", 0);
	}
	
	/**
	 * Called after first-page and more-page loads, and after a failed load, to end the list's
	 * refresh state and reset the time label.
	 */
	void finishRefresh(){
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}
	
	protected void onUnreadLoaded(MyUnReadMsgList unreadList){
		List<UnReadMsg> list = unreadList.getQueryList();
		// A null or empty first page shows the empty panel and hides the list. msgList is left
		// unchanged in that case.
		if(list == null || list.size() == 0){
			emptyLayout.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		} else {
			emptyLayout.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);

			this.msgList.clear();
			if(list != null && !list.isEmpty()){
				this.msgList.addAll(list);
			}
			this.msgAdapter.notifyDataSetChanged();
			// A page of 10 or more items keeps pull-up loading on. A page of, say, 7 items turns
			// it off.
			if(list.size()>=10){
				this.listView.setPullLoadEnable(true);
			}else{
				this.listView.setPullLoadEnable(false);
			}
		}
		finishRefresh();
	}
	
	public void loadMsgs(String type, int from){
		new UnReadMsgService(this, MsgActivity.this, type, from).exeuce();
	}

	/**
	 * 更多消息的获取 的回调方法
	 * @param unreadList
	 */
	protected void onMoreLoaded(MyUnReadMsgList unreadList){
		List<UnReadMsg> list = unreadList.getQueryList();
		// A non-empty page is appended. An empty or null page turns off further loading and shows
		// a "no more data" toast.
		if(list != null && !list.isEmpty()){
			this.msgList.addAll(list);
			this.msgAdapter.notifyDataSetChanged();
		} else {
			this.listView.setPullLoadEnable(false);
			Toast.makeText(MsgActivity.this, "没有更多的数据了" , Toast.LENGTH_SHORT).show();
		}
		finishRefresh();
	}

	@Override
	public void readIntentData(Bundle savedInstanceState) {
		
	}

	@Override
	public void initViews() {
		//内容布局
		inflateContent(Layout.activity_msg);
	}

	@Override
	public void initListeners() {
		listView.setOnItemClickListener(new MsgItemClickListener(this));
	}

	@Override
	public void initLogic() {
		setTitleText("消息");
		// The adapter holds this same list, so clear, addAll and notifyDataSetChanged elsewhere
		// update what is shown.
		this.msgList = new ArrayList<UnReadMsg>();
		this.msgAdapter = new UnReadMsgAdapter(this, msgList);//设置适配器
		this.listView.setPullLoadEnable(true);
		//下拉监听器
		this.listView.setXListViewListener(new MsgLoadMoreListener(this));
		this.listView.setAdapter(this.msgAdapter);
		
	}
	
	@Override
	public void initData(Bundle savedInstanceState) {
		listView = (XListView) findViewById(ViewIds.all_msg_listv);
		emptyLayout = (RelativeLayout) findViewById(ViewIds.rl1);
	}
	
	@Override
	public void initExtra() {
		loadMsgs("", 0);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
}
