/*
 * Shows a PromptDialog with either a single confirm button or confirm and cancel buttons. Any
 * listener passed as null is replaced by one that only dismisses the dialog. When the activity is
 * null or finishing, nothing is shown and null is returned, so callers must check the result.
 */
package com.ls.bs.android.xiex.util;

import android.app.Activity;

import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;
import com.selmenix.android_new_energy_car.widget.dialog.PromptDialog;

public class DialogUtils
{
	public static PromptDialog showConfirmDialog(Activity activity, String title, String content, OnPromptButtonClickListener listener)
	{
		if(activity == null || activity.isFinishing())
			return null;
		PromptDialog.Builder builder = new PromptDialog.Builder(activity);
		builder.setTitle(title);
		builder.setMessage(content);
		// Without a caller listener, the confirm button simply closes the dialog.
		OnPromptButtonClickListener positiveListener = listener == null ? new DismissPositiveListener() : listener;
		builder.setFirstButton("确定", positiveListener);
		PromptDialog dialog = builder.show2();
		return dialog;
	}
	public static PromptDialog showConfirmCancelDialog(Activity activity, String title, String content, OnPromptButtonClickListener onPromptButtonClickListener, OnPromptButtonClickListener onPromptButtonClickListener2)
	{
		if(activity == null || activity.isFinishing())
			return null;
		PromptDialog.Builder builder = new PromptDialog.Builder(activity);
		builder.setTitle(title);
		builder.setMessage(content);
		// Each button falls back independently: confirm uses ConfirmListener and cancel uses
		// CancelListener, and both only dismiss.
		OnPromptButtonClickListener positiveListener = onPromptButtonClickListener == null ? new ConfirmListener() : onPromptButtonClickListener;
		OnPromptButtonClickListener negativeListener = onPromptButtonClickListener2 == null ? new CancelListener() : onPromptButtonClickListener2;
		// The first button carries the positive action and the second the negative, matching the
		// listener order of the parameters.
		builder.setFirstButton("确定", positiveListener);
		builder.setSecondButton("取消", negativeListener);
		PromptDialog dialog = builder.show2();
		return dialog;
	}
}
