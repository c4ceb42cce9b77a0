/*
 * Builds one list row for a MineMenuVO from the adapter_mine_menu layout, for use by a list
 * adapter, and fills in the item's title.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.ItemViewProvider;
import com.ls.bs.android.xiex.vo.MineMenuVO;

class MineMenuViewFactory implements ItemViewProvider<MineMenuVO> {
    final CarOtherServiceAct activity;

    MineMenuViewFactory(CarOtherServiceAct activity) {
        this.activity = activity;
    }

    @Override
    public View getItemView(MineMenuVO item, View convertView, int position) {
        // A fresh row is inflated on every call and convertView is not reused. Because the parent
        // is null, the layout root's own layout parameters are not applied.
        View rowView = LayoutInflater.from(activity).inflate(Layout.adapter_mine_menu, null);
        TextView mine_menu_title = (TextView) rowView
                .findViewById(ViewIds.txtMineMenuTitle);
        ImageView imvMenuIcon = (ImageView) rowView
                .findViewById(ViewIds.imvMenuIcon);
        View viewAdapterMenuLine = rowView
                .findViewById(ViewIds.viewAdapterMenuLine);
        View viewAdapterMarLine = rowView
                .findViewById(ViewIds.viewAdapterMarLine);
        TextView txtAdapterMenuRight = (TextView) rowView
                .findViewById(ViewIds.txtAdapterMenuRight);

        // Only the title is set, so the icon, the divider lines and the right-hand text keep their
        // values from the layout.
        mine_menu_title.setText(item.getTitle());
        return rowView;
    }

}
