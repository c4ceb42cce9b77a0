/*
 * Serves a fixed list of fragments as ViewPager pages. On first use each fragment is added to the
 * fragment manager, and its view is then placed into the pager container. instantiateItem returns
 * the fragment's view itself as the page key, which isViewFromObject compares by identity.
 * destroyItem removes only that view from the container and leaves the fragment added, so it can
 * be reused later.
 */
package com.selmenix.android_new_energy_car.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class MainViewPagerAdapter extends PagerAdapter {
	private List<Fragment> fragments;
	private FragmentManager fragmentManager;

	public MainViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
		this.fragmentManager = fragmentManager;
		this.fragments = fragments;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		Fragment fragment = fragments.get(position);
		if (!fragment.isAdded()) { // 如果未添加，则添加Fragment

			FragmentTransaction ft = fragmentManager.beginTransaction();

			ft.add(fragment, fragment.getClass().getSimpleName());
			
			ft.commit();
			// Processes the add immediately rather than at some later point, before the fragment's
			// view is read below.
			fragmentManager.executePendingTransactions();
		}
		// A view that already has a parent is not added again, because addView throws for a view
		// that already has a parent.
		if (fragment.getView().getParent() == null) {
			ViewGroup vp = (ViewGroup) container;
			vp.addView(fragment.getView()); // 将fragment的视图添加到容器中
		}
		return fragment.getView();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(fragments.get(position).getView());
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
