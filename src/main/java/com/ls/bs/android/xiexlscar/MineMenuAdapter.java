/*
 * Builds each row of the TabDesktopAct menu list from a MineMenuVO. It fills in the title, icon
 * and optional right-side text, and attaches the item's own click listener to the whole row. It
 * chooses which divider line to show from the row position and the size of the activity's
 * mineMenus list.
 */
package com.ls.bs.android.xiexlscar;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ls.bs.android.xiex.adapter.ItemViewProvider;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.MineMenuVO;

class MineMenuAdapter implements ItemViewProvider<MineMenuVO> {

    final TabDesktopAct activity;

    MineMenuAdapter(TabDesktopAct activity) {
        this.activity = activity;
    }

    @Override
    public View getItemView(MineMenuVO item, View convertView, int position) {
        // A new view is inflated on every call and convertView is never reused, so each row gets
        // its own fresh child views.
        View layoutView = LayoutInflater.from(activity).inflate(R.layout.adapter_mine_menu, null);
        TextView txtMineMenuTitle = (TextView) layoutView.findViewById(R.id.txtMineMenuTitle);
        ImageView imvIcon = (ImageView) layoutView.findViewById(R.id.imvMenuIcon);
        View viewAdapterMenuLine = layoutView.findViewById(R.id.viewAdapterMenuLine);
        View viewAdapterMarLine = layoutView.findViewById(R.id.viewAdapterMarLine);
        TextView txtAdapterMenuRight = (TextView) layoutView.findViewById(R.id.txtAdapterMenuRight);

        txtMineMenuTitle.setText(item.getTitle());
        imvIcon.setImageResource(item.getImvR());
        layoutView.setOnClickListener(item.getListener());

        // Positions 3 and 5 show the margin divider instead of the normal one, the last row shows
        // neither, and all other rows show the normal line. For example, with six menus the last
        // row is position 5, which matches this first test, so it keeps the margin line.
        if (position == 3 || position == 5) {
            viewAdapterMenuLine.setVisibility(View.GONE);
            viewAdapterMarLine.setVisibility(View.VISIBLE);
        } else if (position == activity.mineMenus.size() - 1) {
            viewAdapterMenuLine.setVisibility(View.GONE);
            viewAdapterMarLine.setVisibility(View.GONE);
        } else {
            viewAdapterMenuLine.setVisibility(View.VISIBLE);
            viewAdapterMarLine.setVisibility(View.GONE);
        }

        // Blank right-side content hides the text view completely rather than showing empty text.
        if (StringHelper.isBlank(item.getRightContent())) {
            txtAdapterMenuRight.setVisibility(View.GONE);
        } else {
            txtAdapterMenuRight.setText(item.getRightContent());
            txtAdapterMenuRight.setVisibility(View.VISIBLE);
        }

        return layoutView;
    }
}
