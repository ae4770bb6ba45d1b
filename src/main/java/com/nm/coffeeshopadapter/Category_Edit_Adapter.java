/*
 * Feeds a list of categories into rows that each let the user rename or delete one category in
 * place. Each row shows the name in an EditText. The edit button unlocks it, save asks for
 * confirmation and then writes the new name on a worker thread, and delete asks for confirmation
 * before removing the category and its items. After either change the Category_Edit activity is
 * started again and the current one finished, so the list is rebuilt from the database rather than
 * patched.
 */
package com.nm.coffeeshopadapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.nm.coffeeshoplite.Category_Edit;
import com.nm.coffeeshoplite.R;
import com.nm.model.Category_Data;

import java.util.ArrayList;

public class Category_Edit_Adapter extends BaseAdapter {
	Context context;
	ArrayList<Category_Data> catg_list_a;
	CoffeeMenuDBEdit mydb;
	/**
	 * Name the row had when edit mode began; save compares against it and cancel restores it.
	 */
	String catgName;
	/**
	 * 0 means no row is in edit mode and 1 means one is. It is shared by every row, so once a row
	 * enters edit mode the other rows' edit buttons do nothing until save is confirmed or cancel
	 * is pressed.
	 */
	int status = 0;
	ProgressDialog progressDialog;
	
	public Category_Edit_Adapter(Context con,ArrayList<Category_Data> catg_list) {
		context = con;
		catg_list_a = catg_list;
		// The context must be an Activity, because the database wrapper and the dialog callbacks
		// cast it.
		mydb = new CoffeeMenuDBEdit(context);
	}
	
	@Override
	public int getCount() {
		return catg_list_a.size();
	}

	@Override
	public Object getItem(int postion) {
		return catg_list_a.get(postion);
	}

	@Override
	public long getItemId(int postion) {
		// Row ids are just positions; database ids are read from the Category_Data that getItem
		// returns.
		return postion;
	}

	@Override
	public View getView(final int postion, View convertView, ViewGroup parent) {
		View row = convertView;
		if(row==null){
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.catg_edit_adapter, null);
		}
		final EditText edt_catgName = (EditText)row.findViewById(R.id.edt_catgName);
		edt_catgName.setText(catg_list_a.get(postion).getCategory_name());
		final Button btn_edit_row_catg = (Button)row.findViewById(R.id.btn_editrow_catg);
		final LinearLayout ll_editcatg = (LinearLayout)row.findViewById(R.id.ll_editCatg);
		final LinearLayout ll_savecatg = (LinearLayout)row.findViewById(R.id.ll_saveCatge);
		// Hidden on every bind, so a recycled row starts in the non-edit layout.
		ll_savecatg.setVisibility(View.GONE);
		Button btn_savecatg = (Button)row.findViewById(R.id.btn_save_catg);
		Button btn_cancelcatg = (Button)row.findViewById(R.id.btn_cancel_catg);
		Button btn_deletecatg = (Button)row.findViewById(R.id.btn_delete_catg);		

		btn_edit_row_catg.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(status==0){
					edt_catgName.setBackgroundResource(R.drawable.edt_textshape);
					edt_catgName.setEnabled(true);
					catgName = edt_catgName.getText().toString();
					ll_editcatg.setVisibility(View.GONE);
					ll_savecatg.setVisibility(View.VISIBLE);
					status = 1;					
				}				
			}
		});	
		btn_savecatg.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String name = edt_catgName.getText().toString();
				Category_Data catg_data = (Category_Data)getItem(postion);
				int id = catg_data.getId();
				// Unchanged text gets a warning and no write; for example, Cakes saved as Cakes
				// never reaches the database.
				if(name.equals(catgName)){
					showDialog("Warning!", "No Changed Notice :");
				}
				else{
					showDialogToConform(id,name,edt_catgName,ll_savecatg,btn_edit_row_catg,ll_editcatg);
				}
			}
		});
		btn_deletecatg.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Category_Data catg_data = (Category_Data)getItem(postion);
				final int id = catg_data.getId();
				showDialogToDelete(id,postion);
			}
		});
		btn_cancelcatg.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Restores the name captured when edit mode began and makes the row read-only
				// again, freeing status for any row.
				edt_catgName.setText(catgName);
				edt_catgName.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
				edt_catgName.setEnabled(false);
				ll_savecatg.setVisibility(View.GONE);
				ll_editcatg.setVisibility(View.VISIBLE);
				status = 0;
			}
		});
		return row;
	}
	void showDialogToDelete(final int id,final int postion) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("Do You Want To Delete This ?")
		.setCancelable(true)
		.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
				mydb.open();
				mydb.deleteRow(id);
				mydb.close();
				// Restarting the activity reloads the list from the database, which no longer
				// holds the deleted category.
				Intent i = new Intent(context, Category_Edit.class);
				((Activity)context).startActivity(i);
				((Activity) context).finish();				
			}
		})
		.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		AlertDialog alert = builder.create();
		alert.setTitle(catg_list_a.get(postion).getCategory_name());
		alert.show();
	}
	void showDialogToConform(final int catg_id,final String name,final EditText edt_catgName,final LinearLayout ll_savecatg,final Button btn_edit_row_catg,final LinearLayout ll_editcatg) {
		// Shows the old name from catgName beside the new one so the user can review both before
		// writing.
		String message = "Previous Value : " + catgName + "\n\nCurrent Value : " + name;
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(message)
				.setCancelable(true)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
						editCategory(catg_id,name);
						// Reset only on confirm; on CANCEL the row stays in edit mode with status
						// still 1.
						status = 0;
						edt_catgName.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
						edt_catgName.setEnabled(false);
						ll_editcatg.setVisibility(View.VISIBLE);
					}									
				})
				.setNegativeButton("CANCEL",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {										
								dialog.cancel();
							}
						});
		AlertDialog alert = builder.create();
		alert.setTitle("Review");
		alert.show();
	}
	void editCategory(final int id,final String name){
		// This progress dialog cannot be cancelled by the user and stays up until the worker's UI
		// callback or its catch block dismisses it.
		progressDialog = ProgressDialog.show(context, "", "Please wait ...", false);
		Thread t = new Thread(new Runnable() {	
			@Override
			public void run() {
				try {
					editing(id,name);
				} catch (Exception e) {
					e.printStackTrace();
					progressDialog.dismiss();
				}
				((Activity) context).runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if (progressDialog.isShowing()) {
									progressDialog.dismiss();
									showDialog("Success","Menu Item Edited Successfully.");	
								}
							}
						});
			}
		});
		t.start();
	}
	/**
	 * Runs on the worker thread started by editCategory, then restarts Category_Edit so the list
	 * shows the new name.
	 */
	void editing(int id,String name){
		mydb.open();
		mydb.updateCategoryData(id,name);
		mydb.close();
		Intent i = new Intent(context, Category_Edit.class);
		((Activity)context).startActivity(i);
		((Activity)context).finish();
		
	}
	/**
	 * One-button message dialog used for the no-change warning and the success notice.
	 */
	void showDialog (String title,String msg){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(msg)
				.setCancelable(true)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
		AlertDialog alert = builder.create();
		alert.setTitle(title);
		alert.show();
	}
}
