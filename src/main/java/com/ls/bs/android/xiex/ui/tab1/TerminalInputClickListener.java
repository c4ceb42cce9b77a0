/*
 * On a tap, sends the terminal number typed into the activity's input field to the pile lookup
 * service. The activity's handler is passed along so the reply comes back through it. The text is
 * sent exactly as typed, without any checks here, so an empty field is sent as an empty string.
 */
package com.ls.bs.android.xiex.ui.tab1;

import android.view.View;

import com.selmenix.android_new_energy_car.service.MapQueryService;

class TerminalInputClickListener implements View.OnClickListener {

		final PleaseEnterTheTerminalNumberActivity activity;
		TerminalInputClickListener(PleaseEnterTheTerminalNumberActivity act){
			this.activity = act;
		}
	
		@Override
		public void onClick(View v) {
			MapQueryService.qryPileInfoByGunNo(activity, activity.handler,
					activity.terminalNumberInput.getEditableText().toString(), 0);
		}
	}
