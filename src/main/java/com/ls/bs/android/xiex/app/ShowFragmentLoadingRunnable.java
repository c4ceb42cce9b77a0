/*
 * Builds a loading dialog for the fragment's host activity, stores it on the fragment and shows
 * it; unlike the group version, the dialog is cancelable, so the back key can close it.
 */
package com.ls.bs.android.xiex.app;

class ShowFragmentLoadingRunnable implements Runnable {

	// fragment
	final BaseFragment fragment;

	ShowFragmentLoadingRunnable(BaseFragment baseFragment) {
		this.fragment = baseFragment;
	}

	@Override
	public void run() {
		this.fragment.loadingDialog = BaseFragment.createLoadingDialog(this.fragment.getActivity(), "");
		this.fragment.loadingDialog.setCancelable(true);
		this.fragment.loadingDialog.show();
	}
}
