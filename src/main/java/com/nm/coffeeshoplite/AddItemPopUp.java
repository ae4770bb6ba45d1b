/*
 * Adds a menu item. onCreate fills a spinner with a "Select Category" placeholder followed by
 * every category name read from the database. The submit listener checks the name, the price and
 * the chosen category before saving them with addItem. After a save it opens Item_Edit_Admin for
 * that category and finishes itself, and cancel(View) finishes without saving.
 */
package com.nm.coffeeshoplite;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.nm.coffeeshopadapter.CoffeeMenuDBEdit;
import com.nm.coffeeshopadapter.Spinner_Adapter;

public class AddItemPopUp extends Activity {
	EditText edtAddItemName;

	EditText edt_itemPrice;

	Spinner spn_addCatg;

	Button btnSubmitItem;

	CoffeeMenuDBEdit mydb = new CoffeeMenuDBEdit(this);

	/**
	 * Spinner entries: index 0 is the placeholder and index k is the k-th category row, so spinner
	 * positions run one ahead of cursor order.
	 */
	String catgName[];

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.additem_popup);

		edtAddItemName = (EditText) findViewById(R.id.edt_additemName);
		edt_itemPrice = (EditText) findViewById(R.id.edt_additemPrice);
		spn_addCatg = (Spinner) findViewById(R.id.spn_catg);
		btnSubmitItem = (Button) findViewById(R.id.btn_submitItem);

		btnSubmitItem.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String catgname = spn_addCatg.getSelectedItem().toString();
				String itemName = edtAddItemName.getText().toString();
				String itemPrice = edt_itemPrice.getText().toString();

				// Choosing the placeholder counts as no category. The price is kept as text and is
				// not checked to be a number.
				if (itemName.equals("") || itemPrice.equals("")
						|| catgname.equals("Select Category")) {
					Toast.makeText(getBaseContext(),
							"Please provide complete details",
							Toast.LENGTH_SHORT).show();

				} else {
					mydb.open();
					mydb.addItem(catgname, itemName, itemPrice);
					mydb.close();
					Toast.makeText(getBaseContext(),
							"Item Added successfully", Toast.LENGTH_SHORT)
							.show();
					Intent i = new Intent(AddItemPopUp.this,
							Item_Edit_Admin.class);

					i.putExtra("catg", catgname);
					// Subtracting one drops the placeholder: picking the third entry (position 2)
					// sends 1, which is that category's index in cursor order.
					int position = spn_addCatg.getSelectedItemPosition() - 1;
					i.putExtra("position", position);
					startActivity(i);
					AddItemPopUp.this.finish();
				}
			}
		});
		mydb.open();
		Cursor cr = mydb.getAllCategory();
		// One extra slot holds the placeholder, so with 3 categories the array has 4 entries and i
		// ends at 4.
		catgName = new String[cr.getCount() + 1];
		catgName[0] = "Select Category";
		int i = 1;
		while (cr.moveToNext()) {
			catgName[i] = cr.getString(1);
			i++;
		}
		cr.close();
		mydb.close();
		spn_addCatg.setAdapter(new Spinner_Adapter(AddItemPopUp.this, catgName));

	}
	public void cancel(View v){
		finish();
	}
}
