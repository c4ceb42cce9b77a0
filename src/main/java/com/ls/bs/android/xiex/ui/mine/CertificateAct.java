/*
 * Activity screen where a user views and submits identity-card and driving-licence images, plus a
 * name and ID number, for certification. initViews queries the certificate info through
 * PublicService with the shared handler. showCertInfo then fills the form, copies the verification
 * entries into the app's user info and downloads server images for slots that have no restored
 * local photo, while updateCertStatus decides whether editing is allowed. Tapping one of four
 * slots sets currentSlot and opens a popup whose album or camera choice starts another activity;
 * onActivityResult saves the reduced image as temp_<slot>.jpg in content.imageDir and records it
 * in photoPaths. So that a recreated activity can continue, the slot, photo list, typed text and
 * photoMode are kept in preferences and the saved state, and submitCertificate uploads the four
 * files once validateInput passes.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spannable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmenix.android_new_energy_car.domain.AccessTokenResultInfo;
import com.selmenix.android_new_energy_car.domain.UserResultInfo;
import com.selmenix.android_new_energy_car.service.PublicService;
import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;
import com.ls.bs.android.lsviewflow.imgload.AsyncImageLoader;
import com.ls.bs.android.xiex.Colors;
import com.ls.bs.android.xiex.DrawableRes;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.StyleRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.services.ApiPath;
import com.ls.bs.android.xiex.util.AesCipher;
import com.ls.bs.android.xiex.util.AppUtils;
import com.ls.bs.android.xiex.util.BitmapUtils;
import com.ls.bs.android.xiex.util.DateHelper;
import com.ls.bs.android.xiex.util.DebugLog;
import com.ls.bs.android.xiex.util.LogUtil;
import com.ls.bs.android.xiex.util.PrefsHelper;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.AcctCertToFrontListVO;
import com.ls.bs.android.xiex.vo.AcctCertToFrontVO;
import com.ls.bs.android.xiex.vo.CredentialsVerifyVO;
import com.ls.bs.android.xiex.vo.UserResultAccListVO;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener itself, so the four slot layouts, the submit button, the
 * agreement text and the popup's two choices all go through the single onClick switch on view id.
 */
public class CertificateAct extends BaseAct implements
		View.OnClickListener {
	/**
	 * Built in onCreate with this activity; its imageDir is the folder for the per-slot
	 * temp_<slot>.jpg files, so it must be set before any photo is handled.
	 */
	Content content;
	private Button submitBtn;
	private EditText nameEdit;
	private EditText certNoEdit;
	private TextView certStatusTxt;
	private LinearLayout certStatusLayout;
	private AsyncImageLoader imageLoader;
	private TextView toastTxt;
	private TextView agreementTxt;
	private TextView acceptTimeTxt;

	private RelativeLayout idUpLayout;
	private RelativeLayout idDownLayout;
	private RelativeLayout driveLayout, driveLayout2;
	
	ImageView idUpImg;
	ImageView idDownImg;
	ImageView driveImg;
	ImageView driveImg2;

	/**
	 * Local file of each slot's chosen image, set only after a photo is saved; submitCertificate
	 * sends a slot only when its path is non-empty, and validateInput requires all four.
	 */
	String idUpPath;
	String idDownPath;
	String drivePath;
	String drivePath2;

	/**
	 * Slot numbers 1 to 4 appear both in the temp file names and as the single trailing digit of
	 * each photoPaths entry, so they must stay one digit for the parsing in showCertInfo.
	 */
	int ID_UP_SLOT = 1;
	int ID_DOWN_SLOT = 2;
	int DRIVE_SLOT = 3;
	int DRIVE_SLOT2 = 4;

	/**
	 * -1 means no slot has been chosen; after recreation it is back at -1 and onActivityResult
	 * reloads it from preferences.
	 */
	int currentSlot = -1;
	/**
	 * 0 none, 1 album, 2 camera; onActivityResult only uses a result whose request code matches
	 * this mode, and the value survives recreation through the saved state.
	 */
	private int photoMode = 0;

	final private int PICK_PHOTO_REQUEST = 1;
	final private int CAPTURE_PHOTO_REQUEST = 2;

	/**
	 * Server's certificate entries from the last query, kept so showPhotoPopup can find a slot's
	 * existing image by its type code.
	 */
	private List<AcctCertToFrontVO> certList = null;
	/**
	 * 1 lets the slot layouts open the photo popup and keeps the form editable; -1 locks both, as
	 * set by updateCertStatus.
	 */
	private int certStatus = 1;
	/**
	 * Non-null only when the activity is recreated; initViews and showCertInfo use it to take
	 * their restore paths.
	 */
	Bundle savedState;

	private LinearLayout phoneSelectLayout;
	private TextView photosTxt, takePhotoTxt;
	private ImageView exampleImg;
	private TextView tipTxt;
	PopupWindow popupWindow;

	public static android.content.Intent newIntent(android.content.Context packageContext) {
		return new android.content.Intent(packageContext, CertificateAct.class);
	}

	/**
	 * Passed to PublicService for the query and upload results, and also receives the delayed 1088
	 * message posted by showCertInfo.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new CertificateHandler(CertificateAct.this);
	/**
	 * Set when the server list holds an image of that kind; both driving-licence codes set
	 * hasDrive, which showPhotoPopup uses for slots 3 and 4.
	 */
	private boolean hasIdUp = false, hasIdDown = false, hasDrive = false;
	/**
	 * File URI handed to the camera as its output; saved and restored with the instance state
	 * because onActivityResult reads its path after the camera returns.
	 */
	private Uri imageUri;
	/**
	 * Entries of a file path followed by its slot digit, joined by &&, mirrored in the
	 * nowHasTakePhoto preference.
	 */
	String photoPaths;
	/*************************************************************************/
	/** 证书状态有变化时，更新 */
	/*************************************************************************/
	private boolean certValid = false;
	private String tokenCache = "";
	
	/**
	 * Fills the form from a query result: the name, the app's account parameters rebuilt from
	 * queryList2, an expiry notice, and one image per certificate type code. All but the name and
	 * status layout happen only while app.getAcctInfo() is non-null, and that branch ends by
	 * showing the loading dialog and posting message 1088 to the handler 1000 ms later.
	 */
	void showCertInfo(AcctCertToFrontListVO certAcctFrontInfo) {
		if (!StringHelper.isBlank(certAcctFrontInfo.getCustName()))
			nameEdit.setText(certAcctFrontInfo.getCustName());
		certStatusLayout.setVisibility(View.VISIBLE);

		if (app.getAcctInfo() != null) {
			List<AcctCertToFrontVO> list = certAcctFrontInfo.getList();
			certList = list;// 保存列表，用于显示示例

			/*************************************************************************/
			/** 在登录信息中更新 */
			/*************************************************************************/
			String validTime = "";
			List<UserResultAccListVO> arrAccListVO = new ArrayList<UserResultAccListVO>();
			// The existing list is cleared first, so repeated queries replace rather than append
			// the account parameters.
			app.getUserInfo().getArrAccListVO().clear();
			for (int i = 0; i < certAcctFrontInfo.getQueryList2().size(); i++) {
				CredentialsVerifyVO verifyVO = certAcctFrontInfo.getQueryList2()
						.get(i);
				UserResultAccListVO tempAccListVO = new UserResultAccListVO();
				tempAccListVO.setExtraAccParam(verifyVO.getExtraAccParam());
				tempAccListVO.setExtraAccParamValue(verifyVO
						.getExtraAccParamValue());
				arrAccListVO.add(tempAccListVO);
				// The value of the last entry whose parameter is 02 wins; it is read as a yyyyMMdd
				// date below.
				validTime = "02".equals(verifyVO.getExtraAccParam()) ? verifyVO
						.getExtraAccParamValue() : validTime;
			}
			app.getUserInfo()
					.getArrAccListVO().addAll(arrAccListVO);

			// The date is rebuilt as yyyy-MM-dd 00:00:00 for DateHelper.daysSince; the notice
			// appears only for results from -59 to -1, so -15 shows 还有15天到期.
			if (!StringHelper.isBlank(validTime) && validTime.length() > 6) {// "yyyyMMdd"
				int days = DateHelper.daysSince(validTime.substring(0, 4)
						+ "-" + validTime.substring(4, 6) + "-"
						+ validTime.substring(6, 8) + " 00:00:00");
				if (days < 0 && days > -60) {
					acceptTimeTxt.setText(" 还有" + Math.abs(days) + "天到期");
				}
			}
			
			
			Map<Integer, String> datas = new HashMap<Integer,String>();
			// On recreation the photo list saved by onSaveInstanceState is written back to
			// preferences and parsed into a slot-to-path map.
			if (savedState != null) 
			{
				if(!StringHelper.isBlank(savedState.getString("ext_comeFrom")))
				{
					photoPaths = savedState.getString("ext_comeFrom");
					PrefsHelper.getInstance(CertificateAct.this).putValue("nowHasTakePhoto", photoPaths);
					// Each entry's last character is the slot and the rest is the path, so
					// /dir/temp_3.jpg3 becomes key 3 with /dir/temp_3.jpg; a non-digit last
					// character makes parseInt throw.
					String[] photoIds = photoPaths.split("&&");
					for(int i=0;i<photoIds.length;i++)
					{
						DebugLog.log("i am put id : " + Integer.parseInt(photoIds[i].substring(photoIds[i].length() - 1)));
						datas.put(Integer.parseInt(photoIds[i].substring(photoIds[i].length() - 1)),photoIds[i].substring(0, photoIds[i].length() - 1));
					}
				}
			}

			// The type code picks the slot; a slot that already has a restored local photo in
			// datas skips the server download, so the local photo is not replaced.
			for (int i = 0; list != null && i < list.size(); i++) {
				AcctCertToFrontVO acct = list.get(i);
				if (acct != null) {
					String imageUrl = new Content().attachInfoUrl
							+ acct.getFileId();
					// Only the 0101 entry sets the ID number and calls updateCertStatus, so a
					// result without it leaves the status text and button state untouched.
					if ("0101".equals(acct.getCertTypeCode()))// 身份证正面
					{
						certNoEdit.setText(acct.getCertNo());
						hasIdUp = true;
						if(datas.containsKey(ID_UP_SLOT))
						{
							
						}
						else
							imageLoader.downloadImage(imageUrl, false,
									new CertificateImageFourCallback(
											CertificateAct.this));
						// 更新认证状态
						updateCertStatus(certAcctFrontInfo);
					} else if ("0102".equals(acct.getCertTypeCode())) {
						hasIdDown = true;
						if(datas.containsKey(ID_DOWN_SLOT))
						{
							
						}
						else
							imageLoader.downloadImage(imageUrl, false,
									new CertificateImageOneCallback(
											CertificateAct.this));

					} else if ("0201".equals(acct.getCertTypeCode()))// 驾驶证正面
					{
						hasDrive = true;
						if(datas.containsKey(DRIVE_SLOT))
						{
							
						}
						else
							imageLoader.downloadImage(imageUrl, false,
									new CertificateImageTwoCallback(
											CertificateAct.this));
					} else if ("0202".equals(acct.getCertTypeCode()))// 驾驶证反面
					{
						hasDrive = true;
						if(datas.containsKey(DRIVE_SLOT2))
						{
							
						}
						else
							imageLoader.downloadImage(imageUrl, false,
									new CertificateImageThreeCallback(
											CertificateAct.this));
					}
				}
			}

			showLoadingDialog();
			handler.sendEmptyMessageDelayed(1088,
					1000);
		}
	}
	
	

	/**
	 * Shows a slot's photo and rewrites its temp_<slot>.jpg at a bounded size. When nowSelected
	 * equals slot, tempPath is decoded at 1/8 scale (inSampleSize 8 turns 4000×3000 into 500×375)
	 * and a failed decode returns with nothing changed; otherwise the slot's existing temp file is
	 * decoded at full size.
	 */
	void loadPhoto(String tempPath, int slot, int nowSelected, boolean rotated)
	{
		DebugLog.log("urlPath : " + tempPath);
		DebugLog.log("currentid : " + slot);
		DebugLog.log("nowSelected : " + nowSelected);
		Bitmap bitmap = null;
		// Same file name the camera branch of onClick creates, so a capture is overwritten by its
		// reduced copy.
		String ImageFilePath = content.imageDir + "temp_" + slot + ".jpg";
		if(nowSelected == slot)
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 8;
			bitmap = BitmapFactory.decodeFile(tempPath,options);
			if(bitmap == null) return;
		}
		else
		{
			new BitmapFactory.Options();
			bitmap = BitmapFactory.decodeFile(ImageFilePath);
		}
		// Any slot other than 1, 2 or 3 falls through to the second driving-licence image.
		if(slot == ID_UP_SLOT)
		{
			idUpPath = ImageFilePath;
			idUpImg.setImageBitmap(bitmap);
		}
		else if(slot == ID_DOWN_SLOT)
		{
			idDownPath = ImageFilePath;
			idDownImg.setImageBitmap(bitmap);
		}
		else if(slot == DRIVE_SLOT)
		{
			drivePath = ImageFilePath;
			driveImg.setImageBitmap(bitmap);
		}
		else 
		{
			drivePath2 = ImageFilePath;
			driveImg2.setImageBitmap(bitmap);
		}
		// Width up to 480 is saved as is; a wider image taller than 800 is scaled to height 800,
		// otherwise to width 480, so the 500×375 example takes the last branch.
		if (bitmap.getWidth() <= 480) {
			BitmapUtils.saveBitmap(CertificateAct.this, bitmap,
					ImageFilePath);
		} else {
			if (bitmap.getHeight() > 800) {
				BitmapUtils.saveBitmap(
						CertificateAct.this,
						BitmapUtils.scaleToHeight(bitmap,
								800),
						ImageFilePath);
			} else {
				BitmapUtils.saveBitmap(
						CertificateAct.this,
						BitmapUtils.scaleToWidth(bitmap,
								480),
						ImageFilePath);
			}
		}	
	}

	/**
	 * Reads the review state from the first queryList2 entry and the expiry date from the second,
	 * so queryList2 needs at least two entries. Only a first entry with parameter 01 is mapped:
	 * values 01, 04 and 05 keep the form editable (certStatus 1), 02 and 03 lock it (-1), only 03
	 * sets certValid and hides the toast text, and other values change nothing.
	 */
	private void updateCertStatus(AcctCertToFrontListVO certAcctFrontInfo) {
		CredentialsVerifyVO verifyVO = new CredentialsVerifyVO();
		/** 获取证件状态 */
		verifyVO = certAcctFrontInfo.getQueryList2().get(0);

		CredentialsVerifyVO verifyVO2 = new CredentialsVerifyVO();
		verifyVO2 = certAcctFrontInfo.getQueryList2().get(1);
		
		if ("01".equals(verifyVO.getExtraAccParam())) {
			if ("01".equals(verifyVO.getExtraAccParamValue())) {
				certValid = false;
				certStatusTxt.setText("未验证");
				certStatus = 1;
				setSubmitEnabled(certStatus);
			} else if ("02".equals(verifyVO.getExtraAccParamValue())) {
				certValid = false;
				certStatusTxt
						.setText("待审核");
				setSubmitEnabled(-1);
				certStatus = -1;
			} else if ("03".equals(verifyVO.getExtraAccParamValue())) {
				certValid = true;
				certStatusTxt
						.setText("审核通过");
				toastTxt.setVisibility(View.GONE);
				setSubmitEnabled(-1);
				certStatus = -1;
			} else if ("04".equals(verifyVO.getExtraAccParamValue())) {
				certValid = false;
				certStatusTxt
						.setText("审核不通过");
				setSubmitEnabled(1);
				certStatus = 1;
			} else if ("05".equals(verifyVO.getExtraAccParamValue())) {
				certValid = false;
				certStatusTxt.setText("证件过期");
				setSubmitEnabled(1);
				certStatus = 1;
			}
		}
		// The expiry check runs only after approval: the second entry's yyyyMMdd value, parsed to
		// midnight of that day, is compared with now; a past date marks the certificate expired
		// and re-enables the form, while certStatus keeps the value set above.
		if (certValid && "01".equals(verifyVO2.getExtraAccParam())
				&& !"".equals(verifyVO2.getExtraAccParamValue())) {
			SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");

			Date d1 = null;
			try {
				d1 = format.parse(verifyVO2.getExtraAccParamValue());

				long diff = d1.getTime() - new Date().getTime();// 这样得到的差值是毫秒级别
				if (diff < 0) {
					certValid = false;
					certStatusTxt
							.setText("证件过期");
					setSubmitEnabled(1);
				}
			} catch (ParseException e1) {
				e1.printStackTrace();
			}
		}
	}

	/**
	 * Encodes text as decimal UTF-16 code units separated by single spaces, so "AB" gives "65 66"
	 * and an empty string gives an empty result; submitCertificate sends names in this form.
	 */
	public static String toCharCodes(String args) {
		char[] chars = args.toCharArray();
		String text = "";
		for (int i = 0; i < chars.length; i++) {
			if (i == 0) {
				text = (int) chars[i] + "";
				continue;
			}
			text = text + " " + (int) chars[i];

		}
		return text;
	}

	/**
	 * Binds views, refills the name and ID number from preferences saved before leaving for the
	 * album or camera, and starts the certificate query: at once with code 1000 on a fresh start,
	 * or through the restore branch below when recreated.
	 */
	private void initViews() {
		setContentView(Layout.activity_certificate);
		setTitleBarWithRight("证件信息", "",
				(View.OnClickListener) null);

		idUpLayout = (RelativeLayout) findViewById(ViewIds.certificate_id_up_relayout);
		idDownLayout = (RelativeLayout) findViewById(ViewIds.certificate_id_down_relayout);
		driveLayout = (RelativeLayout) findViewById(ViewIds.certificate_id_drive_relayout);
		driveLayout2 = (RelativeLayout) findViewById(ViewIds.certificate_id_drive_relayout2);

		idUpImg = (ImageView) findViewById(ViewIds.certificate_id_up_imgv);
		idDownImg = (ImageView) findViewById(ViewIds.certificate_id_down_imgv);
		driveImg = (ImageView) findViewById(ViewIds.certificate_id_drive_imgv);
		driveImg2 = (ImageView) findViewById(ViewIds.certificate_id_drive_img2);

		submitBtn = (Button) findViewById(ViewIds.certificate_submit_btn);
		certNoEdit = (EditText) findViewById(ViewIds.certificate_id_edit);

		nameEdit = (EditText) findViewById(ViewIds.certificate_name_edit);

		certStatusTxt = (TextView) findViewById(ViewIds.certificate_cert_status_txt);
		certStatusLayout = (LinearLayout) findViewById(ViewIds.certificate_cert_status_lilayout);
		toastTxt = (TextView) findViewById(ViewIds.txtCertificateToast);
		agreementTxt = (TextView) findViewById(ViewIds.txtxy);

		String tCertificateCode = PrefsHelper
				.getInstance(CertificateAct.this).getString("certificateCode");
		String tCertificateName = PrefsHelper
				.getInstance(CertificateAct.this).getString("certificateName");
		if (!StringHelper.isBlank(tCertificateName))
			nameEdit.setText(tCertificateName);
		if (!StringHelper.isBlank(tCertificateCode))
			certNoEdit.setText(tCertificateCode);

		acceptTimeTxt = (TextView) findViewById(ViewIds.txtAcceptTime);
		String txt = getString(StringRes.hint_certificate);
		// If the hint contains that literal number it is swapped for the serviceTel value from the
		// app's parameter map before the HTML is rendered; tapping the text dials the same value.
		if (txt.contains("400-555-0100"))
			txt = txt.replace("400-555-0100",
					app.getParaValueMap().get(
							"serviceTel"));
		Spannable sp = (Spannable) Html.fromHtml(txt);
		agreementTxt.setText(sp);
		agreementTxt.setOnClickListener(this);// 联系客服

		idUpLayout.setOnClickListener(this);
		idDownLayout.setOnClickListener(this);
		driveLayout.setOnClickListener(this);
		driveLayout2.setOnClickListener(this);
		submitBtn.setOnClickListener(this);

		// Server images are also cached as files in the app's cache directory.
		imageLoader = new AsyncImageLoader(this);
		imageLoader.setCache2File(true);
		imageLoader.setCachedDir(getCacheDir().getAbsolutePath());
		
		
		// On recreation the path depends on the token: one of 10 or more characters leads to
		// CertificateInfoRefreshTask being posted after CAPTURE_PHOTO_REQUEST × 300 = 600 ms, a
		// shorter or absent one to the rebuild below.
		if(savedState != null)
		{
			String tempToken = app.getAccessTokenInfo() != null ? 
					app.getAccessTokenInfo().getTokenStr(): "";
			if(tempToken.length() < 10) 
			{
				// The store id is read back from the someTh preference written by onCreate and
				// used as the key to decrypt the saved token, refresh token and phone number;
				// these rebuild the user and token info before the query runs with code 1009.
				String exKey = PrefsHelper
						.getInstance(CertificateAct.this).getString("someTh");
				app.setStoreId(exKey);
				DebugLog.log("xxApplication.getSavedexKey() : ***");
				tempToken = AesCipher.decryptSafe(app.getStoreId(), PrefsHelper
						.getInstance(CertificateAct.this).getString("tempToken"));
				String tempRefToken = AesCipher.decryptSafe(app.getStoreId(), PrefsHelper
						.getInstance(CertificateAct.this).getString("tempRefToken"));
				String phoneNumber = AesCipher.decryptSafe(app.getStoreId(), 
						PrefsHelper.getInstance(CertificateAct.this).getString("phoneMoblie"));
				DebugLog.log("tempToken : ***");
				DebugLog.log("tempRefToken : ***");
				DebugLog.log("phoneNumber : " + phoneNumber);
				UserResultInfo  createUserInfo = new UserResultInfo(tempToken,tempRefToken);
				app.setUserInfo(createUserInfo);
				app.setMobile(phoneNumber);
				app.setAccessTokenInfo(new AccessTokenResultInfo(
						tempToken, tempRefToken));
				String refreshToken = app.getAccessTokenInfo().getRefreshToken();
				
				PublicService.queryCertificateInfo(CertificateAct.this,
						handler, app
								.getMobile(), 1009);
			}
			else
				new Handler().postDelayed(new CertificateInfoRefreshTask(this),CAPTURE_PHOTO_REQUEST * 300);
		}
		else
			PublicService.queryCertificateInfo(CertificateAct.this,
					handler, app
						.getMobile(), 1000);
	}

	/**
	 * Builds the full-screen bottom popup on first use and reuses it afterwards, then tailors it
	 * to currentSlot, which onClick sets before calling here. When the slot already has a server
	 * image, the example view is stretched to full width and 400 px tall and the image for that
	 * slot's type code is downloaded; otherwise the example view is cleared and wrapped.
	 */
	private void showPhotoPopup() {
		if (popupWindow == null) {
			LayoutInflater inflater = getLayoutInflater();
			View contentView = inflater
					.inflate(Layout.popupwindow_id, null);
			phoneSelectLayout = (LinearLayout) contentView
					.findViewById(ViewIds.phone_select);
			photosTxt = (TextView) contentView
					.findViewById(ViewIds.pupwindow_photos_txt);
			takePhotoTxt = (TextView) contentView
					.findViewById(ViewIds.pupwindow_take_photo_txt);
			exampleImg = (ImageView) contentView
					.findViewById(ViewIds.pupwindow_id_example_imgv);
			tipTxt = (TextView) contentView.findViewById(ViewIds.ts);

			popupWindow = new PopupWindow(contentView,
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			popupWindow.setFocusable(true);
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			popupWindow.setAnimationStyle(StyleRes.AnimBottom);
			popupWindow.showAtLocation(
					(View) findViewById(ViewIds.certificate_lilayout),
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

			// Touches on the popup's content view are handled by PopupDismissTouchListener.
			contentView
					.setOnTouchListener(new PopupDismissTouchListener(this));

			photosTxt.setOnClickListener(this);
			takePhotoTxt.setOnClickListener(this);
		} else
			popupWindow.showAtLocation(
					(View) findViewById(ViewIds.certificate_lilayout),
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		// An approved certificate hides the album and camera choices, leaving only the example
		// view.
		if (certValid)
			phoneSelectLayout.setVisibility(View.GONE);
		else
			phoneSelectLayout.setVisibility(View.VISIBLE);

		if (currentSlot == ID_UP_SLOT) {
			if (hasIdUp) {
				tipTxt.setVisibility(View.GONE);
				ViewGroup.LayoutParams l = exampleImg.getLayoutParams();
				l.width = ViewGroup.LayoutParams.MATCH_PARENT;
				l.height = 400;
				exampleImg.setScaleType(ImageView.ScaleType.FIT_XY);
				for (int i = 0; certList != null && i < certList.size(); i++) {
					AcctCertToFrontVO acct = certList.get(i);
					if (acct != null && "0101".equals(acct.getCertTypeCode())) {
						String imageUrl = new Content().attachInfoUrl
								+ acct.getFileId();
						if ("0101".equals(acct.getCertTypeCode()))// 身份证正面
							imageLoader.downloadImage(imageUrl, false,
									new NoOpIdUpImageCallback(
											CertificateAct.this));
					}
				}
			} else {
				exampleImg.setImageDrawable(null);
				tipTxt.setVisibility(View.GONE);
				ViewGroup.LayoutParams l = exampleImg.getLayoutParams();
				l.width = ViewGroup.LayoutParams.WRAP_CONTENT;
				l.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			}
		} else if (currentSlot == ID_DOWN_SLOT) {
			if (hasIdDown) {
				tipTxt.setVisibility(View.GONE);
				exampleImg.setScaleType(ImageView.ScaleType.FIT_XY);
				ViewGroup.LayoutParams l = exampleImg.getLayoutParams();
				l.width = ViewGroup.LayoutParams.MATCH_PARENT;
				l.height = 400;
				for (int i = 0; certList != null && i < certList.size(); i++) {
					AcctCertToFrontVO acct = certList.get(i);
					if (acct != null && "0102".equals(acct.getCertTypeCode())) {
						String imageUrl = new Content().attachInfoUrl
								+ acct.getFileId();
						LogUtil.log("url:" + imageUrl);
						if ("0102".equals(acct.getCertTypeCode()))// 身份证反面
							imageLoader.downloadImage(imageUrl, false,
									new NoOpIdDownImageCallback(
											CertificateAct.this));
					}
				}
			} else {
				exampleImg.setImageDrawable(null);
				tipTxt.setVisibility(View.GONE);
				ViewGroup.LayoutParams l = exampleImg.getLayoutParams();
				l.width = ViewGroup.LayoutParams.WRAP_CONTENT;
				l.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			}
		} else if (currentSlot == DRIVE_SLOT) {
			if (hasDrive) {
				tipTxt.setVisibility(View.GONE);
				exampleImg.setScaleType(ImageView.ScaleType.FIT_XY);
				ViewGroup.LayoutParams l = exampleImg.getLayoutParams();
				l.width = ViewGroup.LayoutParams.MATCH_PARENT;
				l.height = 400;
				// Unlike the slot 1 and 2 loops, the URL is built for every entry here and the
				// type code is checked only before downloading.
				for (int i = 0; certList != null && i < certList.size(); i++) {
					AcctCertToFrontVO acct = certList.get(i);
					if (acct != null) {
						String imageUrl = new Content().attachInfoUrl
								+ acct.getFileId();
						LogUtil.log("url:" + imageUrl);
						if ("0201".equals(acct.getCertTypeCode()))// 驾驶证正面
							imageLoader.downloadImage(imageUrl, false,
									new NoOpDriveImageCallback(
											CertificateAct.this));
					}
				}
			} else {
				exampleImg.setImageDrawable(null);
				tipTxt.setVisibility(View.GONE);
				ViewGroup.LayoutParams l = exampleImg.getLayoutParams();
				l.width = ViewGroup.LayoutParams.WRAP_CONTENT;
				l.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			}
		}
		else if(currentSlot == DRIVE_SLOT2)
		{
			if (hasDrive) 
			{
				tipTxt.setVisibility(View.GONE);
				exampleImg.setScaleType(ImageView.ScaleType.FIT_XY);
				ViewGroup.LayoutParams l = exampleImg.getLayoutParams();
				l.width = ViewGroup.LayoutParams.MATCH_PARENT;
				l.height = 400;
				for (int i = 0; certList != null && i < certList.size(); i++) {
					AcctCertToFrontVO acct = certList.get(i);
					if (acct != null) {
						String imageUrl = new Content().attachInfoUrl
								+ acct.getFileId();
						if ("0202".equals(acct.getCertTypeCode()))// 驾驶证反面
							imageLoader.downloadImage(imageUrl, false,
									new NoOpDrive2ImageCallback(
											CertificateAct.this));
					}
				}
			}
			else
			{
				exampleImg.setImageDrawable(null);
				tipTxt.setVisibility(View.GONE);
				ViewGroup.LayoutParams l = exampleImg.getLayoutParams();
				l.width = ViewGroup.LayoutParams.WRAP_CONTENT;
				l.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			}
		}
	}


	/**
	 * Posts the mobile number as JSON to the pay-password check endpoint, with the reply going to
	 * CertificateSaveCallback; a JSONException is only printed and the request still goes out.
	 */
	final void checkPayPassword() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("mobile",
					app.getMobile());
		} catch (JSONException e) {

			e.printStackTrace();
		}
		/** 判断是否已经设置支付密码 */
		httpServices.request(
				ApiPath.URLJUDGEPAYPASSWORD.toString(), jsonObject.toString(),
				new CertificateSaveCallback(CertificateAct.this));
	}

	@SuppressLint("ResourceAsColor")
	/** 此接口按钮的状态和是否可输入是一致的，所以合在一个控制方法中 */
	public void setSubmitEnabled(int type) {
		if (type != -1) {
			submitBtn.setBackgroundResource(DrawableRes.btnd_done);
			submitBtn.setClickable(true);
			nameEdit.setEnabled(true);
			certNoEdit.setEnabled(true);
		} else {
			submitBtn.setBackgroundColor(getResources().getColor(Colors.app_common_grey));
			submitBtn.setClickable(false);
			nameEdit.setEnabled(false);
			certNoEdit.setEnabled(false);
		}
	}

	/**
	 * False only for null or the empty string; a string of spaces counts as text.
	 */
	public boolean isNotBlankText(String str) {
		return str != null && !str.equals("");
	}

	/**
	 * Builds the upload request from the form: the mobile, the name encoded by toCharCodes, one
	 * certList entry per slot with a saved path, and a file map keyed fileData plus the type code.
	 * The ID number goes only with the 0101 and 0102 entries, driving-licence entries send an
	 * empty certNo, and the refresh token (empty without token info) goes with the request to
	 * addAcctCertUrl, whose result arrives on handler.
	 */
	public void submitCertificate() {
		showLoadingDialog();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("mobile",
				app.getMobile());
		String username = nameEdit.getText().toString();
		params.put("custName", toCharCodes(username));

		// This local list shadows the certList field, which keeps the server's entries.
		List<Map<String, String>> certList = new ArrayList<Map<String, String>>();
		if (AppUtils.isNotEmpty(idUpPath)) {
			Map<String, String> certMap = new HashMap<String, String>();
			certMap.put("certTypeCode", "0101");
			certMap.put("certNo", certNoEdit.getText().toString());
			certMap.put("certName", toCharCodes(username));
			certList.add(certMap);
		}
		if (AppUtils.isNotEmpty(idDownPath)) {
			Map<String, String> certMap = new HashMap<String, String>();
			certMap.put("certTypeCode", "0102");
			certMap.put("certNo", certNoEdit.getText().toString());
			certMap.put("certName", toCharCodes(username));
			certList.add(certMap);
		}
		if (AppUtils.isNotEmpty(drivePath)) {
			Map<String, String> certMap = new HashMap<String, String>();
			certMap.put("certTypeCode", "0201");
			certMap.put("certNo", "");
			certMap.put("certName", toCharCodes(username));
			certList.add(certMap);
		}
		if (AppUtils.isNotEmpty(drivePath2)) {
			Map<String, String> certMap = new HashMap<String, String>();
			certMap.put("certTypeCode", "0202");
			certMap.put("certNo", "");
			certMap.put("certName", toCharCodes(username));
			certList.add(certMap);
		}

		params.put("certList", certList);

		Map<String, String> tmp = new HashMap<String, String>();

		if (AppUtils.isNotEmpty(idUpPath)) {
			tmp.put("fileData0101", idUpPath);
		}
		if (AppUtils.isNotEmpty(idDownPath)) {
			tmp.put("fileData0102", idDownPath);
		}
		if (AppUtils.isNotEmpty(drivePath)) {
			tmp.put("fileData0201", drivePath);
		}
		if (AppUtils.isNotEmpty(drivePath2)) {
			tmp.put("fileData0202", drivePath2);
		}

		String refreshToken = "";
		refreshToken = ((XXApplication) getApplication()).getAccessTokenInfo() != null ? ((XXApplication) getApplication()).getAccessTokenInfo().getRefreshToken() : "";
		PublicService.upLoadFile(new Content().addAcctCertUrl, params, tmp,
				refreshToken, handler);
	}

	/**
	 * Checks in order and prompts only for the first failure: all four image paths set, a
	 * non-empty ID number, then StringHelper.isIdCard on it. Returns true only when every check
	 * passes; the name is not checked.
	 */
	public boolean validateInput() {
		boolean valid = false;
		if (!isNotBlankText(idUpPath) || !isNotBlankText(idDownPath) || !isNotBlankText(drivePath) || !isNotBlankText(drivePath2))// 四张图片之一未设置时
			showPromptDialog("提示", "请选择上传身份证正面、反面和驾驶证图片", (OnPromptButtonClickListener) null);
		else if (AppUtils.isEmpty(certNoEdit.getText().toString()))
			showPromptDialog("提示", "身份证号不能为空！" , (OnPromptButtonClickListener) null);
		else if (!StringHelper.isIdCard(certNoEdit.getText().toString()))
			showPromptDialog("提示", "身份证号格式不正确！" , (OnPromptButtonClickListener) null);
		else
			valid = true;
		return valid;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		DebugLog.log("requestCode : " + requestCode);
		DebugLog.log("resultCode : " + resultCode);
		DebugLog.log("currentId : " + currentSlot);
		if(data != null) DebugLog.log("data.toString : " + data.toString());
		
		
		// Cancelled results are ignored entirely.
		if (resultCode != RESULT_CANCELED) {
			// currentSlot is not in the saved state, so after recreation it is -1; the slot stored
			// in CertAct.CurrentID by the camera branch of onClick and the list in nowHasTakePhoto
			// are reloaded. Album picks do not write CertAct.CurrentID.
			if(currentSlot == -1)
			{
				String id = PrefsHelper.getInstance(
						CertificateAct.this).getString("CertAct.CurrentID");
				if(!StringHelper.isBlank(id))
				{
					currentSlot = Integer.parseInt(id);
					photoPaths = PrefsHelper.getInstance(
							CertificateAct.this).getString("nowHasTakePhoto");
				}
			}
			switch (requestCode) {
			case PICK_PHOTO_REQUEST:
				// Requires photoMode 1, so a pick result is only used for the album flow started
				// from onClick.
				if (photoMode == 1 && data != null) {
					ContentResolver resolver = getContentResolver();
					// 照片的原始资源地址
					Uri originalUri = data.getData();
					DebugLog.log("originalUri : " + originalUri);
					
					String ImageFilePath = content.imageDir + "temp_" + currentSlot + ".jpg";
					try {
						if (originalUri != null) {
							// 使用ContentProvider通过URI获取原始图片
							Bitmap photo = BitmapUtils
									.decodeSampledUri(resolver, originalUri,
											480);
							// The picked image, decoded through BitmapUtils.decodeSampledUri with
							// 480, is saved to the slot's temp file and shown in place of the
							// slot's background.
							if (photo != null) {
								// 存储到缓存目录
								BitmapUtils.saveBitmap(CertificateAct.this,
										photo, ImageFilePath);
								if (currentSlot == ID_UP_SLOT) {
									idUpPath = ImageFilePath;
									idUpImg.setBackgroundDrawable(null);
									idUpImg.setImageBitmap(photo);
								} else if (currentSlot == ID_DOWN_SLOT) {
									idDownPath = ImageFilePath;
									idDownImg.setBackgroundDrawable(null);
									idDownImg.setImageBitmap(photo);
								} else if (currentSlot == DRIVE_SLOT) {
									drivePath = ImageFilePath;
									driveImg.setBackgroundDrawable(null);
									driveImg.setImageBitmap(photo);
								}
								else if (currentSlot == DRIVE_SLOT2) {
									drivePath2 = ImageFilePath;
									driveImg2.setBackgroundDrawable(null);
									driveImg2.setImageBitmap(photo);
								}
								// The first entry has no separator, so slot 2 gives
								// <imageDir>temp_2.jpg2; later entries are appended as &&path plus
								// slot when that &&path is not yet present, and each change is
								// written to nowHasTakePhoto.
								if(StringHelper.isBlank(photoPaths))
								{
									
									photoPaths = ImageFilePath;
									photoPaths += currentSlot;
									DebugLog.log("SharedPreferencesUtils.save : " + photoPaths);
									PrefsHelper.getInstance(
											CertificateAct.this).putValue("nowHasTakePhoto", photoPaths);
								}
								else
								{
									if(photoPaths.indexOf("&&" + ImageFilePath) == -1)
									{
										photoPaths += "&&" + ImageFilePath;
										photoPaths += currentSlot;
										DebugLog.log("SharedPreferencesUtils.save : " + photoPaths);
										PrefsHelper.getInstance(
												CertificateAct.this).putValue("nowHasTakePhoto", photoPaths);
									}
								}
							}
						}
						else
							DebugLog.log("为空");
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				break;
			case CAPTURE_PHOTO_REQUEST:
				// The camera wrote into imageUri's file; loadPhoto decodes it reduced, shows it
				// and overwrites it with the bounded copy.
				if (photoMode == 2) {
					DebugLog.log("imageUri.getPath : " + imageUri.getPath());
					loadPhoto(imageUri.getPath(), currentSlot, currentSlot, false);
				}
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Slot taps open the popup only while certStatus is positive.
		int vId = v.getId();
		if (vId == ViewIds.certificate_id_up_relayout) {
			if (certStatus > 0) {
				currentSlot = ID_UP_SLOT;
				showPhotoPopup();
			}
		} else if (vId == ViewIds.certificate_id_down_relayout) {
			if (certStatus > 0) {
				currentSlot = ID_DOWN_SLOT;
				showPhotoPopup();
			}
		} else if (vId == ViewIds.certificate_id_drive_relayout) {
			if (certStatus > 0) {
				currentSlot = DRIVE_SLOT;
				showPhotoPopup();
			}
		} 
		else if (vId == ViewIds.certificate_id_drive_relayout2) {
			if (certStatus > 0) {
				currentSlot = DRIVE_SLOT2;
				showPhotoPopup();
			}
		} else if (vId == ViewIds.pupwindow_photos_txt) {// 从手机相册选择
			// The typed ID number and name go to preferences so initViews can refill them if the
			// activity is recreated while the album is open.
			photoMode = 1;
			PrefsHelper.getInstance(CertificateAct.this).putValue(
					"certificateCode", certNoEdit.getText().toString());
			PrefsHelper.getInstance(CertificateAct.this).putValue(
					"certificateName", nameEdit.getText().toString());
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType("image/*");
			intent.setAction(Intent.ACTION_GET_CONTENT);
			startActivityForResult(intent, PICK_PHOTO_REQUEST);
			popupWindow.dismiss();
		} else if (vId == ViewIds.certificate_submit_btn) {
			if (validateInput()) {
				submitCertificate();
			}
		} else if (vId == ViewIds.pupwindow_take_photo_txt) {
			// The slot's temp file is recreated empty and its URI passed as EXTRA_OUTPUT, so the
			// camera writes into the file loadPhoto later reads; the slot number goes to
			// CertAct.CurrentID for onActivityResult after recreation.
			photoMode = 2;
			java.io.File file = new File(content.imageDir, "temp_" + currentSlot + ".jpg");
			try {
				if (file.exists()) {
					file.delete();
				}
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			PrefsHelper.getInstance(CertificateAct.this).putValue("CertAct.CurrentID", ""
					+ currentSlot);			
			PrefsHelper.getInstance(CertificateAct.this).putValue(
					"certificateCode", certNoEdit.getText().toString());
			PrefsHelper.getInstance(CertificateAct.this).putValue(
					"certificateName", nameEdit.getText().toString());
			imageUri = Uri.fromFile(file);
			Intent intent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
			startActivityForResult(
					intent,
					CAPTURE_PHOTO_REQUEST);
			popupWindow.dismiss();
		} else if (vId == ViewIds.txtxy) {
			// Dials the serviceTel value from the app's parameter map.
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
					+ app.getParaValueMap()
							.get("serviceTel")));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// photoMode and imageUri are restored before initViews runs; initViews is only called in
		// portrait, so in landscape no views are bound. A fresh start stores the app's store id
		// under someTh for decryption on a later restore, and onDestroy blanks it.
		super.onCreate(savedInstanceState);
		savedState = savedInstanceState;
		if (savedInstanceState != null) {
			photoMode = savedInstanceState.getInt("photoMode", 0);
			imageUri = (Uri) savedInstanceState.getParcelable("imageUri");
		}
		content = new Content(CertificateAct.this);
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			initViews();
		}
		if(savedState == null)
			PrefsHelper.getInstance(CertificateAct.this).putValue(
					"someTh", app.getStoreId());
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		PrefsHelper.getInstance(CertificateAct.this).putValue("someTh",
				"");
	}
	
	@Override  
	protected void onSaveInstanceState(Bundle outState) 
	{  
		super.onSaveInstanceState(outState); 
		DebugLog.log("I am do onSaveInstanceState!!!!");
		// Builds the restorable photo list (format shown below). The current slot's entry is added
		// only while the camera has been opened for it; album photos are listed when they arrive.
		String ImageFilePath = "";
		if(photoMode != 2 || currentSlot == -1)
		{
			ImageFilePath += StringHelper.isBlank(photoPaths) ? "" : photoPaths;
		}
		else if(StringHelper.isBlank(photoPaths))
		{
			ImageFilePath += content.imageDir + "temp_" + currentSlot + ".jpg";
			ImageFilePath = ImageFilePath + currentSlot;
		}
		else
		{
			ImageFilePath += photoPaths;				
			// Adds the current slot only if its temp path is not already listed, so repeated saves
			// do not duplicate it.
			if(photoPaths.indexOf(content.imageDir + "temp_" + currentSlot + ".jpg") == -1) {
				ImageFilePath += "&&" + content.imageDir + "temp_" + currentSlot + ".jpg";
				ImageFilePath += currentSlot;
			}
		}
		DebugLog.log("ImageFilePath : " + ImageFilePath);
		// The value has the form path+slot, with entries joined by "&&". For example,
		// "/dir/temp_1.jpg1&&/dir/temp_3.jpg3" restores slots 1 and 3.
		outState.putString("ext_comeFrom", ImageFilePath);// 每条路径末尾跟一位数字的位置编号
		// photoMode and imageUri go with the list so onActivityResult can still match and read the
		// camera result after recreation.
		outState.putInt("photoMode", photoMode);
		outState.putParcelable("imageUri", imageUri);
	}  
}
