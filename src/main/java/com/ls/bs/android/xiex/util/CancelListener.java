/*
 * Dismisses the dialog it is attached to, whichever button position reports the click.
 */
package com.ls.bs.android.xiex.util;

import android.app.Dialog;

import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;

class CancelListener implements OnPromptButtonClickListener
{
	@Override
	public void onClick(Dialog dialog, int position)
	{
		dialog.dismiss();
	}
}
