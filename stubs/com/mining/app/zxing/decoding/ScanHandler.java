// Stand-in for the zxing scanner's decode handler (com.mining.app.zxing.decoding): takes camera frames and
// decodes them with zxing. A code found goes to the activity's handleDecode and scanning pauses until
// restartPreview(); while nothing is found it looks again every FRAME_INTERVAL_MS.
package com.mining.app.zxing.decoding;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.mining.app.zxing.camera.CameraManager;
import com.norvefen.capture.ui.MipcaActivityCapture;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

public final class ScanHandler extends Handler {
	private static final int DECODE = 1;
	private static final long FRAME_INTERVAL_MS = 500;
	private final MipcaActivityCapture activity;
	private final MultiFormatReader reader = new MultiFormatReader();
	private boolean scanning;

	/** null formats: every format zxing reads; null characterSet: zxing guesses. */
	public ScanHandler(MipcaActivityCapture activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
		super(Looper.getMainLooper());
		this.activity = activity;
		Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
		if (decodeFormats != null) {
			hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
		}
		if (characterSet != null) {
			hints.put(DecodeHintType.CHARACTER_SET, characterSet);
		}
		reader.setHints(hints);
		restartPreview();
	}

	public void restartPreview() {
		if (!scanning) {
			scanning = true;
			sendEmptyMessage(DECODE);
			activity.drawViewfinder();
		}
	}

	public void quit() {
		scanning = false;
		removeMessages(DECODE);
	}

	@Override
	public void handleMessage(Message msg) {
		if (!scanning) {
			return;
		}
		Bitmap frame = CameraManager.get().takeFrame();
		if (frame != null) {
			try {
				Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new BitmapLuminanceSource(frame))));
				scanning = false;
				activity.handleDecode(result, frame);
				return;
			} catch (ReaderException e) {
				// nothing readable in this frame
			} finally {
				reader.reset();
			}
		}
		sendEmptyMessageDelayed(DECODE, FRAME_INTERVAL_MS);
	}
}
