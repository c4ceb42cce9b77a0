package com.ls.bs.android.xiex.ui.tab2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.ls.bs.android.lsviewflow.imgload.AsyncImageLoader;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.BaseListAdapter;
import com.ls.bs.android.xiex.app.BaseFragment;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.services.ApiPath;
import com.ls.bs.android.xiex.services.HttpServices;
import com.ls.bs.android.xiex.vo.RentalCarInfoVO;
import com.ls.bs.android.xiex.vo.UserResultAccListVO;
import com.selmenix.android_new_energy_car.domain.UserResultInfo;
import com.ls.bs.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ls.bs.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class TabSelectCarAct$LeftFragment extends BaseFragment {

		ArrayList<RentalCarInfoVO> cars = new ArrayList<RentalCarInfoVO>();
		PullToRefreshListView listView;// 车辆列表
		TextView emptyView;
		BaseListAdapter<RentalCarInfoVO> adapter;
		int pageIndex = 1;// 加载车辆的页码
		final TabSelectCarAct activity;

		public TabSelectCarAct$LeftFragment(TabSelectCarAct activity) {
			this.activity = activity;
		}

		@Override
		protected void initView(View view) {
			super.initView(view);
			listView = (PullToRefreshListView) view
					.findViewById(ViewIds.pull_refresh_list);
			emptyView = (TextView) view.findViewById(ViewIds.txtLsvNull);
			// Both fragments replace activity.imageLoader, so the one initialized last is the one
			// in use.
			activity.imageLoader = new AsyncImageLoader(activity);
			activity.imageLoader.setCache2File(true);
			activity.imageLoader.setCachedDir(activity.getCacheDir()
					.getAbsolutePath());
			// center is set only if the activity has none yet.
			if (activity.center == null && XXApplication.location != null) {
				activity.center = new LatLng(
						XXApplication.location.getLatitude(),
						XXApplication.location.getLongitude());
			}
			adapter = new BaseListAdapter<RentalCarInfoVO>(cars,
					new LeftAdapterBinder(this));
		}

		@Override
		protected void initData() {
			super.initData();
			listView.setOnRefreshListener(new LeftRefreshListener(this));
			// BOTH allows pull-down refresh and pull-up load more.
			listView.setMode(Mode.BOTH);
			listView.setOnLastItemVisibleListener(new LeftLastItemListener(this));
			ListView lv = listView.getRefreshableView();
			lv.setAdapter(adapter);

		}

		@Override
		public View onCreateView(LayoutInflater inflater,
				ViewGroup container, Bundle savedInstanceState) {
			setLayoutId(Layout.act_selectcar_list);
			View view = super
					.onCreateView(inflater, container, savedInstanceState);
			return view;
		}

		/**
		 * 查询车辆
		 * 
		 * @param mode
		 *            true表示上拉加载更多 false表示下拉刷新
		 */
		void requestCars(final boolean mode) {
			// true moves to the next page, and false goes back to page 1. Cars are queried with
			// rentType "01".
			dismissLoading();
			if (mode) {
				pageIndex++;
			} else {
				pageIndex = 1;
			}
			HttpServices.getInstance(activity).request(
					ApiPath.CARSEARCH.toString(), activity.buildSearchParams("01", pageIndex),
					new LeftCarSearchCallback(this, mode));

		}

		/**
		 * 判断用户是否实名认证
		 * 
		 * @return boolean 返回是否实名认证
		 */
		final boolean isAuthorized() {
			// 获取联网的用户对象是否是实名认证用户
			boolean authorized = true;
			UserResultInfo userVo = activity.app.getUserInfo();
			// 返回用户的实名认证状态集合
			ArrayList<UserResultAccListVO> voList = userVo.getArrAccListVO();
			for (UserResultAccListVO vo : voList) {
				if ("01".equals(vo.getExtraAccParam())) {
					if (!"03".equals(vo.getExtraAccParamValue())) {
						authorized = false;
						return authorized;
					}
				}
			}
			return authorized;
		}
		
		/**判断用户是否是企业用户
		 * 
		 * @return String 返回是否企业用户
		 */
		final String getSpecialAccValue() {
			// 判断用户是否企业用户
			String userType = "";
			UserResultInfo userVo = activity.app.getUserInfo();
			// 返回用户的实名认证状态集合
			ArrayList<UserResultAccListVO> voList = userVo.getArrAccListVO();
			for (UserResultAccListVO vo : voList) {
				if ("01".equals(vo.getExtraAccParam())) {
					if ("02".equals(vo.getExtraAccParamValue())) {
						userType = vo.getExtraAccParamValue();
						return userType;
					}
				}
			}
			return userType;
		}

		/**
		 * onResume sets this to 1 before calling requestCars(false).
		 */
		public void setPageIndex(int pageIndex) {
			this.pageIndex = pageIndex;
		}
	}
