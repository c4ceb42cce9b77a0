/*
 * Lets the user rate a finished car rental and sends that rating to the server. createIntent puts
 * the order into the intent, and initServices reads it back, binds the views, fills in the order
 * fields, starts downloading the car image and formats the rental duration. A tap on the done
 * button calls submitComment. That method checks that comment text was entered, then builds a JSON
 * body with an overall score and three item scores. It posts the body to the rental-evaluation API
 * with a CarCommentCallback.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ls.bs.android.lsviewflow.imgload.AsyncImageLoader;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.services.ApiPath;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.car.CarOrderInfoVO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 租车评价
 *
 */
public class CarCommentAct extends BaseAct implements View.OnClickListener{
	private static final String KEY_INTENT = "";

	/**
	 * Build the intent here. initServices reads the order back under the same key and uses it at
	 * once without a null check, so starting this activity without the extra throws a
	 * NullPointerException.
	 */
	public static Intent createIntent(Context context, CarOrderInfoVO orderInfo){
		Intent intent = new Intent(context,CarCommentAct.class);
		intent.putExtra(CarCommentAct.KEY_INTENT, orderInfo);
		return intent;
	}
	
	private CarOrderInfoVO orderInfo;
	
	private RatingBar ratingBar1;
	private RatingBar ratingBar2;
	private RatingBar ratingBar3;
	private RatingBar ratingBar4;
	
	private Button doneButton;
	
	private EditText commentEdit;
	
	private TextView orderNumberText;
	private TextView licenseText;
	private TextView brandText;
	private TextView payStatusText;
	private TextView rentTimeText;
	private TextView durationText;
	private TextView returnTimeText;
	
	ImageView carIcon;

	private AsyncImageLoader imageLoader;
	
	/**
	 * Nothing is sent when the comment is blank. When orderInfo is null, nothing is sent and no
	 * message is shown.
	 */
	private void submitComment(){
		if(StringHelper.isBlank(commentEdit.getText().toString())){
			showToast("请输入评价内容");
		}
		else if(orderInfo != null){
			// The loading dialog is shown before the body is built, so it stays up even if
			// building the JSON fails part way.
			showLoadingDialog();
			JSONObject paramObj = new JSONObject();
			try {
				paramObj.put("mobile", app.getMobile());
				paramObj.put("appNo", orderInfo.getAppNo());
				// RatingBar returns a float, so the score is doubled and turned into a string. For
				// example, 3.5 stars becomes "7.0" and 4 stars becomes "8.0".
				paramObj.put("evaScore", ""+ratingBar1.getRating()*2);
				paramObj.put("", ""+commentEdit.getText().toString());
				JSONArray orderarry = new JSONArray();
				JSONObject tempObj = new JSONObject();
				// The three item scores are paired by position: ratingBar2 with "0101", ratingBar3
				// with "0102" and ratingBar4 with "0103". Changing the order of the bars in the
				// layout changes which item each score reports.
				tempObj.put("evaItemCode", "0101");
				tempObj.put("evaItemScore", ""+ratingBar2.getRating()*2);
				orderarry.put(tempObj);
				tempObj = new JSONObject();
				tempObj.put("evaItemCode", "0102");
				tempObj.put("evaItemScore", ""+ratingBar3.getRating()*2);
				orderarry.put(tempObj);
				tempObj = new JSONObject();
				tempObj.put("evaItemCode", "0103");
				tempObj.put("evaItemScore", ""+ratingBar4.getRating()*2);
				orderarry.put(tempObj);
				paramObj.put("queryList", orderarry);
			} catch (JSONException e) {
				// A JSONException is only printed. The request below is still sent with whatever
				// fields were put before the failure.
				e.printStackTrace();
			}
			httpServices.request(ApiPath.SUBMITRENTEVALUATIONRESULT.toString(), paramObj.toString(), new CarCommentCallback(this));
		}
	}

	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.act_car_comment);
		setTitleBarWithRight(getString(StringRes.title_car_comment), "", null);
		carIcon = (ImageView)findViewById(ViewIds.imgCarIcon);
		orderNumberText = (TextView)findViewById(ViewIds.txtCarOrderNumber);
		licenseText = (TextView)findViewById(ViewIds.txtCarLicense);
		brandText = (TextView)findViewById(ViewIds.txtCarBrand);
		payStatusText = (TextView)findViewById(ViewIds.txtPayStatus);
		rentTimeText = (TextView)findViewById(ViewIds.txtRantelTime);
		durationText = (TextView)findViewById(ViewIds.txthOWtIME);
		returnTimeText = (TextView)findViewById(ViewIds.txtRantelBackTime);
		commentEdit = (EditText)findViewById(ViewIds.edtCarInput);
		doneButton = (Button)findViewById(ViewIds.btnCarCommentDone);
		doneButton.setOnClickListener(this);
		ratingBar1 = (RatingBar)findViewById(ViewIds.tabingCar1);
		ratingBar2 = (RatingBar)findViewById(ViewIds.tabingCar2);
		ratingBar3 = (RatingBar)findViewById(ViewIds.tabingCar3);
		ratingBar4 = (RatingBar)findViewById(ViewIds.tabingCar4);
		// The order's own fields are used directly in the lines below. The order, its two time
		// strings and its charge detail list must all be non-null.
		orderInfo = (CarOrderInfoVO)getIntent().getSerializableExtra(CarCommentAct.KEY_INTENT);
		licenseText.setText(orderInfo.getLicenseNo());
		orderNumberText.setText(orderInfo.getAppNo());
		brandText.setText(orderInfo.getAutoModelName());
		// Every space becomes a line break followed by two spaces. A date and time separated by
		// one space are shown on two lines, with the time indented.
		String timeString = orderInfo.getPttrcTime().replace(" ", "\n  ");
		rentTimeText.setText(timeString);
		timeString = orderInfo.getPrtrcTime().replace(" ", "\n  ");
		returnTimeText.setText(timeString);
		// Statuses "1" to "4" clear the button label, "6" labels it for submitting a rating, and
		// every other status hides the button. All branches show the server's status name.
		if ("1".equals(orderInfo.getStatus())) {
			doneButton.setText("");
			payStatusText.setText(orderInfo.getStatusName());
		}else if("2".equals(orderInfo.getStatus())){
			payStatusText.setText(orderInfo.getStatusName());
			doneButton.setText("");
		}else if("3".equals(orderInfo.getStatus())) {
			payStatusText.setText(orderInfo.getStatusName());
			doneButton.setText("");
		}else if("4".equals(orderInfo.getStatus())) {
			payStatusText.setText(orderInfo.getStatusName());
			doneButton.setText("");
		}else if("6".equals(orderInfo.getStatus())) {
			payStatusText.setText(orderInfo.getStatusName());
			doneButton.setText("提交评价");
		}else{
			//其他
			payStatusText.setText(orderInfo.getStatusName());
			doneButton.setVisibility(View.GONE);
		}
		
		imageLoader = new AsyncImageLoader(this);
		imageLoader.setCache2File(true);
		imageLoader.setCachedDir(this.getCacheDir()
				.getAbsolutePath());
		// The image URL is the attachment base URL followed by the image id, "&&" and the car
		// image URL. It is fetched with caching to files under the app's cache directory.
		if(orderInfo.getCarImgList()!=null){
			String purl = new Content().attachInfoUrl + orderInfo.getCarImgList().getImgId()+ "&&" + orderInfo.getCarImgList().getCarImgUrl();
			imageLoader.downloadImage(purl, true, new CarCommentImageCallback(CarCommentAct.this));
		}
		String hours;
		String minutes = orderInfo.getPrcChargeDetList().getMinutes();
		// A blank minutes value is shown as 0 hours and 0 minutes. Any other value must parse as a
		// number, or parseDouble throws NumberFormatException.
		if (StringHelper.isBlank(minutes)) {
			durationText.setText(Html.fromHtml(formatRes(StringRes.chb_carinfo_msg, "0", "0")));
		}else{
			// The total minutes are split into hours and minutes. For example, "135" becomes hours
			// "2" and minutes "15", and "45" becomes hours "0" and minutes "45". Fractions are
			// dropped by the int casts.
			double m = Double.parseDouble(minutes);
			if (m >= 60) {
				hours = (int) (m / 60) + "";
				minutes = (int) (m % 60) + "";
			}else{
				hours = "0";
				minutes = (int) (m % 60) + "";
			}
			// When the hours come out as "0", the minutes-only format is used, so "45" shows only
			// the minutes.
			if (!"0".equals(hours)) {
				durationText.setText(Html.fromHtml(formatRes(StringRes.chb_carinfo_msg, hours,minutes)));
			}else{
				durationText.setText(Html.fromHtml(formatRes(StringRes.chb_carinfo_msg_minues, minutes)));
			}
			
		}
		
	}
	
	@Override
	protected void initLayout() {
		super.initLayout();
	}
	
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ViewIds.btnCarCommentDone) {
			submitComment();
		}
	}
}
