/*
 * Supplies prebuilt page views to a ViewPager and fills each page's image from the URL at the same
 * index in the titles list. instantiateItem adds the view, starts the image load through a fresh
 * ImageDownloader and attaches a click listener. The key it returns is the view itself, which
 * isViewFromObject matches by identity and destroyItem removes again.
 */
package com.privivio.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.privivio.cache.ImageDownloader;
import com.ls.bs.android.xiex.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * 置顶图片ViewPager
 *
 */
public class TopViewPagerAdapter extends PagerAdapter {
	private ArrayList<View> viewList;
	private List<String> titles;
	/**
	 * Package-private so ItemClickListener can reach it for its toast.
	 */
	Context context;
	private ImageDownloader downloader;

	public TopViewPagerAdapter(Context context, ArrayList<View> viewList, List<String> titles) {
		this.context = context;
		this.viewList = viewList;
		this.titles = titles;
	}

	@Override
	public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}

	@Override
	public Parcelable saveState() {
		return null;
	}



	@Override
	public Object instantiateItem(View arg0, int arg1) {
		((ViewPager)arg0).addView(viewList.get(arg1));
		// Each page view needs a child with id ViewIds.image, and titles needs an entry at every
		// page index.
		ImageView imageView = (ImageView) viewList.get(arg1).findViewById(ViewIds.image);
		downloader = new ImageDownloader(context);
		downloader.displayWithScaleType(titles.get(arg1), imageView, ScaleType.FIT_XY);
		imageView.setOnClickListener(new ItemClickListener(this));
		return viewList.get(arg1);
	}


	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {
		
	}

	@Override
	public void startUpdate(View arg0) {
		
	}

	@Override//注意：在容器中移除View对象
	public void destroyItem(View container, int position, Object object) {
		((ViewPager)container).removeView(viewList.get(position));
	}

	@Override//判断页面是否是由View构造而来
	public boolean isViewFromObject(View arg0, Object arg1) {
		return (arg0 == arg1);
	}

	@Override
	public int getCount() {
		// A null view list yields an empty pager.
		return (viewList != null) ? viewList.size() : 0;
	}

	@Override
	public void finishUpdate(View arg0) {
		
	}
}
