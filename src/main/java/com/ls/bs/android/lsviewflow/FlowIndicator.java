/*
 * Lets an indicator attach to a ViewFlow, follow its view switches and track its scroll offsets.
 */
package com.ls.bs.android.lsviewflow;

/**
 * üÔŸ —”¢◊”Ω”ø⁄
 * 
 *
 */
public interface FlowIndicator extends ViewFlow.ViewSwitchListener {

	/**
	 * π“‘ÿ“ª∏ˆflowview£¨flowview◊‘…Ì÷ß≥÷sidebuffer
	 * @param view
	 */
	public void setViewFlow(ViewFlow view);

	void onScrolled(int h, int v, int oldh, int oldv);

}
