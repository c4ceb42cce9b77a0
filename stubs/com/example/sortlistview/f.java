// Stand-in for the sortlistview library (com.example.sortlistview): SortModel, an entry with its index letter.
package com.example.sortlistview;

public class f implements SortItem {
	private String name;
	private String code;
	private String sortLetters;

	/** setName */
	public void b(String name) {
		this.name = name;
	}

	/** getName */
	public String b() {
		return name;
	}

	/** setCode */
	public void a(String code) {
		this.code = code;
	}

	/** setSortLetters */
	public void c(String sortLetters) {
		this.sortLetters = sortLetters;
	}

	/** getSortLetters */
	String c() {
		return sortLetters;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getCode() {
		return code;
	}
}
