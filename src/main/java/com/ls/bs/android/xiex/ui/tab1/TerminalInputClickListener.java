package com.ls.bs.android.xiex.ui.tab1;

import android.view.View;

class TerminalInputClickListener implements View.OnClickListener {

		final PleaseEnterTheTerminalNumberActivity activity;
		TerminalInputClickListener(PleaseEnterTheTerminalNumberActivity act){
			this.activity = act;
		}
	
		@Override
		public void onClick(View v) {
			// the entered number is read, but not used any further
			activity.terminalNumberInput.getEditableText().toString();
		}
	}
