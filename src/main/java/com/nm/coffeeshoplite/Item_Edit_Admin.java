package com.nm.coffeeshoplite;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import com.nm.coffeeshopadapter.CoffeeMenuDBEdit;
import com.nm.coffeeshopadapter.Item_Edit_Admin_Adapter;
import com.nm.coffeeshopadapter.Spinner_Adapter;
import com.nm.model.Item_Data;

import java.util.ArrayList;

/**
 * Admin screen that lists the items of one category and edits them. A spinner switches between
 * categories.
 */
public class Item_Edit_Admin extends Activity {

	CoffeeMenuDBEdit mydb;
	ListView lv_admin;
	/**
	 * Static, so it is shared by every instance. onItemSelected overwrites it, and editing()
	 * restarts the screen with whatever category was chosen last.
	 */
	public static String catg;
	Item_Data item;
	Cursor cr;
	String[] category;
	String catge;
	int pos_select;
	Spinner spinner;
	ArrayList<Item_Data> item_list;
	boolean created = false;
	Button btn_addnew_item;
	int postion;
	ImageView im_back;
	
	public Item_Edit_Admin() {
		// The helper is built at construction, before onCreate. Every read below opens it just
		// before the query and closes it afterwards.
		mydb = new CoffeeMenuDBEdit(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.item_edit_admin);

		// Both "catg" and "position" extras are required. editing() relaunches this screen with
		// the same two keys.
		catg = getIntent().getExtras().getString("catg");
		postion = getIntent().getExtras().getInt("position");

		lv_admin = (ListView) findViewById(R.id.lv_admin);
		spinner = (Spinner) findViewById(R.id.spinner1);
		im_back = (ImageView) findViewById(R.id.iv_back);

		btn_addnew_item = (Button) findViewById(R.id.btn_addnew);
		btn_addnew_item.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				String text = "Do you want to add more item?";
				Intent i = new Intent(Item_Edit_Admin.this,
						Add_CatgMessageActivity.class);
				i.putExtra("txt", text);
				startActivity(i);
			}
		});

		im_back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i=new Intent(Item_Edit_Admin.this,AdminFunction.class);
				startActivity(i);
			}
		});
		
		/*** fetching category from category table ***/
		mydb.open();
		Cursor cr = mydb.getAllCategory();
		// The array is sized from the row count. Spinner position N maps to the Nth row of
		// getAllCategory, whose column 1 is the name.
		category = new String[cr.getCount()];

		int i = 0;

		while (cr.moveToNext()) {
			category[i] = cr.getString(1);
			i++;
		}
		cr.close();
		mydb.close();
		spinner.setAdapter(new Spinner_Adapter(Item_Edit_Admin.this, category));

		/*** method calling for showing item list of select category ***/
		setData(catg, postion);

		/*** for setting selected item of spinner in listview ***/

		spinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> m, View v, int pos,
					long id) {
				// created is set true only as the last step of onCreate. The list is rebuilt here
				// only once it is set.
				if (created) {
					String catName = category[pos];
					catg = catName;
					pos_select = pos;

					// Refills the same list object that the current adapter holds.
					item_list.clear();
					mydb.open();
					Cursor cr = mydb.getItemByCategory(catName);
					while (cr.moveToNext()) {
						Item_Data itemdata = new Item_Data();
						// Row layout is: 0 = item id, 1 = category id, 2 = name, 3 = price, which
						// is kept as a string.
						itemdata.setId(cr.getInt(0));
						itemdata.setCate_id(cr.getInt(1));
						itemdata.setItem_name(cr.getString(2));
						itemdata.setItem_price(cr.getString(3));

						item_list.add(itemdata);
					}
					cr.close();
					mydb.close();

					ColorDrawable divider = new ColorDrawable(getResources()
							.getColor(android.R.color.transparent));
					lv_admin.setDivider(divider);
					lv_admin.setDividerHeight(5);
					lv_admin.setAdapter(new Item_Edit_Admin_Adapter(
							Item_Edit_Admin.this, item_list, spinner,
							pos_select, category[pos_select]));
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		created = true;
	}

	/**
	 * Saves the row, then starts a fresh copy of this screen and finishes this one, so the list is
	 * re-read from the database. It passes the latest catg and the position shown.
	 */
	public void editing(int id, String name,String price) {
		mydb.open();
		mydb.updateItemData(id, name,price);
		mydb.close();
		Intent i = new Intent(Item_Edit_Admin.this, Item_Edit_Admin.class);
		i.putExtra("catg", catg);
		i.putExtra("position", pos_select);
		startActivity(i);
		this.finish();
	}

	/*** method for select position and showing item list of selected category ***/

	public void setData(String catg, int postion) {
		// The adapter gets the position shown and its category. At least one category row must
		// exist.
		pos_select = postion;
		spinner.setSelection(postion);

		item_list = new ArrayList<Item_Data>();
		mydb.open();
		Cursor cr = mydb.getItemByCategory(catg);
		while (cr.moveToNext()) {
			item = new Item_Data();
			item.setId(cr.getInt(0));
			item.setCate_id(cr.getInt(1));
			item.setItem_name(cr.getString(2));
			item.setItem_price(cr.getString(3));

			item_list.add(item);
		}
		cr.close();
		mydb.close();

		ColorDrawable divider = new ColorDrawable(getResources().getColor(
				android.R.color.transparent));
		lv_admin.setDivider(divider);
		lv_admin.setDividerHeight(5);
		lv_admin.setAdapter(new Item_Edit_Admin_Adapter(Item_Edit_Admin.this,
				item_list, spinner, pos_select, category[pos_select]));
	}
}
