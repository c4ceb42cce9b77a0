/*
 * Builds the rows of the station list on SelectRenlLocatAct. Each row shows the station name, is
 * coloured from the activity's flags array and moves the map to its station on click.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ls.bs.android.xiex.R;
import com.ls.bs.android.xiex.adapter.ItemViewProvider;
import com.ls.bs.android.xiex.vo.RenlLocationVO;

class RenlLocationAdapter implements ItemViewProvider<RenlLocationVO> {

    final SelectRenlLocatAct activity;

    RenlLocationAdapter(SelectRenlLocatAct activity0) {
        activity = activity0;
    }

    @Override
    public View getItemView(RenlLocationVO cv, View convertview, int position) {
        // A fresh row is inflated on every call, and convertview is not reused.
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_renl_location, null);
        TextView txtRenlLocation = (TextView) view.findViewById(R.id.txtRenlLocation);
        txtRenlLocation.setText(cv.getRtName());
        // flags is indexed by row position, so it needs an entry for every listed station. A flag
        // of 1 gives white, and any other value gives sys_all_bg_color.
        if (activity.flags[position] == 1) {
            view.setBackgroundColor(android.graphics.Color.WHITE);
        } else {
            view.setBackgroundColor(activity.getResources().getColor(R.color.sys_all_bg_color));
        }
        view.setOnClickListener(new LocationItemClickListener(this, position, cv));
        return view;
    }
}
