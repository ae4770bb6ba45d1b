/*
 * Plain holder for one category row, a numeric id and its name.
 */
package com.nm.model;

public class Category_Data {
	int id;
	String category_name;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCategory_name() {
		return category_name;
	}

	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}
}
