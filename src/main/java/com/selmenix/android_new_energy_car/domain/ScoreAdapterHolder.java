/*
 * Caches the four row views of one score list item, together with the owning adapter, so
 * ScoreAdapter can reuse them.
 */
package com.selmenix.android_new_energy_car.domain;

import android.widget.RatingBar;
import android.widget.TextView;

/**
 * 列表适配器的Holder类 存有列表子项UI的引用。
 * 
 */
class ScoreAdapterHolder{

	final ScoreAdapter adapter;

	ScoreAdapterHolder(ScoreAdapter adapter){
		this.adapter=adapter;
	}

	public RatingBar scoreRatingBar;
	public TextView timeTxt;
	public TextView nameTxt;
	public TextView contentTxt;

}
