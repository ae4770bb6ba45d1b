/*
 * Backs an admin list screen in which each row shows an item's name and price in two text fields.
 * A row can be switched into edit mode, saved after a review dialog, cancelled, or deleted. Edit
 * mode is guarded by the shared status flag and the per-row rowstatus array, and the Spinner
 * passed in is made unclickable while a row is being edited. Saving compares the fields against
 * values captured when editing began and shows old and new values side by side in a WebView, then
 * runs the update on a worker thread through the hosting Item_Edit_Admin activity. Deleting goes
 * through the CoffeeMenuDBEdit helper and then restarts that activity with the values this adapter
 * was built with.
 */
package com.nm.coffeeshopadapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.nm.coffeeshoplite.Item_Edit_Admin;
import com.nm.coffeeshoplite.R;
import com.nm.model.Item_Data;

import java.util.ArrayList;
import java.util.Arrays;

public class Item_Edit_Admin_Adapter extends BaseAdapter {

	Context context;
	ArrayList<Item_Data> adminlist_A;
	Spinner spinner;
	Item_Data item;
	/**
	 * 0 when no row is in edit mode and 1 while one is; every row's listeners share it, so any
	 * row's edit button does nothing until a cancel or a confirmed save resets it to 0.
	 */
	int status = 0;
	/**
	 * Name and price text captured when the edit button was pressed; the save check, the cancel
	 * restore and the review dialog's previous-value column all read them, so they describe
	 * whichever row entered edit mode last.
	 */
	String itemName, itemPrice;
	ArrayList<Item_Data> item_list;
	/**
	 * Index of the row whose delete button was pressed last; showDialogToDelete reads it for the
	 * dialog title, so it must be set before that call.
	 */
	int position;
	int postion;
	CoffeeMenuDBEdit mydb;
	int catg;
	int pos_select;
	String catge;
	/**
	 * One flag per list element, sized from the list at construction; true marks the row in edit
	 * mode, so a recycled row view can be drawn in that mode again in getView.
	 */
	boolean rowstatus[] ;
	/**
	 * Kept in a field so the worker thread and the UI-thread callback in editItem reach the same
	 * dialog.
	 */
	ProgressDialog progressDialog;

	public Item_Edit_Admin_Adapter(Context con,
			ArrayList<Item_Data> admin_list, Spinner spinner,int pos_select,String catg) {
		context = con;
		adminlist_A = admin_list;
		mydb = new CoffeeMenuDBEdit(context);
		this.spinner = spinner;
		this.pos_select=pos_select;
		this.catge=catg;
		 rowstatus=new boolean[adminlist_A.size()];
		for(int i=0;i<adminlist_A.size();i++){
			rowstatus[i]=false;
		}

	}

	@Override
	public int getCount() {
		return adminlist_A.size();
	}

	@Override
	public Object getItem(int position) {
		return adminlist_A.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Returns the position itself; the database id used for edits and deletes comes from
		// Item_Data.getId() instead.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A recycled view is reused and only inflated when none is handed over, so every widget's
		// mode is set again below because a recycled row may still show another position's state.
		View row = convertView;
		if (row == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.item_edit_admin_adapter, null);
		}

		final EditText edt_itemName = (EditText) row
				.findViewById(R.id.edt_itemName);
		final EditText edt_itemPrice = (EditText) row
				.findViewById(R.id.edt_itemPrice);
		final Button btn_edit_item = (Button) row
				.findViewById(R.id.btn_edit_item);
		final Button btn_save_item = (Button) row
				.findViewById(R.id.btn_save_item);
		final Button btn_cancel_item = (Button) row
				.findViewById(R.id.btn_cancel_item);
		final Button btn_delete_item = (Button) row
				.findViewById(R.id.btn_Delete_item);
		final LinearLayout ll_edit_item = (LinearLayout) row
				.findViewById(R.id.ll_edit_item);
		final LinearLayout ll_save_item = (LinearLayout) row
				.findViewById(R.id.ll_save_item);

		// Both fields are refilled from the list on every bind, so text typed into a row that is
		// then rebound is replaced by the stored values.
		edt_itemName.setText(adminlist_A.get(position).getItem_name());
		edt_itemPrice.setText(String.valueOf(adminlist_A.get(position)
				.getItem_price()));

		ll_save_item.setVisibility(View.GONE);
		ll_edit_item.setVisibility(View.VISIBLE);

		btn_edit_item.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Only one row can be in edit mode at a time
				if (status == 0) {
					 
					edt_itemName.setBackgroundResource(R.drawable.edt_textshape);
					edt_itemPrice.setBackgroundResource(R.drawable.edt_textshape);
					
					edt_itemName.setEnabled(true);
					edt_itemPrice.setEnabled(true);

					// Captured before any typing, for the no-change check and for cancel.
					itemName = edt_itemName.getText().toString();
					itemPrice = edt_itemPrice.getText().toString();

					ll_save_item.setVisibility(View.VISIBLE);
					ll_edit_item.setVisibility(View.GONE);

					// Blocks clicks on the Spinner until cancel or a confirmed save makes it
					// clickable again.
					spinner.setClickable(false);
					status = 1;
					rowstatus[position]=true;

				}

			}
		});

		btn_save_item.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String name = edt_itemName.getText().toString();
				String price = edt_itemPrice.getText().toString();
				// getItem uses the position captured when this row was bound, giving the database
				// id of the item it shows.
				Item_Data data = (Item_Data) getItem(position);
				int id = data.getId();
				
				// Exact string match against the captured text: changing a price from "2.5" to
				// "2.50" counts as a change, while retyping the same text does not.
				if (name.equals(itemName) && price.equals(itemPrice)) {
					
					showDialog("Warning !", "No Changed Notice :");
				}
				else{
					showDialogToConform(id,name, price, edt_itemName, edt_itemPrice, ll_edit_item, ll_save_item);
				}
			

			}
		});

		btn_cancel_item.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Restores the captured text, so both fields show what they held when editing
				// began.
				edt_itemName.setText(itemName);
				edt_itemPrice.setText(String.valueOf(itemPrice));
				
				edt_itemName.setBackgroundColor(context.getResources().getColor(
						android.R.color.transparent));
				edt_itemPrice.setBackgroundColor(context.getResources().getColor(
						android.R.color.transparent));
				edt_itemName.setEnabled(false);
				edt_itemPrice.setEnabled(false);
				
				ll_save_item.setVisibility(View.GONE);
				ll_edit_item.setVisibility(View.VISIBLE);
				
				// Frees the single edit slot and the Spinner, and clears this row's flag so a
				// rebind draws it read-only.
				status = 0;
				spinner.setClickable(true);
				rowstatus[position]=false;
			}
		});

		btn_delete_item.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Item_Data data = (Item_Data) getItem(position);
				int id = data.getId();
				// Stored before the dialog is built because showDialogToDelete takes the dialog
				// title from adminlist_A at this field's index.
				Item_Edit_Admin_Adapter.this.position = position;
				showDialogToDelete(id,pos_select);
			}
		});

		// Restore the row's edit state when the view is rebound
		if (rowstatus[position]) {

			edt_itemName.setBackgroundResource(R.drawable.edt_textshape);
			edt_itemPrice.setBackgroundResource(R.drawable.edt_textshape);
			edt_itemName.setEnabled(true);
			edt_itemPrice.setEnabled(true);

			ll_save_item.setVisibility(View.VISIBLE);
			ll_edit_item.setVisibility(View.GONE);

		} else {

			edt_itemName.setBackgroundColor(context.getResources().getColor(
					android.R.color.transparent));
			edt_itemPrice.setBackgroundColor(context.getResources().getColor(
					android.R.color.transparent));
			edt_itemName.setEnabled(false);
			edt_itemPrice.setEnabled(false);

			ll_save_item.setVisibility(View.GONE);
			ll_edit_item.setVisibility(View.VISIBLE);
		}

		return row;
	}

	/**
	 * Asks for confirmation: on OK the row with the given database id is deleted and the screen is
	 * rebuilt, and on CANCEL nothing changes. The OK listener's own int parameter is named id1, so
	 * id inside it still refers to the item id.
	 */
	protected void showDialogToDelete(final int id,final int pos_select) {
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setMessage("Do you want to delete this item ?")
						.setCancelable(true)
						.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id1) {
										dialog.cancel();
										
										// The helper is opened just for this delete and closed
										// right after it.
										mydb.open();
										mydb.deleteItemRow(id);
										mydb.close();
										
										// Reopen the edit screen so the list reflects the deletion
										Intent i = new Intent(context,
												Item_Edit_Admin.class);											
										// catge and pos_select come from the constructor, so the
										// new instance receives the same values this adapter was
										// built with.
										i.putExtra("catg",catge);
										i.putExtra("position", pos_select);
										((Activity) context).startActivity(i);
										((Activity) context).finish();
									}
								})
						.setNegativeButton("CANCEL",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog, int id) {
										dialog.cancel();
									}
								});
				AlertDialog alert = builder.create();
				alert.setTitle(adminlist_A.get(position).getItem_name());
				alert.show();
	}

	/**
	 * Builds the review dialog; the new texts and the row's widgets are passed in so the OK
	 * handler can write the change and put exactly that row back to read-only.
	 */
	protected void showDialogToConform(final int id,final String name, final String price,
			final EditText edt_itemName2, final EditText edt_itemPrice2,
			final LinearLayout ll_edit_item2, final LinearLayout ll_save_item2) {
		
		
		String head = "<Head></Head>";
		// Two data rows, name then price, each with the captured value on the left and the new
		// value on the right, separated by a spacer column; TextUtils.htmlEncode escapes
		// characters such as < and & so typed text appears literally instead of being parsed as
		// markup.
		String body = "<Html>" + head + "<body><Table><Tr><Th>Previous Value</Th><Th>" + "&nbsp;" + "&nbsp;" + "&nbsp;</Th><Th>Current Value</Th></Tr>" + "<Tr>"
				+ "<Td>"+"<font color='#8B6969'>" + TextUtils.htmlEncode(String.valueOf(itemName)) + "</font>"+"</Td><Td>" + "&nbsp;" + "&nbsp;" + "&nbsp;</Td><Td>" + TextUtils.htmlEncode(String.valueOf(name)) + "</Td></Tr>" + "<Tr><Td>" +"------------------------------"+"</Td><Td>&nbsp;&nbsp;&nbsp;</Td><Td>"+"------------------------------"+"</Td></Tr>"
				+ "<Tr>"+"<Td>"+"<font color='#8B6969'>" + TextUtils.htmlEncode(String.valueOf(itemPrice)) + "</font>"+"</Td><Td>" + "&nbsp;" + "&nbsp;" + "&nbsp;</Td><Td>" + TextUtils.htmlEncode(String.valueOf(price)) + "</Td></Tr>"
				+ "<Tr><Td>" +"------------------------------"+"</Td><Td>"+"&nbsp;" + "&nbsp;" + "&nbsp;</Td><Td>"+"------------------------------"+"</Td></Tr>" + "</Table></body></html>";
		
		 LayoutInflater inflater = LayoutInflater.from(context);
		 
		   View alertdialogView = inflater.inflate(R.layout.dialog,null);
		   
		   WebView mywebView=(WebView)alertdialogView.findViewById(R.id.webView1);
		   // With a null base URL the inline HTML is rendered by the WebView inside the dialog's
		   // custom layout.
		   mywebView.loadDataWithBaseURL(null, body, "text/html", "UTF-8", null);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setView(alertdialogView);
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
						
						// editItem only starts the update; the lines after it run at once without
						// waiting for the worker thread.
						editItem(id,name,price);
						
						// After confirmation, the row goes back to read-only and no row is left in
						// edit mode, so another row can be edited and the spinner is unlocked.
						status = 0;
						spinner.setClickable(true);
						Arrays.fill(rowstatus, false);
						edt_itemName2.setBackgroundColor(context.getResources().getColor(
								android.R.color.transparent));
						edt_itemPrice2.setBackgroundColor(context.getResources().getColor(
								android.R.color.transparent));
						edt_itemName2.setEnabled(false);
						edt_itemPrice2.setEnabled(false);

						ll_save_item2.setVisibility(View.GONE);
						ll_edit_item2.setVisibility(View.VISIBLE);

					}
				}).setNegativeButton("CANCEL",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

		AlertDialog alert = builder.create();
		alert.setTitle("Review");
		alert.show();
	}
	
	/**
	 * Shows a progress dialog, then calls editing on the hosting activity off the UI thread, so
	 * context must be an Item_Edit_Admin; the success message is posted back to the UI thread
	 * afterwards.
	 */
	protected void editItem(final int id,final String name, final String price) {
		
		progressDialog = ProgressDialog.show(context, "",
				"Please wait ...", false);
		
		

				Thread thread = new Thread(new Runnable() {
			
			@Override
			public void run() {
				try {
					
					((Item_Edit_Admin) context).editing(id, name, price);

				} catch (Exception e) {
					e.printStackTrace();
					progressDialog.dismiss();
				}
				((Activity) context).runOnUiThread(new Runnable() {
					public void run() {
						// Success is shown only while the progress dialog is still up; a failed
						// edit has already dismissed it.
						if (progressDialog.isShowing()) {
							progressDialog.dismiss();
							
							showDialog("Success", "Menu Item Edited Successfully.");
						}
					}
				});
			}
		});
		thread.start();
	}

	/**
	 * Message dialog with a single OK button that just closes it; used for the no-change warning
	 * and the success notice.
	 */
	void showDialog(String title, String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(msg).setCancelable(true)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();

					}
				});
		AlertDialog alert = builder.create();
		alert.setTitle(title);
		alert.show();
	}
}
