/*
 * Collects a category name in a title-less popup and, when the name is not empty, stores it with
 * CoffeeMenuDBEdit.addCategory between open() and close(), then returns to Category_Edit. Cancel
 * only finishes the popup, and submit goes through the activity's own onClick.
 */
package com.nm.coffeeshoplite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.nm.coffeeshopadapter.CoffeeMenuDBEdit;

public class AddCatg_PopUp extends Activity implements OnClickListener {
	EditText edt_category;

	Button btn_submit;

	Button btn_cancel;

	/**
	 * Built with this activity as its context. Each use below wraps its call in open() and
	 * close().
	 */
	CoffeeMenuDBEdit mydb = new CoffeeMenuDBEdit(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.add_catg_popup);

		edt_category = (EditText) findViewById(R.id.edt_add_catg);
		btn_submit = (Button) findViewById(R.id.btn_submit);
		btn_cancel = (Button) findViewById(R.id.btn_can);

		btn_submit.setOnClickListener(this);
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				finish();
			}
		});

	}

	@Override
	public void onClick(View v) {

		String category_name = edt_category.getText().toString();
		// Only the exact empty string is rejected, so a name made only of spaces passes and is
		// stored as typed.
		if (category_name.equals("")) {
			Toast.makeText(this, "Please Enter Category Name :",
					Toast.LENGTH_SHORT).show();

		}

		else {
			mydb.open();
			mydb.addCategory(category_name);
			mydb.close();
			Toast.makeText(getBaseContext(), "Category Successfully Added",
					Toast.LENGTH_SHORT).show();

			Intent i = new Intent(AddCatg_PopUp.this, Category_Edit.class);
			// If Category_Edit is already in the task, CLEAR_TOP brings that instance forward and
			// removes the activities above it, this popup included, instead of stacking a second
			// list.
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		}
	}
}
