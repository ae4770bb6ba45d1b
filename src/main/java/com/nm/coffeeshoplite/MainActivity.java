/*
 * Loads every category row from the database into a list, shows it in a ListView, and opens
 * CoffeeCakesActivity with the tapped category's id and name. A long press on the menu area
 * toggles a hidden login link, and tapping that link hides it again and opens AdminLogin. The back
 * key is intercepted to ask for confirmation, and confirming finishes this screen and brings up
 * the home screen. The list is filled in onCreate before the adapter is attached, so the adapter
 * and the row click handler read the same entries.
 */
package com.nm.coffeeshoplite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nm.coffeeshopadapter.CoffeeMenuDBEdit;
import com.nm.coffeeshopadapter.MainAdapter;
import com.nm.model.Category_Data;

import java.util.ArrayList;

public class MainActivity extends Activity implements OnClickListener {
	Category_Data item_catg;
	ArrayList<Category_Data> coffie_category_list = new ArrayList<Category_Data>();
	ListView l_view_category;
	TextView tv_login;
	LinearLayout ll_menu;
	private CoffeeMenuDBEdit dbHelper;
	CoffeeMenuDBEdit mydb=new CoffeeMenuDBEdit(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		l_view_category = (ListView) findViewById(R.id.listView_category);
		tv_login = (TextView) findViewById(R.id.tv_login);
		ll_menu = (LinearLayout) findViewById(R.id.ll_menu);
		
	
		/*** fetching category from category table ***/
		mydb.open();
		Cursor cr=mydb.getAllCategory();
		// Column 0 holds the category id and column 1 its name. An empty table leaves the list
		// empty, and the ListView then shows no rows.
		while(cr.moveToNext())
		{
			item_catg=new Category_Data();
			item_catg.setId(cr.getInt(0));
			item_catg.setCategory_name(cr.getString(1));
			coffie_category_list.add(item_catg);
		}
		cr.close();
		mydb.close();
		
		// displayCoffieCategory returns this same list, so the reassignment keeps the rows just
		// loaded.
		coffie_category_list = displayCoffieCategory();

		/*** onClicklistener for Login Admin Function ***/
		tv_login.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The link is hidden before leaving, so it has to be long-pressed back into view
				// before it can be used again.
				tv_login.setVisibility(View.GONE);
				Intent i = new Intent(MainActivity.this, AdminLogin.class);
				startActivity(i);
			}
		});

		/*** toggle the Admin login link on long click ***/
		ll_menu.setOnLongClickListener(new OnLongClickListener() {

			public boolean onLongClick(View arg0) {
				if (tv_login.getVisibility() == View.GONE) {
					tv_login.setVisibility(View.VISIBLE);	
				} else {					
					tv_login.setVisibility(View.GONE);					
				}
// Returning false reports the long press as not consumed.
return false;
			}
		});

		/*** Showing fetched category in ListView ***/
		l_view_category.setAdapter(new MainAdapter(this,coffie_category_list));
		l_view_category.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
					long g) {
				// pos indexes the same list given to MainAdapter, so the tapped row maps to the
				// entry whose id and name are passed on.
				int id = coffie_category_list.get(pos).getId();
				String name = coffie_category_list.get(pos).getCategory_name();
				Intent intent = new Intent(MainActivity.this,
						CoffeeCakesActivity.class);
				intent.putExtra("id", id);
				intent.putExtra("name", name);
				startActivity(intent);
			}
		});
	}

	/*** Returns the loaded category list ***/
	public ArrayList<Category_Data> displayCoffieCategory() {
		return coffie_category_list;

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.ll_menu:
			tv_login.setVisibility(View.GONE);
			break;
		case R.id.tv_login:
			tv_login.setVisibility(View.GONE);
			Intent i = new Intent(this, AdminLogin.class);
			startActivity(i);
		}
	}

	/*** on press keyboard back button ***/
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean handled = false;

		// Only the back key is consumed. Any other key returns false, so the platform handles it
		// as usual.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showDialog();
			handled = true;
		}
		return handled;
	}

	void showDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Click 'OK' to exit application")
				.setCancelable(true)
				.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
								// finish() closes this screen, and the HOME intent then brings up
								// the launcher.
								finish();
								Intent intent = new Intent(
										Intent.ACTION_MAIN);
								intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								intent.addCategory(Intent.CATEGORY_HOME);
								startActivity(intent);
							}
						})
				.setNegativeButton("CANCEL",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								// Cancel only dismisses the dialog, and the screen stays open.
								dialog.cancel();

							}
						});

		AlertDialog alert = builder.create();

		alert.show();
	}
}
