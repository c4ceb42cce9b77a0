/*
 * Runs a QR scanning screen: it opens the camera on the preview surface, lets the user toggle the
 * flash, type a code, or pick an image whose QR code is decoded on a worker thread, and sends each
 * nonempty code to the scan-code service. onResume starts the camera at once if the surface
 * survived, or else from surfaceCreated; onPause tears down the decode handler and closes the
 * camera. Results come back through two main-thread handlers: resultHandler for image decodes and
 * pileInfoHandler for pile lookups, whose messages either open the charge-order screen or show a
 * prompt and restart the preview.
 */
package com.norvefen.capture.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.selmenix.android_new_energy_car.domain.PileInfoByGunNo;
import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;
import com.ls.bs.android.xiex.R;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.ui.tab3.SubmitChargeOrderActivity;
import com.mining.app.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 这个activity打开相机，并且同时结合viewfinderview
 * 
 */
public class MipcaActivityCapture extends BaseAct implements SurfaceHolder.Callback {
	/**
	 * Shown by onActivityResult before the image decode starts; ScanResultHandler dismisses it on
	 * every message, so it must be set before any message reaches that handler.
	 */
	ProgressDialog progressDialog;

	/**
	 * Read and flipped by FlashToggleListener, which picks the icon from the old value before
	 * flipping it.
	 */
	boolean flashOn = false;

	ImageButton backButton;

	private ViewfinderView viewfinderView;
	ImageView flashlightView;

	/**
	 * True between surfaceCreated and surfaceDestroyed; it decides whether initScanner opens the
	 * camera now or waits for the surface callback.
	 */
	private boolean hasSurface;
	/**
	 * Both this and characterSet are reset to null in initScanner and handed to ScanHandler when
	 * it is created.
	 */
	private Vector<BarcodeFormat> decodeFormats;
	private String characterSet;
	private com.mining.app.zxing.decoding.InactivityTimer inactivityTimer;
	private MediaPlayer mediaPlayer;
	private boolean playBeep;
	private boolean isInitialized;
	/**
	 * Null whenever the scanner is not running: it is created only after the camera opens, and
	 * quit and cleared in onPause. CaptureHandler and PromptDismissTask check it for null before
	 * restarting the preview.
	 */
	com.mining.app.zxing.decoding.ScanHandler decodeHandler;
	/**
	 * Code last submitted, by scan or by hand; CaptureHandler compares it with the returned gun
	 * number and resets it to empty after each pile reply.
	 */
	String lastScanResult = "";


	/**
	 * Created in a field initializer with the no-argument Handler constructor, so it is bound to
	 * the looper of the thread constructing the activity and its UI work runs there.
	 */
	Handler pileInfoHandler = new CaptureHandler(this);

	public static Intent createIntent(Context context) {
		return new Intent(context, MipcaActivityCapture.class);
	}

	/**
	 * Opens the camera on the given surface and creates the decode handler only once. If opening
	 * throws an IOException or RuntimeException it returns early, leaving decodeHandler null, so
	 * no scanning runs until a later resume succeeds.
	 */
	private void initCamera(SurfaceHolder surfaceHolder) {
		try {
			com.mining.app.zxing.camera.CameraManager.get().open(surfaceHolder);
		} catch (IOException ioe) {
			return;
		} catch (RuntimeException e) {
			return;
		}
		if (decodeHandler == null) {
			decodeHandler = new com.mining.app.zxing.decoding.ScanHandler(this, decodeFormats, characterSet);
		}
	}

	/**
	 * Receives 300 (decoded text) or 303 (failure text) from DecodeImageTask's worker thread and
	 * handles them on the thread that built the activity.
	 */
	Handler resultHandler = new ScanResultHandler(this);

	/**
	 * Return code 10004 skips the order screen and posts message 1001 after 1000 ms, which
	 * restarts the preview if the scanner is still running. Any other code copies the pile fields
	 * into string extras, the attachment list (empty when null) and the period list into
	 * serializable extras, then opens SubmitChargeOrderActivity and finishes this screen.
	 */
	void startChargeOrder(PileInfoByGunNo pileInfoByGunNo) {
		if ("10004".equals("" + pileInfoByGunNo.getReturnCode())) {
			pileInfoHandler.sendEmptyMessageDelayed(1001, 1000);
		} else {
			Intent intent;
			intent = new Intent();
			intent.setClass(MipcaActivityCapture.this, SubmitChargeOrderActivity.class);
			intent.putExtra("city", pileInfoByGunNo.getCity());
			intent.putExtra("county", pileInfoByGunNo.getCounty());
			intent.putExtra("充电站编号", pileInfoByGunNo.getStationNo() + "");
			intent.putExtra("充电方式", pileInfoByGunNo.getElecMode() + "");
			intent.putExtra("充电桩编号", pileInfoByGunNo.getPileNo() + "");
			intent.putExtra("充电枪编号", pileInfoByGunNo.getGunNo() + "");
			intent.putExtra("电压", pileInfoByGunNo.getChargeVolt() + "");
			intent.putExtra("功率", pileInfoByGunNo.getPowerRating() + "");
			intent.putExtra("最大电流", pileInfoByGunNo.getMaxCurrent() + "");
			intent.putExtra("充电方式", pileInfoByGunNo.getElecMode());
			intent.putExtra("性能", pileInfoByGunNo.getChargeVolt() + "");
			intent.putExtra("ext_title", pileInfoByGunNo.getDisplayName());
			List attachlist = new ArrayList();
			if (pileInfoByGunNo.getAttachlist() != null) {
				attachlist.addAll(pileInfoByGunNo.getAttachlist());
			}
			Bundle bundle = new Bundle();
			bundle.putSerializable("ext_vo", (ArrayList) attachlist);
			List periodsList = new ArrayList();
			periodsList.addAll(pileInfoByGunNo.getPeriodslist());
			bundle.putSerializable("ext_list", (ArrayList) periodsList);
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
	}

	/**
	 * Null or empty text only shows a toast; anything else is recorded and uploaded through
	 * submitScanCode.
	 */
	void handleScanResult(String resultString, Bitmap bitmap) {
		Log.e("Long", "resultString" + resultString);
		if (TextUtils.isEmpty(resultString)) {
			Toast.makeText(MipcaActivityCapture.this, "Scan failed!", Toast.LENGTH_SHORT).show();
		} else {
			submitScanCode(resultString);
		}
	}

	/**
	 * Records the code before uploading so the pile reply handled in CaptureHandler can be matched
	 * against it.
	 */
	private void submitScanCode(String resultString) {
		lastScanResult = resultString;
		uploadQrCode(resultString);
	}

	/**
	 * Shows the given text in a prompt whose button dismisses it and restarts the preview;
	 * decodeHandler must be non-null when the button is pressed.
	 */
	final void requestPileInfo(String qr) {
		showPromptDialog("", qr, new OnPromptButtonClickListener() {
			@Override
			public void onClick(Dialog dialog, int which) {
				dialog.dismiss();
				decodeHandler.restartPreview();
			}
		});
	}

	/**
	 * Runs on every resume. Camera setup depends on hasSurface; the beep is then enabled only when
	 * the ringer mode is normal, so silent or vibrate mode leaves playBeep false and no player is
	 * built.
	 */
	private void initScanner() {
		SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		if (hasSurface) {
			// activity在paused时但不会stopped,因此surface仍旧存在；
			// surfaceCreated()不会调用，因此在这里初始化camera
			initCamera(surfaceHolder);
		} else {
			// 重置callback，等待surfaceCreated()来初始化camera
			surfaceHolder.addCallback(this);
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		decodeFormats = null;
		characterSet = null;

		playBeep = true;
		AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}
		initBeepSound();

		isInitialized = true;
	}

	/**
	 * Builds the beep player at most once: it loads the raw beep resource on the music stream at a
	 * tenth of full volume, rewinding after each playback. On IOException mediaPlayer is reset to
	 * null, so the next resume tries again.
	 */
	private void initBeepSound() {
		if (playBeep && mediaPlayer == null) {
			// Play the beep on the music stream.
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(beepCompletionListener);

			AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
			try {
				mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
				file.close();
				mediaPlayer.setVolume(0.1f, 0.1f);
				mediaPlayer.prepare();
			} catch (IOException e) {
				mediaPlayer = null;
			}
		}
	}

	/**
	 * 初始化组件
	 * 
	 */
	@Override
	protected void initServices() {
		// Inflates the layout, wires the views and resets hasSurface. CameraManager.init runs here
		// because initCamera, onPause and the flash listener all go through CameraManager.get().
		super.initServices();

		setContentView(R.layout.activity_capture);
		setTitleBarWithRight("", "", (View.OnClickListener) null);
		TextView viewById = (TextView) findViewById(R.id.xswz);
		TextView srzdhcdnearView = (TextView) findViewById(R.id.srzdhcdnear);
		backButton = (ImageButton) findViewById(R.id.back);
		srzdhcdnearView.setTextColor(getResources().getColor(R.color.xian_green));

		// 初始化 CameraManager
		com.mining.app.zxing.camera.CameraManager.init(getApplication());
		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);

		flashlightView = (ImageView) findViewById(R.id.sgd);

		hasSurface = false;
		inactivityTimer = new com.mining.app.zxing.decoding.InactivityTimer(this);

		EditText editText = (EditText) findViewById(R.id.edtInputQRcODE);
		TextView textView = (TextView) findViewById(R.id.txtbtnDoneQR);
		textView.setOnClickListener(new ManualInputClickListener(this, editText));

		flashlightView.setOnClickListener(new FlashToggleListener(this));

	}

	/**
	 * Resets the inactivity timer on each decode, then shows a toast for empty text or passes
	 * nonempty text to handleScanResult.
	 */
	public void handleDecode(Result rawResult, Bitmap bitmap) {
		inactivityTimer.onActivity();
		String result = rawResult.getText();
		if (result.equals("")) {
			Toast.makeText(MipcaActivityCapture.this, "\u4e8c\u7ef4\u7801\u626b\u63cf\u4fc3\u6210", Toast.LENGTH_SHORT).show();
		} else {
			handleScanResult(result, bitmap);
		}
	}

	@Override
	public void initLayout() {
		backButton.setOnClickListener(new BackClickListener(this));
	}

	/**
	 * Returns null for an empty path, an unreadable image or a failed decode. A bounds-only pass
	 * reads the height, then the image is loaded with inSampleSize = height / 200, truncated and
	 * at least 1: a 1000-pixel-high image gives 5 and loads about 200 high, while a 150-pixel one
	 * gives 0, raised to 1. The bitmap is kept in scannedBitmap and read as a QR code with a UTF8
	 * character set hint.
	 */
	public Result decodeQrFromFile(String imgPath) {
		Result result = null;
		if (TextUtils.isEmpty(imgPath)) {
			return result;
		}
		com.mining.app.zxing.decoding.BitmapLuminanceSource lSource = null;
		BinaryBitmap bitmap = null;
		QRCodeReader reader = null;
		Hashtable<DecodeHintType, Object> decodeHints = null;
		decodeHints = new Hashtable<DecodeHintType, Object>();
		decodeHints.put(DecodeHintType.CHARACTER_SET, "UTF8");
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, decodeFile returns no bitmap and only fills
		// options.outWidth and outHeight.
		scannedBitmap = BitmapFactory.decodeFile(imgPath, options);
		options.inJustDecodeBounds = false;
		// scale the image down to about 200 pixels high
		int sampleSize = (int) (options.outHeight / 200.0f);
		if (sampleSize <= 0)
			sampleSize = 1;
		options.inSampleSize = sampleSize;
		scannedBitmap = BitmapFactory.decodeFile(imgPath, options);
		if (scannedBitmap == null) {
			return result;
		}
		lSource = new com.mining.app.zxing.decoding.BitmapLuminanceSource(scannedBitmap);

		bitmap = new BinaryBitmap(new HybridBinarizer(lSource));
		reader = new QRCodeReader();
		// Any decode exception, including the library's not-found case, becomes a null result.
		try {
			result = reader.decode(bitmap, decodeHints);
		} catch (Exception e) {
			e.printStackTrace();
			result = null;
		}

		return result;
	}

	/**
	 * Sends the user's mobile number and the code as a JSON body to the scan-code URL, shows a
	 * loading dialog and hands the reply to ScanCodeCallback. A JSONException is only printed, so
	 * the request still goes out with whatever fields were added.
	 */
	public void uploadQrCode(String qrCode) {
		JSONObject requestParams = new JSONObject();
		try {
			requestParams.put("mobile", app.getMobile());
			requestParams.put("qrCode", qrCode);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		showLoadingDialog();
		httpServices.request(new Content().scanCodeUrl, requestParams.toString(), new ScanCodeCallback(this));
	}

	public ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

	public Handler getDecodeHandler() {
		return decodeHandler;
	}

	public void drawViewfinder() {
		viewfinderView.drawViewfinder();

	}

	/**
	 * Path of the picked image, set in onActivityResult and read by DecodeImageTask on its worker
	 * thread.
	 */
	String imagePath;

	/**
	 * Downscaled bitmap from the last file decode; ScanResultHandler passes it along with the text
	 * to handleScanResult.
	 */
	Bitmap scannedBitmap;

	/**
	 * Request code 1 carries an image picked from a content provider; its file path is read from
	 * the DATA column, keeping the previous path if the cursor is empty. A non-cancelable progress
	 * dialog is shown and the file is decoded on a new thread so the main thread stays free;
	 * ScanResultHandler dismisses the dialog when the result arrives.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 1:
				Cursor cursor = getContentResolver().query(intent.getData(), null, null, null, null);
				if (cursor.moveToFirst()) {
					imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
				}
				cursor.close();

				progressDialog = new ProgressDialog(MipcaActivityCapture.this);
				progressDialog.setMessage("");
				progressDialog.setCancelable(false);
				progressDialog.show();

				Thread thread = new Thread(new DecodeImageTask(this));
				thread.start();
				break;
			}
		}

		super.onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	protected void onDestroy() {
		inactivityTimer.shutdown();
		super.onDestroy();
	}

	/**
	 * Quits and clears the decode handler before closing the camera, so prompts and delayed
	 * messages that arrive later see null and skip restarting a preview.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (decodeHandler != null) {
			decodeHandler.quit();
			decodeHandler = null;
		}
		com.mining.app.zxing.camera.CameraManager.get().close();
	}

	/**
	 * Restarts scanning through initScanner each time the screen returns to the foreground.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		initScanner();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

	}

	/**
	 * Only the first callback for a surface opens the camera; hasSurface keeps a second callback
	 * from opening it again.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	/**
	 * Clearing the flag makes the next initScanner register the callback and wait for
	 * surfaceCreated.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;
	}

	/**
	 * Rewinds the beep after each playback; as a field initializer it is set before initBeepSound,
	 * which runs on resume, attaches it.
	 */
	private final MediaPlayer.OnCompletionListener beepCompletionListener = new BeepRewindListener(this);
}
