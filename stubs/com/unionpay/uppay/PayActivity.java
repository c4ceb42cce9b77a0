// Stand-in for the UnionPay SDK's payment screen (com.unionpay.uppay.PayActivity). No card can pay on this
// host: the screen closes at once with pay_result=cancel, nothing paid.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED, new Intent().putExtra("pay_result", "cancel"));
		finish();
	}
}
