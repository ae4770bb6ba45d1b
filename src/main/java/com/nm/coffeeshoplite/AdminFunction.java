/*
 * Admin menu with three actions: open the category editor, open the item editor on the first
 * category, or log out. For item editing it reads only the first row of the category cursor and
 * sends its name with position 0. These are the same extras AddItemPopUp sends after a save.
 */
package com.nm.coffeeshoplite;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

import com.nm.coffeeshopadapter.CoffeeMenuDBEdit;

public class AdminFunction extends Activity implements OnClickListener {
	Button btn_add_category;

	Button btn_add_item;

	Button btn_logout;

	CoffeeMenuDBEdit mydb = new CoffeeMenuDBEdit(this);

	/**
	 * Holds the first category's name between the cursor read and the intent. It is set only in
	 * the add-item branch.
	 */
	String catg;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.admin_function);

		btn_add_category = (Button) findViewById(R.id.btn_add_catg);
		btn_add_item = (Button) findViewById(R.id.btn_add_item);
		btn_logout = (Button) findViewById(R.id.btn_logout);
System.out.println("edited by devuser svn");
		btn_add_category.setOnClickListener(this);
		btn_add_item.setOnClickListener(this);
		btn_logout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.btn_add_catg:
			Intent i = new Intent(AdminFunction.this, Category_Edit.class);
			startActivity(i);

			break;

		case R.id.btn_add_item:
			mydb.open();
			Cursor cr = mydb.getAllCategory();
			// With no category there is no item list to open.
			if (!cr.moveToNext()) {
				cr.close();
				mydb.close();
				break;
			}
			// Column 1 of the category cursor is the name, the same column Category_Edit and
			// AddItemPopUp read.
			catg = cr.getString(1);
			cr.close();
			mydb.close();

			Intent intentItem = new Intent(AdminFunction.this,
					Item_Edit_Admin.class);
			intentItem.putExtra("catg", catg);
			// The value is 0 because the first category row is the one chosen. AddItemPopUp sends
			// its spinner position minus one under the same key.
			intentItem.putExtra("position", 0);
			startActivity(intentItem);

			break;
		case R.id.btn_logout:
			Intent intentLogout = new Intent(AdminFunction.this,
					MainActivity.class);
			// NEW_TASK together with CLEAR_TASK empties the current task before MainActivity
			// starts, so Back after logout cannot return to the admin screens.
			intentLogout.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intentLogout);

			break;
		}

	}
}
