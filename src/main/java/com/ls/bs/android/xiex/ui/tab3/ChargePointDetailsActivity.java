/*
 * Shows one charging station's details, its charging piles in a pull-to-refresh list and a list of
 * price, tariff and business-hours rows. initServices inflates the header view and finds its
 * views. initLayout then builds both adapters, reads the station ID and distance from the intent,
 * and requests the details with request code 5, replying to a ChargePointHandler. initLayout uses
 * headerView, listView and chargeAmtView, so initServices must run before it. showStation refills
 * the shared lists from a PileStationDetInfo, notifies both adapters and ends the refresh
 * animation.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.privivio.view.XListView;
import com.selmenix.android_new_energy_car.domain.ChargeAmt;
import com.selmenix.android_new_energy_car.domain.PileInfo;
import com.selmenix.android_new_energy_car.domain.PileStationDetInfo;
import com.selmenix.android_new_energy_car.domain.Tariff;
import com.selmenix.android_new_energy_car.domain.TimeListInfo;
import com.selmenix.android_new_energy_car.service.MapQueryService;
import com.selmenix.android_new_energy_car.widget.ListViewForSV;
import com.ls.bs.android.xiex.DrawableRes;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.BaseListAdapter;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.util.AppUtils;
import com.ls.bs.android.xiex.util.BitmapCorners;
import com.ls.bs.android.xiex.util.ImageUtil;
import com.ls.bs.android.xiex.util.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class ChargePointDetailsActivity extends BaseAct {

	/**
	 * Inflated once and added as the list header; it holds every station text view, the station
	 * image and chargeAmtView.
	 */
	private View headerView = null;
	private XListView listView = null;

	/**
	 * Bound to timeAdapter, so it shows the rows built in timeList, not chargeAmtList itself.
	 */
	private ListViewForSV chargeAmtView = null;
	
	private RelativeLayout detailLayout;
	private TextView nameText;
	private TextView addrText;
	private TextView freeFastText;
	private TextView freeSlowText;
	private TextView distanceText;
	ImageView stationImage;

	// 适配器
	private BaseListAdapter<PileInfo> pileAdapter;
	private BaseListAdapter<TimeListInfo> timeAdapter;

	// 详情信息参数
	String stationId = "";

	// 列表数据
	List<PileInfo> pileList = new ArrayList<PileInfo>();;
	/**
	 * Holds the station's charging periods; showStation reads only their prices from it.
	 */
	List<ChargeAmt> chargeAmtList = new ArrayList<ChargeAmt>();;
	List<Tariff> tariffList = new ArrayList<Tariff>();;
	private String distance = "";
	/**
	 * Set by showStation from each response; latitude and longitude stay null until the first
	 * response arrives.
	 */
	Double latitude = null;
	Double longitude = null;
	String stationAddr = "";
	String city = "";
	String county = "";

	/**
	 * 接口回调
	 */
	Handler handler = new ChargePointHandler(this);
	/**
	 * This same instance is handed to timeAdapter, so showStation clears and refills it in place
	 * rather than replacing it.
	 */
	private List<TimeListInfo> timeList = new ArrayList<TimeListInfo>();

	@Override
	public void initLayout() {

		stationImage = (ImageView) headerView.findViewById(ViewIds.select_car_dot_imgv);
		// Placeholder image shown until showStation loads the station photo, if the station has
		// one.
		Bitmap orgBm = BitmapFactory.decodeResource(this.getResources(), DrawableRes.bg_charge_info);
		Bitmap dstBm = BitmapCorners.roundBitmap(547120, orgBm, 15);
		stationImage.setImageBitmap(dstBm);

		// The adapter wraps pileList itself, so showStation changes pileList and then calls
		// notifyDataSetChanged.
		pileAdapter = new BaseListAdapter<PileInfo>(pileList, new PileInfoViewFactory(this));

		listView.setAdapter(pileAdapter);
		// Only pull-to-refresh is enabled; load-more stays off because the station details arrive
		// as one response.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(new ChargePointRefreshListener(this));

		timeAdapter = new BaseListAdapter<TimeListInfo>(timeList, new ChargeAmtItemFactory(this));
		chargeAmtView.setAdapter(timeAdapter);

		stationId = getIntent().getStringExtra("ID");
		// The distance comes in under the extra key "距离". If it is absent the value is null, and
		// showStation then hides distanceText.
		distance = getIntent().getStringExtra("距离");

		// A blank mobile number is sent as an empty string so the query still runs without a user.
		if (StringHelper.isBlank(app.getMobile())) {
			MapQueryService.qryPileStationDet(this, handler, stationId, "", 5);
		} else {
			MapQueryService.qryPileStationDet(this, handler, stationId, app.getMobile(), 5);
		}

	}

	@Override
	protected void initServices() {
		super.initServices();

		// The content view must be set before any findViewById call below.
		setContentView(Layout.activity_charge_point_details2);

		setTitleBarWithRight(getString(StringRes.title_chargepoint_order), "",
				new StoreMaintClickListener(this));

		listView = (XListView) this.findViewById(ViewIds.xq3_lv);

		headerView = this.getLayoutInflater().inflate(Layout.activity_charge_point_details2_head, null);

		// The header is added here, before initLayout sets the adapter on listView.
		listView.addHeaderView(headerView);

		nameText = (TextView) headerView.findViewById(ViewIds.select_dot_name_txt);
		addrText = (TextView) headerView.findViewById(ViewIds.station_addr);
		distanceText = (TextView) headerView.findViewById(ViewIds.jl);
		freeFastText = (TextView) headerView.findViewById(ViewIds.kcsl);
		freeSlowText = (TextView) headerView.findViewById(ViewIds.mcsl);

		chargeAmtView = (ListViewForSV) headerView.findViewById(ViewIds.charge_amt_lv);

		detailLayout = (RelativeLayout) headerView.findViewById(ViewIds.dh);
		detailLayout.setOnClickListener(new NavigateClickListener(this));
		
		app.addFinishableActivity(this);
	}



	/**
	 * Every list is cleared before it is refilled, so a refresh replaces the rows instead of
	 * appending duplicates.
	 */
	void showStation(PileStationDetInfo station) {
		addrText.setText("" + station.getStationAddr());

		if (XXApplication.location != null) {
			LatLng fromPoint = new LatLng(XXApplication.location.getLatitude(), XXApplication.location.getLongitude());
		}

		if (distance == null) {
			distanceText.setVisibility(View.INVISIBLE);
		} else {
			distanceText.setVisibility(View.VISIBLE);
		}

		distanceText.setText("" + distance);
		nameText.setText("" + station.getStationName());

		List<PileInfo> osQueryList = station.getQueryList();
		List<ChargeAmt> periodslist = station.getPeriodslist();
		List<Tariff> attachlist = station.getAttachlist();

		tariffList.clear();
		if (attachlist != null) {
			tariffList.addAll(attachlist);
		}

		pileList.clear();
		if (osQueryList != null) {
			pileList.addAll(osQueryList);
		}
		pileAdapter.notifyDataSetChanged();


		chargeAmtList.clear();
		if (periodslist != null) {
			chargeAmtList.addAll(periodslist);
		}

		timeList.clear();

		List<TimeListInfo> timeList_tmp = new ArrayList<TimeListInfo>();
		TimeListInfo chargeAmtItem = new TimeListInfo();
		chargeAmtItem.setItem01("充电价格");

		// Each period price must parse as a double. After sorting, the first and last entries are
		// the minimum and maximum: prices "1.2", "0.8" and "1.0" sort to 0.8, 1.0 and 1.2, giving
		// a row of 0.8~1.2, each value passed through formatFourDecimals and followed by the
		// per-kWh unit text.
		double[] priceArr = new double[chargeAmtList.size()];
		for (int i = 0; i < priceArr.length; i++) {
			String amtStr = chargeAmtList.get(i).getPrice();
			priceArr[i] = Double.parseDouble(amtStr);
		}

		StringHelper.sortAscending(priceArr);

		if (priceArr.length > 1) {

			String minAmt = priceArr[0] + "";
			String maxAmt = priceArr[priceArr.length - 1] + "";

			if (!StringHelper.isBlank(minAmt) && !StringHelper.isBlank(maxAmt)) {

				chargeAmtItem.setItem02(StringHelper.formatFourDecimals(minAmt) + "~"
						+ StringHelper.formatFourDecimals(maxAmt) + getString(StringRes.txt_kwh_yuan));
			} else {
				chargeAmtItem.setItem02("0" + getString(StringRes.txt_kwh_yuan));
			}
			timeList_tmp.add(chargeAmtItem);
		} else if (priceArr.length == 1 && priceArr.length != 0) {

			String minAmt = priceArr[0] + "";

			if (!StringHelper.isBlank(minAmt)) {

				chargeAmtItem
						.setItem02(StringHelper.formatFourDecimals(minAmt) + getString(StringRes.txt_kwh_yuan));
			} else {
				chargeAmtItem.setItem02("0" + getString(StringRes.txt_kwh_yuan));
			}
			timeList_tmp.add(chargeAmtItem);
		}

		// Each text reads as free count over total count, for fast piles and for slow piles.
		freeFastText.setText("闲置" + station.getFreeFastElecpiles() + "个" + "/" + "共"
				+ station.getFastElecpiles() + "个");
		freeSlowText.setText("闲置" + station.getFreeSlowElecpiles() + "个" + "/" + "共"
				+ station.getSlowElecpiles() + "个");

		if (attachlist != null) {

			// Adds one row per attached tariff, showing the item name and then the service price
			// in 元 per item unit.
			for (int i = 0; i < attachlist.size(); i++) {

				TimeListInfo item = new TimeListInfo();
				item.setItem01(attachlist.get(i).getItemName());
				item.setItem02(attachlist.get(i).getServicePrice() + "元" + "/"
						+ attachlist.get(i).getItemUnitName());
				timeList_tmp.add(item);
			}
		}

		TimeListInfo bgnItem = new TimeListInfo();
		bgnItem.setItem01("营业时间");
		// A blank business time falls back to a fixed every-day, full-day text.
		if (StringHelper.isBlank(station.getBusiTime())) {
			bgnItem.setItem02("周一至周日 00:00~24:00");
		} else {
			bgnItem.setItem02(station.getBusiTime() + "");
		}
		timeList_tmp.add(bgnItem);

		// The final row order is the price row (only if there are prices), then the tariff rows,
		// then the business-hours row.
		timeList.addAll(timeList_tmp);

		latitude = station.getRtLat();
		longitude = station.getRtLon();
		stationAddr = station.getStationAddr();
		city = station.getCity();
		county = station.getCounty();

		// The image URL is attachInfoUrl plus the station's relative path; loadImage caches it
		// under imageDir and hands the result to BlurImageCallback.
		if (AppUtils.isNotEmpty(station.getStationImgUrl())) {
			Content ct = new Content();
			String url = ct.attachInfoUrl + station.getStationImgUrl();
			ImageUtil.loadImage(stationImage, url, new Content(this).imageDir,
					new BlurImageCallback(ChargePointDetailsActivity.this));
		}

		// 停止刷新
		stopRefreshing();

		// timeAdapter is notified only after timeList is fully rebuilt; pileAdapter was notified
		// earlier.
		timeAdapter.notifyDataSetChanged();

	}


	/**
	 * Ends both the pull and load-more states and labels the last refresh "刚刚".
	 */
	final void stopRefreshing() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}
	
}
