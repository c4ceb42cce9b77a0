// Stand-in for the sortlistview library (com.example.sortlistview): an entry of the sorted list.
package com.example.sortlistview;

public interface SortItem {
	String getName();

	String getCode();
}
