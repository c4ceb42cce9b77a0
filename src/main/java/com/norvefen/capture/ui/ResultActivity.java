/*
 * Shows a decoded result: when its views are built it reads the result text and bitmap from the
 * launching intent, fills the name and image views, and attaches click listeners to the view and
 * back buttons. The remaining setup hooks do nothing.
 */
package com.norvefen.capture.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ls.bs.android.xiex.R;
import com.ls.bs.android.xiex.ui.BaseFinalActivity;

public class ResultActivity extends BaseFinalActivity {
	@Override
	public void initViews() {
		setContentView(R.layout.activity_result);
		Log.e("Long", "");
		result_name = (TextView) findViewById(R.id.result_name);
		result_bitmap = (ImageView) findViewById(R.id.result_bitmap);
		button_back = (Button) findViewById(R.id.button_back);
		intent2view = (Button) findViewById(R.id.intent2view);

		showResult();

	}

	private TextView result_name;
	private ImageView result_bitmap;
	private Button button_back;
	private Button intent2view;

	/**
	 * Extras of the launching intent, kept after showResult reads them.
	 */
	Bundle extras;

	/**
	 * Requires the intent to carry extras: the "result" string fills the text view and the
	 * "bitmap" parcelable fills the image view.
	 */
	private void showResult() {

		Log.e("Long", "");

		
		
		Intent intent = getIntent();
		extras = intent.getExtras();
		result_name.setText(extras.getString("result"));
		result_bitmap.setImageBitmap((Bitmap) intent.getParcelableExtra("bitmap"));
		intent2view.setOnClickListener(new ViewResultClickListener(this));
		button_back.setOnClickListener(new ResultBackClickListener(this));

	}

	WebView webView;

	@Override
	public void initExtra() {
	}

	@Override
	public void initListeners() {

	}

	@Override
	public void initData(Bundle savedInstanceState) {
	}

	@Override
	public void initLogic() {
	}

	@Override
	public void readIntentData(Bundle intent) {

	}
}
