/*
 * Dispatches TabDesktopAct's background results to the UI by message code. Errors become a prompt,
 * image queries fill the banner or the promo image, and a located city raises a switch prompt.
 * Certificate results update the first menu's status text, and order queries route the user to a
 * schedule screen, tab 3 or a car order detail screen. Each case casts msg.obj to the type that
 * its sender must supply.
 */
package com.ls.bs.android.xiexlscar;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.selmenix.android_new_energy_car.domain.AppImg;
import com.selmenix.android_new_energy_car.domain.City;
import com.selmenix.android_new_energy_car.domain.OrderInfo;
import com.selmenix.android_new_energy_car.domain.OrderResultInfo;
import com.selmenix.android_new_energy_car.domain.QueryAppImg;
import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;
import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.ui.tab3.ChargeScheduleActivity;
import com.ls.bs.android.xiex.ui.tab3.ChargeScheduleNOrderAct;
import com.ls.bs.android.xiex.util.DebugLog;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.AcctCertToFrontListVO;
import com.ls.bs.android.xiex.vo.CredentialsVerifyVO;
import com.ls.bs.android.xiex.vo.UserResultAccListVO;

import java.util.ArrayList;
import java.util.List;

class TabDesktopHandler extends Handler {
	final TabDesktopAct activity;
	
	TabDesktopHandler(TabDesktopAct activity) {
		this.activity=activity;
	}
	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// Error path: closes the loading view and shows the message text in a prompt with no
		// button listener.
		case 1: {
			activity.dismissLoading();
			String rtnMsg = (String) msg.obj;
			activity.showPromptDialog("提示",rtnMsg,(OnPromptButtonClickListener) null);
			break;
		}
		case 3:{
			activity.bannerImages.clear();
			QueryAppImg queryAppImg = (QueryAppImg) msg.obj;
			// Replaces appImages, which AppImgItemClickListener indexes by position, so banner
			// entries and list items stay in the same order.
			activity.appImages = queryAppImg.getQueryList();
			DebugLog.log(""+queryAppImg.rtnMsg);
		
			String urlTop= new Content().attachInfoUrl;
			for (int i = 0; i < activity.appImages.size(); i++) {
				DebugLog.log("urlTop+queryList.get(i).getImgUrl()"+urlTop+activity.appImages.get(i).getImgUrl());
				// Each entry is the base URL, the image URL, "&&", then the file name; names over
				// 68 characters keep only characters length-68 to length-4, so a 100-character
				// name keeps indices 32 to 95.
				if(activity.appImages.get(i).getFileName().length()>68){
			
					activity.bannerImages.add(urlTop + activity.appImages.get(i).getImgUrl()+"&&"+activity.appImages.get(i).getFileName().substring(activity.appImages.get(i).getFileName().length()-68, activity.appImages.get(i).getFileName().length()-4 ));				
				}else{
					activity.bannerImages.add(urlTop + activity.appImages.get(i).getImgUrl()+"&&"+activity.appImages.get(i).getFileName());	
				}
				
			}
			activity.setupBanner();
			break;
		}
		// Only the first returned image is loaded; ImageLoadCallback puts it on newActionImage or
		// clears it.
		case 1008:{
			QueryAppImg queryAppImg = (QueryAppImg) msg.obj;
			if(queryAppImg.getQueryList().size()>0){
				AppImg img=queryAppImg.getQueryList().get(0);
				String imgUrl= new Content().attachInfoUrl+img.getImgUrl() +"&&"+img.getFileName().substring(img.getFileName().length(),img.getFileName().length());
				activity.imageLoader.downloadImage(imgUrl, false,
						new ImageLoadCallback(this));
			}
			break;
		}
		// With at least one area, asks whether to switch: the first listener passed keeps the
		// saved city and the second adopts the located one.
		case 1001: {
			City city = (City) msg.obj;
			if (city.getQuerycitylist().size() > 0) {
				activity.showPromptDialogWithTwoButtons("温馨提示","当前定位城市为："+ city.getQuerycitylist().get(0).getAreaName() + "是否进行切换。",new CityConfirmListener( this), new CityChangeDialogListener( this, city));
			}
			break;
		}
		// Certificate result: rebuilds the user's account list from queryList2, then shows the
		// status of the entry whose param is "01" on the first mine menu.
		case 1099: {
			AcctCertToFrontListVO certToFrontListVO = (AcctCertToFrontListVO) msg.obj;
			if(activity.app.getAcctInfo()!=null){
				List<UserResultAccListVO> arrAccListVO=new ArrayList<UserResultAccListVO>();
				// Cleared before refilling so that repeated results do not duplicate entries.
				activity.app.getUserInfo().getArrAccListVO().clear();
				for (int i = 0; i < certToFrontListVO.getQueryList2().size(); i++) {
					CredentialsVerifyVO certVO=certToFrontListVO.getQueryList2().get(i);
					UserResultAccListVO accVO=new UserResultAccListVO();
					accVO.setExtraAccParam(certVO.getExtraAccParam());
					accVO.setExtraAccParamValue(certVO.getExtraAccParamValue());
					arrAccListVO.add(accVO);
				}
				activity.app.getUserInfo().getArrAccListVO().addAll(arrAccListVO);
			}
			if(activity.app.getUserInfo()!=null){
				// If several entries match, the last one decides the text; values other than the
				// five handled leave it unchanged.
				for (UserResultAccListVO accListVO : activity.app.getUserInfo().getArrAccListVO()) {
					if("01".equals(accListVO.getExtraAccParam())){
						if("03".equals(accListVO.getExtraAccParamValue())){
							activity.mineMenus.get(0).setRightContent(activity.getString(R.string.txt_hadneed_validate));
							activity.mineMenuAdapter.notifyDataSetChanged();
						}else if("02".equals(accListVO.getExtraAccParamValue())){//审核中
							activity.mineMenus.get(0).setRightContent(activity.getString(R.string.txt_ing_validate));
							activity.mineMenuAdapter.notifyDataSetChanged();
						}else if("01".equals(accListVO.getExtraAccParamValue())){
							activity.mineMenus.get(0).setRightContent(activity.getString(R.string.txt_need_validate));
							activity.mineMenuAdapter.notifyDataSetChanged();
						}else if("05".equals(accListVO.getExtraAccParamValue())){//证件已过期
							activity.mineMenus.get(0).setRightContent("证件过期");
							activity.mineMenuAdapter.notifyDataSetChanged();
						}else if("04".equals(accListVO.getExtraAccParamValue())){//审核不通过
							activity.mineMenus.get(0).setRightContent("审核不通过");
							activity.mineMenuAdapter.notifyDataSetChanged();
						}
					}
				}
			}
			break;
		}
		// Charging order result: scans orders of type "02" and opens a schedule screen or the
		// order tab.
		case 1006: {
			activity.dismissLoading();
			OrderResultInfo orderResultInfo = (OrderResultInfo) msg.obj;
			List<String> orderList=new ArrayList<String>();
			String orderFlag="";
			String appNo="";
			int chargeingNum=0;
			int orderNum_1=0;
			for (OrderInfo orderInfo : orderResultInfo.getQueryList()) {
				
				// 02-充电订单
				if ("02".equals(orderInfo.getOrderType())) {
					// Status "1" only records appNo, and sets orderFlag to "-1" when no status 2
					// or 3 order was seen yet; statuses "2" and "3" join orderList, count as
					// charging and set the flag to "01" or "02".
					if ("1".equals(orderInfo.getStatus())) {
						appNo=orderInfo.getAppNo();
						if(chargeingNum==0){
							orderFlag="-1";
						}
						
						orderNum_1=1;
					}else if ("2".equals(orderInfo.getStatus())) {
						appNo=orderInfo.getAppNo();
						orderList.add(orderInfo.getAppNo());
						orderFlag="01";
						chargeingNum+=1;
					} else if ("3".equals(orderInfo.getStatus())) {
						appNo=orderInfo.getAppNo();
						orderList.add(orderInfo.getAppNo());
						orderFlag="02";
						chargeingNum+=1;
					}
				}
			}
			// Example: a status 2 order A followed by a status 1 order B gives a count of 1, list
			// [A] and flag "01", so ChargeScheduleActivity opens for A.
			if(!StringHelper.isBlank(appNo)){
				// With several charging orders, the multi-order screen opens with the first listed
				// appNo and the flag set by the last one.
				if(chargeingNum>1){
					if(orderList.size()>0){
						Intent intent=new Intent(activity,ChargeScheduleNOrderAct.class);
						intent.putExtra("appNo", ""+orderList.get(0));
						intent.putExtra("flag", orderFlag);
						activity.startActivity(intent);
					}else{
						ActivityNavigator.sendGotoTabBroadcast(activity,
								3);
					}
				}else if(chargeingNum==1){
					if(orderList.size()==0){
						ActivityNavigator.sendGotoTabBroadcast(activity,
								3);
					}else{
						Intent intent=new Intent(activity,ChargeScheduleActivity.class);
						intent.putExtra("appNo", ""+orderList.get(0));
						intent.putExtra("flag", orderFlag);
						activity.startActivity(intent);
					}
				
				}else{
					// Only status 1 orders were found, so the app switches to tab 3.
					if(orderNum_1!=0&&chargeingNum==0){
					ActivityNavigator.sendGotoTabBroadcast(activity,
							3);
					}
				}
			}else{
			activity.showToast("暂无充电订单");
			}
		
			break;
		}
		// Car order result: the last order of any type with status 1, 2 or 3 supplies appno for
		// the detail screen; otherwise a toast says there is none.
		case 1007:{
			activity.dismissLoading();
			OrderResultInfo orderResultInfo = (OrderResultInfo) msg.obj;
			String  appno="";
			for (OrderInfo orderInfo : orderResultInfo.getQueryList()) {
				if ("1".equals(orderInfo.getStatus())) {
					appno=orderInfo.getAppNo();
				}else if ("2".equals(orderInfo.getStatus())) {
					appno=orderInfo.getAppNo();
				} else if ("3".equals(orderInfo.getStatus())) {
					appno=orderInfo.getAppNo();
				}
		}
		if(!StringHelper.isBlank(appno))
			ActivityNavigator.startCarOrderDetailAct(activity, appno);
		else{
			
			activity.showToast("暂无租车订单");
		}
		break;
		}

		}
	}
	
}
