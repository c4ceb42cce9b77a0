/*
 * Binds ScoreItem rows to a list of ratings. It reuses recycled views through a ScoreAdapterHolder
 * stored as the view's tag, masks the middle of each name and scales the score for the rating bar.
 */
package com.selmenix.android_new_energy_car.domain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.selmenix.android_new_energy_car.adapter.BaseListAdapter;
import com.selmenix.android_new_energy_car.adapter.ScoreItem;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;

import java.util.List;

public class ScoreAdapter extends BaseListAdapter<ScoreItem>{

	public ScoreAdapter(Context c,List<ScoreItem> objList){
		super(c,objList);
	}

	@Override
	public View getView(int position,View view,ViewGroup arg2){
		ScoreAdapterHolder holder=null;
		// On first use of a row view, inflate it and cache the four child views; later calls read
		// them from the tag instead of calling findViewById again.
		if(view==null){
			view=LayoutInflater.from(context).inflate(Layout.listview_score_item,null);
			holder=new ScoreAdapterHolder(this);
			holder.nameTxt=(TextView)view.findViewById(ViewIds.item_score_name_txt);
			holder.timeTxt=(TextView)view.findViewById(ViewIds.item_score_time_txt);
			holder.scoreRatingBar=(RatingBar)view.findViewById(ViewIds.item_score_ratingbar);
			holder.contentTxt=(TextView)view.findViewById(ViewIds.item_score_content_txt);
			view.setTag(holder);
		}else{
			holder=(ScoreAdapterHolder)view.getTag();
		}
		// 名字中间部分改为星号
		String phoneNo=list.get(position).getName();
		// Names longer than six characters keep their first three and last two characters around
		// four asterisks, e.g. abcdefghij becomes abc****ij; null or shorter names are shown
		// unchanged.
		if(phoneNo != null && phoneNo.length()>6){
			String replaceString=phoneNo.substring(3,phoneNo.length()-2);
			holder.nameTxt.setText(phoneNo.substring(0,3)+"****"+phoneNo.substring(3+replaceString.length()));
		}else{
			holder.nameTxt.setText(list.get(position).getName());
		}
		
		holder.timeTxt.setText(list.get(position).getTime());
		holder.contentTxt.setText(list.get(position).getContent());
		if(list.get(position).getScore()==0){
			holder.scoreRatingBar.setRating(0);
		}else{
			// The score is halved for the bar, e.g. a score of 7 shows 3.5 stars.
			holder.scoreRatingBar.setRating((float)(list.get(position).getScore()/2.0));
		}
		return view;
	}
}
