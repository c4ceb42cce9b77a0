/*
 * Builds one row of the help-center menu for each MineMenuVO. A row shows only the item's title,
 * and clicks go to the listener the item carries. The icon, the right-hand text and the menu line
 * are hidden, so the row is reduced to a plain title.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.ItemViewProvider;
import com.ls.bs.android.xiex.vo.MineMenuVO;

/**
 * 帮助中心菜单
 */
class HelpMenuAdapter implements ItemViewProvider<MineMenuVO> {
    final HelpCenterAct activity;

    HelpMenuAdapter(final HelpCenterAct ac) {
        this.activity = ac;
    }

    @Override
    public View getItemView(MineMenuVO item, View view, int position) {
        // A new row is inflated on every call with no parent, and the passed view is not reused.
        View menuView = LayoutInflater.from(activity).inflate(Layout.adapter_mine_menu, null);
        TextView txtMineMenuTitle = (TextView) menuView.findViewById(ViewIds.txtMineMenuTitle);
        ImageView imvMenuIcon = (ImageView) menuView.findViewById(ViewIds.imvMenuIcon);
        View viewAdapterMenuLine = menuView.findViewById(ViewIds.viewAdapterMenuLine);
        View viewAdapterMarLine = menuView.findViewById(ViewIds.viewAdapterMarLine);
        TextView txtAdapterMenuRight = (TextView) menuView.findViewById(ViewIds.txtAdapterMenuRight);
        txtMineMenuTitle.setText(item.getTitle());
        imvMenuIcon.setVisibility(View.GONE);
        txtAdapterMenuRight.setVisibility(View.GONE);
        // The listener is taken from the item itself, so each row's action is decided by whoever
        // built the menu list.
        menuView.setOnClickListener(item.getListener());
        viewAdapterMenuLine.setVisibility(View.GONE);
        return menuView;
    }
}
