// Stand-in for the sortlistview library (com.example.sortlistview): PinyinComparator, orders entries by index
// letter ("#" last), then by the pinyin of the name.
package com.example.sortlistview;

import java.util.Comparator;

public class b implements Comparator<f> {
	@Override
	public int compare(f o1, f o2) {
		boolean other1 = "#".equals(o1.c());
		boolean other2 = "#".equals(o2.c());
		if (other1 != other2) {
			return other1 ? 1 : -1;
		}
		int byLetter = o1.c().compareTo(o2.c());
		return byLetter != 0 ? byLetter : a.a().b(o1.b()).compareTo(a.a().b(o2.b()));
	}
}
