/*
 * Builds each row of the rental screen's menu list from a MineMenuVO, choosing the right-hand icon
 * by the item's select type and hiding the divider under the last row. It reads the activity's
 * menuItems list to find the last position. It attaches a MineMenuClickListener that carries the
 * row position; when that listener changes a select type and calls notifyDataSetChanged, this
 * method runs again and the row is rebuilt with the new icon.
 */
package com.ls.bs.android.xiex.ui.tab1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ls.bs.android.xiex.R;
import com.ls.bs.android.xiex.adapter.ItemViewProvider;
import com.ls.bs.android.xiex.vo.MineMenuVO;

class MineMenuAdapter implements ItemViewProvider<MineMenuVO> {

	final NowRenlCarAct activity;

	MineMenuAdapter(NowRenlCarAct activity) {
		this.activity = activity;
	}

	@Override
	public View getItemView(MineMenuVO data, View itemView, int position) {
		// A new view is inflated on every call and itemView is not reused, so no state from an
		// earlier row carries over.
		View view = LayoutInflater.from(activity).inflate(R.layout.adapter_list_menu, null);
		TextView title = (TextView) view.findViewById(R.id.txtMineMenuTitle);
		ImageView icon = (ImageView) view.findViewById(R.id.imvMenuIcon);
		View line = view.findViewById(R.id.viewAdapterMenuLine);
		View marline = view.findViewById(R.id.viewAdapterMarLine);
		TextView right = (TextView) view.findViewById(R.id.txtAdapterMenuRight);
		ImageView rightImg = (ImageView) view.findViewById(R.id.imvMineRight);

		title.setText(data.getTitle());
		right.setText(data.getRightContent());
		// The margin line and the left icon are hidden on every row, whatever the data holds.
		marline.setVisibility(View.GONE);
		icon.setVisibility(View.GONE);

		// 根据选择类型设置右侧图标
		if (data.getSelectType() == 1) {
			// Types 1 and 2 form a toggle pair: 1 shows the unselected image and 2 the selected
			// one, and MineMenuClickListener swaps between them.
			rightImg.setImageResource(R.drawable.amt_no_select);
			rightImg.setVisibility(View.VISIBLE);
		} else if (data.getSelectType() == 2) {
			rightImg.setImageResource(R.drawable.amt_select);
			rightImg.setVisibility(View.VISIBLE);
		} else if (data.getSelectType() == 3) {
			// Type 3 uses INVISIBLE rather than GONE, so the hidden icon still takes up its space
			// in the layout.
			rightImg.setVisibility(View.INVISIBLE);
		} else if (data.getSelectType() == 5) {
			rightImg.setImageResource(R.drawable.arrow_right_small);
			rightImg.setVisibility(View.VISIBLE);
		} else if (data.getSelectType() == 8 || data.getSelectType() == 9) {
			rightImg.setImageResource(R.drawable.arrow_right_small);
			rightImg.setVisibility(View.VISIBLE);
		} else {
			rightImg.setImageResource(R.drawable.arrow_right_small);
			rightImg.setVisibility(View.VISIBLE);
		}

		// Example: with 4 menu items, only position 3 hides its divider.
		if (position == activity.menuItems.size() - 1) {
			line.setVisibility(View.GONE);
		} else {
			line.setVisibility(View.VISIBLE);
		}

		// The listener captures the position, which must still index the same entry of menuItems
		// when the row is clicked.
		view.setOnClickListener(new MineMenuClickListener(this, position));

		return view;
	}

}
