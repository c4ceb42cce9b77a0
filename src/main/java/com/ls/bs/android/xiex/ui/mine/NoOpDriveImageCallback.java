/*
 * Image-load callback bound to the certificate activity whose onImageLoaded ignores its arguments,
 * so a loaded image changes no field or view.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.graphics.Bitmap;

import com.ls.bs.android.lsviewflow.imgload.AsyncImageLoader;

class NoOpDriveImageCallback implements AsyncImageLoader.ImageCallback {
    final CertificateAct activity;
    NoOpDriveImageCallback(final CertificateAct ac) {
        this.activity = ac;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap, String imageUrl) {
    }
}
