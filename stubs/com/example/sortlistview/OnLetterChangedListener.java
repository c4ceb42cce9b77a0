// Stand-in for the sortlistview library (com.example.sortlistview): the SideBar's listener, which is the
// project's own letter-index listener.
package com.example.sortlistview;

public interface OnLetterChangedListener extends com.selmenix.android_new_energy_car.widget.city.OnLetterChangedListener {
}
