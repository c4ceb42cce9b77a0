/*
 * Base TabActivity that offers resource-string formatting, toasts and an OK/Cancel confirm dialog.
 * onCreate stores the application object in app before it calls the initServices and initViews
 * hooks, so both hooks can use it.
 */
package com.ls.bs.android.xiex.app;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import com.ls.bs.android.xiex.common.XXApplication;

public class BaseTabAct extends TabActivity {

	// application
	public XXApplication app;
	
	/**
	 * Formats the string resource with a single argument; for example, a resource "%s km" with arg
	 * "5" gives "5 km".
	 */
	public String getFormattedString(int res, String arg) {
		String resource = getResources().getString(res);
		String target = String.format(resource, arg);
		return target;
	}

	protected void initServices() {
	}
	
	/**
	 * 提示消息
	 */
	public void showToast(String msg) {
		Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
		toast.show();
	}
	
	/**
	 * Either listener may be null, and that button then just closes the dialog.
	 */
	public void showConfirmDialog(String title, String msg, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(msg);
		builder.setTitle(title);
		builder.setPositiveButton(android.R.string.ok, okListener);
		builder.setNegativeButton(android.R.string.cancel, cancelListener);
		builder.create().show();
	}
	
	protected void initViews() {
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (XXApplication) getApplication();
		initServices();
		initViews();
	}
}
