/*
 * Image-load callback for the ID_DOWN_SLOT picture. When a bitmap arrives, it saves the bitmap as
 * a cache file, records that path in idDownPath and shows it in idDownImg. A null bitmap changes
 * nothing.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.graphics.Bitmap;

import com.ls.bs.android.lsviewflow.imgload.AsyncImageLoader;
import com.ls.bs.android.xiex.util.BitmapUtils;

class CertificateImageOneCallback implements AsyncImageLoader.ImageCallback {
    final CertificateAct activity;

    CertificateImageOneCallback(final CertificateAct ac) {
        this.activity = ac;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap, String imageUrl) {
        if (bitmap != null) {//图片加载成功
            // cacheDir is joined directly to "temp_", so it must end with a separator for the file
            // to land inside it.
            String imagePath = new StringBuilder().append(this.activity.content.cacheDir).append("temp_").append(this.activity.ID_DOWN_SLOT).append(".jpg").toString();
            BitmapUtils.saveBitmap(this.activity, bitmap, imagePath);//缓存图片
            this.activity.idDownPath = imagePath;
            this.activity.idDownImg.setImageBitmap(bitmap);
        }
    }

}
