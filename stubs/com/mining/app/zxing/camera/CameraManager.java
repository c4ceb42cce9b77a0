/*
 * Stand-in for the camera of the zxing scanner (com.mining.app.zxing.camera.CameraManager). This host has no
 * camera: each preview frame is the picture file named by the system property stub.camera.picture, read when
 * the frame is taken. Without the setting, or when the file can't be read, the camera sees nothing.
 */
package com.mining.app.zxing.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class CameraManager {
	private static CameraManager cameraManager;
	private boolean open;
	private boolean torchOn;

	public static void init(Context context) {
		if (cameraManager == null) {
			cameraManager = new CameraManager();
		}
	}

	public static CameraManager get() {
		return cameraManager;
	}

	/** There is no device to fail, so the camera always opens. */
	public void open(SurfaceHolder holder) throws IOException {
		open = true;
	}

	public void close() {
		open = false;
	}

	public void toggleFlashlight() {
		torchOn = !torchOn;
	}

	/** The current frame, or null while the camera is closed or sees nothing. */
	public Bitmap takeFrame() {
		String path = System.getProperty("stub.camera.picture");
		return open && path != null ? BitmapFactory.decodeFile(path) : null;
	}
}
