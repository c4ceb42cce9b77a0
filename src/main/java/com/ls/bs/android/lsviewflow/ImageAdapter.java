/*
 * Feeds a carousel with images from an array of URLs. getView inflates or reuses a row, tags its
 * ImageView with the URL for that position and asks AsyncImageLoader to fetch it, with caching
 * kept in the app cache directory rather than written to file. When the image arrives, the
 * callback checks the tag so a recycled row is not painted with an older image. Clicks report the
 * wrapped index to the optional item listener.
 */
package com.ls.bs.android.lsviewflow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ls.bs.android.lsviewflow.imgload.AsyncImageLoader;

public class ImageAdapter extends BaseAdapter {

	/** Context */
	private Context mContext;

	/** 图片地址 */
	private String[] arrUrls;
	/** arrUrls数组长度 */
	int arrUrlSize = 0;
	/** Layout Inflater */
	private LayoutInflater mInflater;
	/** 异步图片加载工具 */
	private AsyncImageLoader mImageLoader;
	/**
	 * May be null; the two-argument constructor leaves it unset, and clicks are then ignored.
	 */
	AdapterView.OnItemClickListener mItemClickListener;
	
	public ImageAdapter(Context c, String[] arrUrls,
			AdapterView.OnItemClickListener itemClickListener) {
		mContext = c;
		mInflater = LayoutInflater.from(mContext);
		this.arrUrls = arrUrls;
		// Stored once; every index lookup takes position modulo this size.
		arrUrlSize = arrUrls.length;
		mImageLoader = new AsyncImageLoader(mContext);
		// 不要将缓存文件保存到SDCARD
		mImageLoader.setCache2File(false);
		mImageLoader.setCachedDir(mContext.getCacheDir().getAbsolutePath());
		this.mItemClickListener = itemClickListener;

	}

	public ImageAdapter(Context c, String[] arrUrls) {
		mContext = c;
		mInflater = LayoutInflater.from(mContext);
		this.arrUrls = arrUrls;
		arrUrlSize = arrUrls.length;
		mImageLoader = new AsyncImageLoader(mContext);
		// 不要将缓存文件保存到SDCARD
		mImageLoader.setCache2File(false);
		mImageLoader.setCachedDir(mContext.getCacheDir().getAbsolutePath());
	}

	@Override
	public int getCount() {
		// The count is Integer.MAX_VALUE so the flow seems endless. Each position wraps with
		// position % arrUrlSize: with 3 URLs, position 7 shows URL 1. An empty URL array gives
		// a count of 0, so no position is wrapped.
		return arrUrlSize == 0 ? 0 : Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position) {
		return arrUrls[position % arrUrlSize];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// 拿到InnerItem
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.adapter_viewflow_item,
					null);
		}

		// 赋值
		final ImageView imageView = (ImageView) convertView
				.findViewById(R.id.imgViewFlowItem);

		// 获取图片地址
		final String url = arrUrls[position % arrUrlSize];
		// The tag records which URL this row now wants, and the load callback reads it again.
		imageView.setTag(url);

		mImageLoader.downloadImage(url, true, new AsyncImageLoader.ImageCallback() {
			@Override
			public void onImageLoaded(Bitmap bitmap, String imageUrl) {
				// A row reused for another position carries a new tag, so a late result for the
				// old URL is dropped.
				if (!url.equals(imageView.getTag())) {
					return;
				}
				if (bitmap != null) {
					imageView.setBackgroundDrawable(new BitmapDrawable(bitmap));
				} else {
					imageView.setBackgroundResource(0); // default value
				}
			}
		});

		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mItemClickListener != null) {
					// Both position and id are passed as the wrapped index rather than the raw
					// position; the parent argument is null.
					mItemClickListener.onItemClick(null, v, position
							% arrUrlSize, position % arrUrlSize);
				}
			}
		});

		return convertView;
	}
}
