/*
 * Lists every category from the database through Category_Edit_Adapter and rebuilds catg_list on
 * each setData call. The add button does not add a category directly; it opens
 * Add_CatgMessageActivity with a question text. The back arrow starts a new AdminFunction instead
 * of finishing this screen.
 */
package com.nm.coffeeshoplite;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.nm.coffeeshopadapter.Category_Edit_Adapter;
import com.nm.coffeeshopadapter.CoffeeMenuDBEdit;
import com.nm.model.Category_Data;

import java.util.ArrayList;

public class Category_Edit extends Activity {
	Button btn_add_category;

	CoffeeMenuDBEdit mydb = new CoffeeMenuDBEdit(this);

	ImageView back_btn;

	ListView lv_add_catg;

	/**
	 * Scratch reference used in setData. Each loop pass creates a new Category_Data, so the list
	 * entries are distinct objects.
	 */
	Category_Data catgdata;

	ArrayList<Category_Data> catg_list = new ArrayList<Category_Data>();

	int status = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.category_edit);

		btn_add_category = (Button) findViewById(R.id.button_add_catg);
		lv_add_catg = (ListView) findViewById(R.id.listView_catg);
		back_btn = (ImageView) findViewById(R.id.imageView_back);

		back_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Category_Edit.this, AdminFunction.class);
				startActivity(i);

			}
		});
		btn_add_category.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String text = "Do you want to add more categories?";

				Intent i = new Intent(Category_Edit.this,
						Add_CatgMessageActivity.class);
				i.putExtra("txt", text);
				startActivity(i);
			}
		});
		lv_add_catg.setFocusable(true);
		setData();

	}

	public void setData() {
		// Clearing first keeps repeated calls from duplicating rows. Column 0 is read as the id
		// and column 1 as the name.
		catg_list.clear();

		mydb.open();
		Cursor cr = mydb.getAllCategory();
		while (cr.moveToNext()) {
			catgdata = new Category_Data();
			catgdata.setId(cr.getInt(0));
			catgdata.setCategory_name(cr.getString(1));
			catg_list.add(catgdata);
		}
		cr.close();
		mydb.close();
		// A new adapter is set on each call instead of notifying the old one.
		lv_add_catg.setAdapter(new Category_Edit_Adapter(Category_Edit.this,
				catg_list));
	}
}
