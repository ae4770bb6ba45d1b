/*
 * Plain holder for one menu item row, tied to its category through cate_id. Price and image are
 * kept as text, so a price reads as "599" rather than as a number.
 */
package com.nm.model;

public class Item_Data {
	int id;
	int cate_id;
	String item_name;
	String item_price;
	String item_image;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getCate_id() {
		return cate_id;
	}

	public void setCate_id(int cate_id) {
		this.cate_id = cate_id;
	}

	public String getItem_name() {
		return item_name;
	}

	public void setItem_name(String item_name) {
		this.item_name = item_name;
	}

	public String getItem_price() {
		return item_price;
	}

	public void setItem_price(String item_price) {
		this.item_price = item_price;
	}

	public String getItem_image() {
		return item_image;
	}

	public void setItem_image(String item_image) {
		this.item_image = item_image;
	}
}
