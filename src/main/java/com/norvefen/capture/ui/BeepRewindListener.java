package com.norvefen.capture.ui;

import android.media.MediaPlayer;

class BeepRewindListener implements MediaPlayer.OnCompletionListener {
	final MipcaActivityCapture activity;

	BeepRewindListener(MipcaActivityCapture activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {
		// When the beep has finished playing, rewind to queue up another one.
		mediaPlayer.seekTo(0);
	}
}
