/*
 * Shows one prompt screen chosen by the integer extra "type", which defaults to 0. initServices
 * binds the views and reads the type, and initLayout then sets the texts, images and listeners for
 * it. Types 1 to 7 and 12 go through showPrompt on the old layout, types 8 to 10 switch to the new
 * layout with a clickable icon, and type 11 fills the image and button directly. Any other type,
 * including 0, leaves the inflated layout under the 订单提示 title.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ls.bs.android.xiex.R;
import com.ls.bs.android.xiex.app.BaseAct;

public class PromptActivity extends BaseAct{
	/**
	 * Read once in initServices; initLayout depends on it being set before it runs.
	 */
	private int promptType = 0;
	private ImageView imageView = null;
	private ImageView image2View = null;
	private TextView promptText = null;
	private Button confirmButton = null;
	private RelativeLayout oldLayout;
	private RelativeLayout newLayout;
	private ImageView iconView ;
	@Override
	protected void initServices() {
		super.initServices();
		setContentView(R.layout.activity_prompt);
		promptType = this.getIntent().getIntExtra("type", 0);
		setTitleBarWithRight("订单提示", "", null);
		imageView = (ImageView) findViewById(R.id.image);
		image2View = (ImageView) findViewById(R.id.image2);
		promptText = (TextView) findViewById(R.id.prompt);
		confirmButton = (Button) findViewById(R.id.qd);
		oldLayout = (RelativeLayout) findViewById(R.id.old);
		newLayout = (RelativeLayout) findViewById(R.id.new_rl);
		iconView = (ImageView) findViewById(R.id.icon_ts);
	}
	
	@Override
	public void initLayout() {
		// Types 4, 11 and 12 show the confirm button, each with its own listener. DayOrderInfoAct
		// opens type 4 when its submit result flag is not "0".
		switch (promptType) {
		case 1:
			showPrompt("正在充电", R.drawable.charge_img_progress_nor, "没有车辆正在充电");
			break;
		case 2:
			showPrompt("我要用车", R.drawable.user_img_order_nor, "亲，租车之后才可以有车用哦");
			break;
		case 3:
			showPrompt("我要还车", R.drawable.user_img_order_nor, "亲，您的租车订单还未到还车流程");
			break;
		case 4:
			showPrompt("订单提示", R.drawable.order_img_noorder_nor, "亲，您还有未完成的订单，请优先处理");
			confirmButton.setVisibility(View.VISIBLE);
			confirmButton.setOnClickListener(new ConfirmPromptListener(this));
			break;
		case 5:
			showPrompt("订单提示", R.drawable.order_img_noorder_nor, "亲，您有未支付的订单");
			break;
		case 6:
			showPrompt("订单提示", R.drawable.user_img_order_nor, "亲，租车之后才可以有车用哦");
			break;
		case 7:
			showPrompt("订单提示", R.drawable.user_img_order_nor, "亲，你的订单未到还车状态，请确认哦");
			break;
		case 8:
			setTitle("我要充电");
			oldLayout.setVisibility(View.GONE);
			newLayout.setVisibility(View.VISIBLE);
			// Only type 8 sets an icon image. Types 9 and 10 keep the icon from the layout.
			iconView.setImageResource(R.drawable.wycd);
			iconView.setOnClickListener(new ChargeClickListener(this));
			break;
		case 9:
			setTitle("我要用车");
			oldLayout.setVisibility(View.GONE);
			newLayout.setVisibility(View.VISIBLE);
			iconView.setOnClickListener(new UseCarClickListener(this));
			break;
		case 10:
			setTitle("我要还车");
			oldLayout.setVisibility(View.GONE);
			newLayout.setVisibility(View.VISIBLE);
			iconView.setOnClickListener(new ReturnCarClickListener(this));
			break;
		case 11:
			// Type 11 sets no title here, so the title from initServices remains.
			imageView.setVisibility(View.VISIBLE);
			image2View.setVisibility(View.GONE);
			imageView.setImageResource(R.drawable.order_img_noorder_nor);
			promptText.setText("亲，您有未支付的订单");
			confirmButton.setText("确定");
			confirmButton.setVisibility(View.VISIBLE);
			confirmButton.setOnClickListener(new OkClickListener(this));
			break;
		case 12:
			showPrompt("订单提示", R.drawable.order_img_noorder_nor, "亲，您还有未完成的订单，请优先处理");
			confirmButton.setVisibility(View.VISIBLE);
			confirmButton.setOnClickListener(new ToOrderClickListener(this));
			break;
		}
		
	}
	
	/**
	 * The type argument is passed as a drawable resource id. The empty-string concatenation turns
	 * a null msg into the text "null".
	 */
	private void showPrompt(String title ,int type,String msg){
		setTitle(title);
		imageView.setImageResource(type);
		promptText.setText(""+msg);
	}
	
	
}
