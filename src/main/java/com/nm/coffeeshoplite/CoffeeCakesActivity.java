/*
 * Shows the items of one category, named by the "name" extra, in a list, with the category name as
 * a title in a font loaded from assets. onCreate opens the database and turns the item cursor into
 * Item_Data objects through displayCoffeeShopItem. It then closes the database and hands the list
 * to CoffeeCakesAdapter. Tapping a row sends that item's name, price and image string to
 * PopUpItemShow, and the back arrow finishes the screen.
 */
package com.nm.coffeeshoplite;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nm.coffeeshopadapter.CoffeeCakesAdapter;
import com.nm.coffeeshopadapter.CoffeeMenuDBEdit;
import com.nm.model.Item_Data;

import java.util.ArrayList;

public class CoffeeCakesActivity extends Activity {
	ListView lv_coffee_cakes;

	/**
	 * Filled in onCreate and also given to the adapter. The click listener indexes it by list
	 * position, so its order is the order shown on screen.
	 */
	ArrayList<Item_Data> coffee_cakes_list;

	TextView tv_coff;

	Typeface tf;

	private CoffeeMenuDBEdit dbHelper;
	
	// back button
	ImageView back_button;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.coffee_main);

		lv_coffee_cakes = (ListView) findViewById(R.id.listView_coffee);
		tv_coff = (TextView) findViewById(R.id.textView_coffee);
		back_button = (ImageView) findViewById(R.id.imageView_back);

		// Font file read from the app's assets folder.
		tf = Typeface.createFromAsset(getAssets(), "CupiddeLocke.ttf");
		tv_coff.setTypeface(tf);

		Intent i = getIntent();
		String name = i.getExtras().getString("name");

		dbHelper = new CoffeeMenuDBEdit(this);
		dbHelper.open();

		coffee_cakes_list = new ArrayList<Item_Data>();
		tv_coff.setText("" + name);

		Cursor cur = dbHelper.getItemByCategory(name);
		coffee_cakes_list = displayCoffeeShopItem(cur);
		// The cursor was already read to the end and closed inside displayCoffeeShopItem, so the
		// database can be closed here.
		dbHelper.close();

		lv_coffee_cakes.setAdapter(new CoffeeCakesAdapter(
				CoffeeCakesActivity.this, coffee_cakes_list));

		lv_coffee_cakes.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				// position indexes coffee_cakes_list directly, which is the list given to the
				// adapter, so row and item match.
				String name1 = coffee_cakes_list.get(position).getItem_name();
				String price1 = coffee_cakes_list.get(position).getItem_price();
				String image1 = coffee_cakes_list.get(position).getItem_image();
				Intent i = new Intent(CoffeeCakesActivity.this,
						PopUpItemShow.class);
				i.putExtra("name1", name1);
				i.putExtra("price1", price1);
				i.putExtra("image1", image1);
				startActivity(i);
			}
		});
		back_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// finish current activity when click on back button
				CoffeeCakesActivity.this.finish();

			}
		});

	}

	/**
	 * Reads columns in a fixed order: 0 id, 1 category id, 2 name, 3 price and 4 image. An empty
	 * cursor gives an empty list, because moveToFirst returns false and the do-while never runs.
	 * The cursor is closed here, so callers must not use it afterwards.
	 */
	private ArrayList<Item_Data> displayCoffeeShopItem(Cursor cur) {
		// This clears the field list, not the returned one. The local declared next shadows the
		// field, and onCreate then assigns the result to the field.
		coffee_cakes_list.clear();
		ArrayList<Item_Data> coffee_cakes_list = new ArrayList<Item_Data>();
		if (cur.moveToFirst()) {
			do {
				Item_Data coffee_cake = new Item_Data();
				coffee_cake.setId(cur.getInt(0));
				coffee_cake.setCate_id(cur.getInt(1));
				coffee_cake.setItem_name(cur.getString(2));
				coffee_cake.setItem_price(cur.getString(3));
				coffee_cake.setItem_image(cur.getString(4));

				coffee_cakes_list.add(coffee_cake);
			} while (cur.moveToNext());
		}

		if (cur != null && !cur.isClosed()) {
			cur.close();
		}

		return coffee_cakes_list;
	}
}
