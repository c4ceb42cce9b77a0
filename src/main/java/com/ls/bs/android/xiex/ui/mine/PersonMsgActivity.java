/*
 * Shows the user's masked phone number, wallet balance and head image, and lets them replace the
 * image by picking one from the gallery or taking a photo, cropping it to a square PNG and
 * uploading it. initServices binds the views and click listeners, and initLayout then fills them
 * from the account data cached on app. Tapping the head row opens a popup that starts the gallery
 * (request 1) or the camera (request 2). onActivityResult sends either result to the crop screen
 * (request 18), and the crop result is uploaded through PublicService, which reports back to
 * uploadHandler. The camera and crop outputs use fixed file names, so each new pick overwrites the
 * previous one.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selmenix.android_new_energy_car.domain.AcctResultInfo;
import com.selmenix.android_new_energy_car.service.PublicService;
import com.ls.bs.android.lsviewflow.imgload.AsyncImageLoader;
import com.ls.bs.android.xiex.DrawableRes;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StyleRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.common.ImageFormatChecker;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.AccountWalletInfoVO;
import com.ls.bs.android.xiex.vo.AcctInfoVO;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class PersonMsgActivity extends BaseAct implements View.OnClickListener{
	PopupWindow popupWindow;
	private TextView photosText,takePhotoText;
	private LinearLayout headLayout,moneyLayout;
	ImageView headImage;
	private TextView phoneText,moneyText;
	private AsyncImageLoader imageLoader;
	/**
	 * Kept in a field rather than a local, so classes in the same package can reach the loading
	 * dialog shown during the current upload.
	 */
	Dialog loadingDialog2;
	@SuppressLint("HandlerLeak")
	Handler uploadHandler=new PersonMsgHandler(this);
	

	public static Intent newIntent(Context context){
		Intent intent=new Intent(context, PersonMsgActivity.class);
		return intent;
	}
	
	/**
	 * The crop request asks for a 1:1, 120×120 PNG. Because EXTRA_OUTPUT is set and return-data is
	 * false, the cropped image is written to uriTemp rather than returned in the result Intent,
	 * and the caller reads it from that file.
	 */
	private void cropImage(Uri uri, Uri uriTemp,int requestCode) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// outputX outputY 是裁剪图片宽高
		intent.putExtra("outputX", 120);
		intent.putExtra("outputY", 120);
		intent.putExtra("scale", true);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uriTemp);
		intent.putExtra("return-data", false);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
		intent.putExtra("noFaceDetection", true); // no face detection
		startActivityForResult(intent, requestCode);
		
	}

	void showBalance(AcctResultInfo info){
		moneyText.setText(info.gettBalance());
	}
	
	/**
	 * Used for the camera path, where the photo is already a file. Null input is ignored, and a
	 * name that fails ImageFormatChecker is only logged, so no crop screen opens.
	 */
	private void startCrop(File file){
		if (file != null) {
			if(ImageFormatChecker.isImageFile(file.getName())){
				// Same target as the gallery path and the request-18 handler, which reads head.png
				// from this directory after the crop.
				File cropFile=new File(new Content(this).imageUploadCacheDir, "head.png");
				cropImage(Uri.fromFile(file), Uri.fromFile(cropFile),18);
				
			}else{
				Log.e("Long", "照片文件格式不对");
			}
		}
	}
	
	/**
	 * Final check before upload. Null is ignored and a file with a non-image name is only logged.
	 */
	private void uploadPhoto(File file){
		if (file != null) {
			if(ImageFormatChecker.isImageFile(file.getName())){
				uploadFile(file.getPath());
			}else{
				Log.e("Long", "文件格式不对");
			}
		}
	}
	
	/*调用系统相机*/
	private void openCamera(){
		Intent intent= new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The camera writes to this fixed path, and onActivityResult rebuilds the same path to
		// find the photo, so the two names must stay equal.
		File cameraFile = new File(getExternalCacheDir(),"IMGhead.png");
		Log.e("Long", "点击相机："+cameraFile.getPath());
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
		startActivityForResult(intent, 2);
	}
	
	/*调用手机相册*/
	private void openGallery(){
		
		Intent intent= new Intent(Intent.ACTION_PICK);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"); 
		intent.setType("image/*");
		startActivityForResult(intent, 1);
	}
	
	/**
	 * The popup is built only once. Its listeners are attached here at creation, and later calls
	 * just show it again.
	 */
	private void showPhotoPopup(){
		if(popupWindow==null){
			View view=getLayoutInflater().inflate(Layout.popupwindow_person_msg, null);
			photosText=(TextView)view.findViewById(ViewIds.pupwindow_photos_txt);
			takePhotoText=(TextView)view.findViewById(ViewIds.pupwindow_take_photo_txt);
			popupWindow=new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			popupWindow.setFocusable(true);
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			popupWindow.setAnimationStyle(StyleRes.AnimBottom);
			popupWindow.showAtLocation((View) findViewById(ViewIds.person_msg_lilayout), 
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
			// The touch listener is set on the full-screen content view.
			view.setOnTouchListener(new PersonMsgTouchListener(this));
			photosText.setOnClickListener(this);
			takePhotoText.setOnClickListener(this);
		}else{
			popupWindow.showAtLocation((View) findViewById(ViewIds.person_msg_lilayout), 
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
		}
	}

	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.activity_person_msg);
		setTitleBarWithRight("个人信息","",null);
		headLayout=(LinearLayout)findViewById(ViewIds.person_msg_head_lilayout);
		moneyLayout=(LinearLayout)findViewById(ViewIds.person_msg_my_acct_money_lilayout);
		headImage=(ImageView)findViewById(ViewIds.person_msg_head_imgv);
		phoneText=(TextView)findViewById(ViewIds.person_phone_txt);
		moneyText=(TextView)findViewById(ViewIds.person_money_txt);
		headLayout.setOnClickListener(this);
		moneyLayout.setOnClickListener(this);
		imageLoader=new AsyncImageLoader(this);
	}

	@Override
	public void initLayout() {
		// Keeps the first three and last three characters of the mobile number and masks the
		// middle, so "13812345678" becomes "138*****678". The number must be at least three
		// characters long or substring throws.
		String accountPhone=app.getMobile().substring(0, 3)+"*****"+
							app.getMobile().substring(app.getMobile().length()-3, 
									app.getMobile().length());
		phoneText.setText(accountPhone);
		// Every wallet entry of type "01" overwrites the balance text, so the last matching entry
		// wins. If none match, the text stays as the layout set it.
		for (AccountWalletInfoVO infoVO : app.getAccountWallet().getAssetsList()) {
			if("01".equals(infoVO.getAssetsType())){
				moneyText.setText(infoVO.getAssetsValue());
			}
		}
		String headUrl="";
		// The last info entry of type "02" supplies the head image path. With no match the path
		// stays empty and loadHeadImage shows the default drawable.
		for (AcctInfoVO infoVO :  app.getAcctInfo().getList()) {
			if("02".equals(infoVO.getInfoType())){
				headUrl=infoVO.getInfoValue();
			}
		}
		loadHeadImage(headUrl);
	}
	
	public void loadHeadImage(String url){
		if(!StringHelper.isBlank(url)){
			// The stored value is a relative path that is appended to attachInfoUrl.
			imageLoader.downloadImage(
					new Content().attachInfoUrl+url, false, new PersonMsgImageCallback(this));
		}else{
			headImage.setImageResource(DrawableRes.head);
		}
	}
	
	public void uploadFile(String file){
		
		loadingDialog2=new Dialog(this, StyleRes.loadingDialog);
		loadingDialog2.setContentView(Layout.dialog_loading);
		loadingDialog2.show();
		
		String url = new Content().addAcctHeadImageUrl;
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("mobile", app.getMobile());
		paramMap.put("relaTable", "c_cust");
		// Sends the current refresh token if access-token info exists, otherwise an empty string.
		PublicService.upLoadFile(url, paramMap, file, ((XXApplication)this.getApplication()).getAccessTokenInfo()!=null?((XXApplication)this.getApplication()).getAccessTokenInfo().getRefreshToken():"", uploadHandler, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 2: 相机, 1: 相册, 18: 裁剪
		if(resultCode==Activity.RESULT_OK){
			if(requestCode==2){
				File cameraFile = new File(getExternalCacheDir(),"IMGhead.png");
				Log.e("Long", "相机："+cameraFile.getPath());
				// Both the camera and the crop step go through fixed file paths, not through data
				// returned in the Intent.
				if(!cameraFile.exists()){
					cameraFile = new File(getExternalCacheDir(),"IMGhead.png");
				}
				if(cameraFile.exists()){
					startCrop(cameraFile);
				}
			}
			if(requestCode == 1){
				// The gallery returns a content Uri in data, and it is cropped straight away
				// without the file-name check used for camera photos.
				cropImage(data.getData(), Uri.fromFile(new File(new Content(this).imageUploadCacheDir, "head.png")),18);
			}
			
			if(requestCode==18){
				File file = new File(new Content(this).imageUploadCacheDir, "head.png");
				// File.length() is 0 when the crop wrote nothing or the file is missing, so an
				// empty result is never uploaded.
				if(file.length()>0){
						uploadPhoto(file);
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent=null;
		int id=v.getId();
		if(id==ViewIds.person_msg_head_lilayout){
			showPhotoPopup();
		}else if(id==ViewIds.person_msg_my_acct_money_lilayout){
			intent=new Intent(this, MyAcctMoneyAct.class);
		}else if(id==ViewIds.pupwindow_photos_txt){
			// The two popup text views only get this listener when the popup is created, so
			// popupWindow is non-null when these branches run.
			popupWindow.dismiss();
			openGallery();
		}else if(id==ViewIds.pupwindow_take_photo_txt){
			popupWindow.dismiss();
			openCamera();
		}
		// Only the balance row builds an Intent. The other branches act directly and leave intent
		// null.
		if(intent!=null){
			startActivityWithAnim(intent);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
