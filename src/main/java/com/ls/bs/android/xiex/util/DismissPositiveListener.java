/*
 * Dismisses its dialog and is the default confirm action of DialogUtils.showConfirmDialog.
 */
package com.ls.bs.android.xiex.util;

import android.app.Dialog;

import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;

class DismissPositiveListener implements OnPromptButtonClickListener
{
	@Override
	public void onClick(Dialog dialog, int position)
	{
		dialog.dismiss();
	}
}
