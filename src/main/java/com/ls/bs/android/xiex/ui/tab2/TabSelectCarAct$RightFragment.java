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
public class TabSelectCarAct$RightFragment extends BaseFragment {

		ArrayList<RentalCarInfoVO> cars = new ArrayList<RentalCarInfoVO>();
		PullToRefreshListView listView;
		TextView emptyView;
		BaseListAdapter<RentalCarInfoVO> adapter;
		boolean loaded = false;
		int pageIndex = 1;// 加载车辆的页码
		final TabSelectCarAct activity;

		public TabSelectCarAct$RightFragment(TabSelectCarAct activity) {
			this.activity = activity;
		}

		@Override
		protected void initView(View view) {
			super.initView(view);
			listView = (PullToRefreshListView) view
					.findViewById(ViewIds.pull_refresh_list);
			emptyView = (TextView) view.findViewById(ViewIds.txtLsvNull);
			// This overwrites the loader the left fragment created, because both fragments share
			// the activity field.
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
					new RightAdapterBinder(this));
			// Unlike the left fragment, listeners and the adapter are attached in initView,
			// because initData here only calls super.
			listView.setOnRefreshListener(new RightRefreshListener(this));
			listView.setMode(Mode.BOTH);
			listView.setOnLastItemVisibleListener(new RightLastItemListener(this));
			ListView lv = listView.getRefreshableView();
			lv.setAdapter(adapter);
		}

		@Override
		protected void initData() {
			super.initData();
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
			dismissLoading();
			// Unlike the left fragment, false does not reset pageIndex. A refresh reloads the
			// current page unless setPageIndex(1) is called first, as onResume does. Cars are
			// queried with rentType "02".
			if (mode) {
				pageIndex++;
			}
			HttpServices.getInstance(activity).request(
					ApiPath.CARSEARCH.toString(), activity.buildSearchParams("02", pageIndex),
					new RightCarSearchCallback(this, mode));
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

		public void setPageIndex(int pageIndex) {
			this.pageIndex = pageIndex;
		}
	}
