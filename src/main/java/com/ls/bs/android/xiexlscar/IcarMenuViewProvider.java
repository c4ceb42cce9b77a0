package com.ls.bs.android.xiexlscar;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ls.bs.android.xiex.adapter.ItemViewProvider;
import com.ls.bs.android.xiex.vo.IcarMenuVO;

/**
 * 首页菜单宫格项
 */
class IcarMenuViewProvider implements ItemViewProvider<IcarMenuVO> {
	final TabDesktopAct activity;
	final int padding;

	IcarMenuViewProvider(TabDesktopAct activity, int padding) {
		this.activity = activity;
		this.padding = padding;
	}

	@Override
	public View getItemView(IcarMenuVO item, View convertView, int position) {
		View view = LayoutInflater.from(activity).inflate(R.layout.adapter_icar_menu, null);
		view.setPadding(padding, padding, padding, padding);
		view.setBackgroundResource(item.getBgR());
		((ImageView) view.findViewById(R.id.imvAdapterMenuIcon)).setImageResource(item.getImgR());
		((TextView) view.findViewById(R.id.txtMineMenuTitle)).setText(item.getTitle());
		view.setOnClickListener(item.getListener());
		return view;
	}
}
