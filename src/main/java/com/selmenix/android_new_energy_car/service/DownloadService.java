/*
 * Offers static helpers that start each of five server requests, and an instance method that
 * streams a URL to a file while reporting whole-percent progress. Each helper builds the matching
 * service with the dialog flag off and calls exeuce, so results come back through the given
 * Handler under the given what. downloadFile keeps lastRate and progress on the instance, and a
 * listener must be set before the call to hear progress.
 */
package com.selmenix.android_new_energy_car.service;

import android.app.Activity;
import android.os.Handler;

import com.selmenix.android_new_energy_car.domain.ChargeProgressInfo;
import com.selmenix.android_new_energy_car.domain.ChargingPrepayAmt;
import com.selmenix.android_new_energy_car.domain.DIYColony;
import com.selmenix.android_new_energy_car.domain.ExistColonyListInfo;
import com.selmenix.android_new_energy_car.domain.QueryAppImg;
import com.ls.bs.android.xiex.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadService {
	private ProgressListener progressListener;
	/**
	 * Highest percentage already reported in the current download; reset at the start of each
	 * downloadFile call.
	 */
	private int lastRate = 0;
	private int progress;
	
	public void setProgressListener(ProgressListener listener) {
		this.progressListener = listener;
	}
	
	public static void createDIYColony(Activity activity, Handler handler, DIYColony diyColony, int what) {
		// The service reports success to handler under what and a failed request or rejected reply
		// as what 1.
		CommonServices<DIYColony> createDIYColony = new DiyColonyService(activity, diyColony, handler, what);
		createDIYColony.setShowDialog(false);
		createDIYColony.exeuce();
	}
	
	/**
	 * 充电中进度查询接口调用
	 */
	public static void getChargeProgress(Activity activity, Handler handler, ChargeProgressInfo chargeProgressInfo,  int what) {
		CommonServices<ChargeProgressInfo> getChargeProgress = new ChargeProgressService(activity, chargeProgressInfo, handler, what);
		getChargeProgress.setShowDialog(false);
		getChargeProgress.exeuce();
	}
	
	/**
	 * 查询充电预付款
	 */
	public static void qryChargingPrepayAmt(Activity activity, Handler handler, ChargingPrepayAmt chargingPrepayAmt,  int what) {
		CommonServices<ChargingPrepayAmt> qryChargingPrepayAmt = new ChargingPrepayAmtService(activity, chargingPrepayAmt, handler, what);
		qryChargingPrepayAmt.setShowDialog(false);
		qryChargingPrepayAmt.exeuce();
	}
	
	/**
	 * 现有小区列表查询
	 */
	public static void qryExistColonyList(Activity activity, Handler handler, ExistColonyListInfo existColonyListInfo,  int what) {
		CommonServices<ExistColonyListInfo> qryExistColonyList = new ExistColonyListService(activity, existColonyListInfo, handler, what);
		qryExistColonyList.setShowDialog(false);
		qryExistColonyList.exeuce();
	}
	
	public static void queryAppImg(Activity activity, Handler handler, QueryAppImg queryAppImg, int what) {
		CommonServices<QueryAppImg> qAppImg = new AppImgService(activity, queryAppImg, handler, what);
		qAppImg.setShowDialog(false);
		qAppImg.exeuce();
	}
	
	public String downloadFile(String uri, String filePath) throws IOException {
		// Reset so a second download on the same instance reports again from zero.
		lastRate = 0;
		URL url = new URL(uri);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		InputStream is = null;
		FileOutputStream fos = null;
		try {
		// getContentLength returns -1 when the server sends no length; progress then stays
		// negative and the listener is never called.
		int length = conn.getContentLength();
		is = conn.getInputStream();
		// 创建文件
		File file = new File(filePath);
		FileUtils.createFileIfAbsent(file);
		fos = new FileOutputStream(file);
		int size = 0;
		int len = 0;
		byte[] buf = new byte[1024];
		while ((len = is.read(buf)) != -1) {
			size += len;
			// Example: with length 2048 and a first read of 1024 bytes, size is 1024 and progress
			// is 50.
			progress = (int)((float)size / (float)length * 100f);
			// Fires only when progress rises by at least one whole percent, so each percent is
			// reported at most once rather than once per read.
			if(progress >= lastRate + 1) {
				lastRate = progress;
				if (progressListener != null) {
					progressListener.onProgress(progress);
				}
			}
			fos.write(buf, 0, len);
        }
        
		} finally {
			// Each close sits in its own finally, so a throwing output close still lets the input
			// close and the disconnect run.
			try {
				if (fos != null) {
					fos.close();
				}
			} finally {
				try {
					if (is != null) {
						is.close();
					}
				} finally {
					conn.disconnect();
				}
			}
		}
		return filePath;
	}

	public interface ProgressListener {
		void onProgress(int rate);
	}
}
