/*
 * Lets the admin replace the stored user name, password, security question and answer. Save runs
 * saveData, which checks the form in three steps and writes to the database only when all of them
 * pass. Cancel just closes the screen. Each failed check is reported with showToast, a custom
 * toast pinned near the top.
 */
package com.nm.coffeeshoplite;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.nm.coffeeshopadapter.CoffeeMenuDBEdit;

public class SetProfile extends Activity implements OnClickListener {

	TextView tv_heading;
	EditText edt_oldPwd,edt_userName,edt_newPwd,edt_retypePwd,edt_question,edt_answer;
	Button btn_save,btn_cancel;
	CoffeeMenuDBEdit mydb=new CoffeeMenuDBEdit(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.set_profile);
		
		tv_heading=(TextView)findViewById(R.id.txt_heading);
		edt_oldPwd=(EditText)findViewById(R.id.edt_oldpwd);
		edt_userName=(EditText)findViewById(R.id.edt_userName);
		edt_newPwd=(EditText)findViewById(R.id.edt_newPwd);
		edt_retypePwd=(EditText)findViewById(R.id.edt_retypePwd);
		edt_question=(EditText)findViewById(R.id.edt_Ques);
		edt_answer=(EditText)findViewById(R.id.edt_answer);
		btn_save=(Button) findViewById(R.id.btn_savepro);
		btn_save.setOnClickListener(this);
		btn_cancel=(Button)findViewById(R.id.btn_cancelpro);
		btn_cancel.setOnClickListener(this);
		
		String s_heading = "<u><b><i>Set Profile</i></b></u>";
		tv_heading.setText(Html.fromHtml(s_heading));
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_savepro:
			saveData();
			break;
		case R.id.btn_cancelpro:
			finish();
			break;
		}	
	}
		
//******Set new Password for ADMIN USER******
	
	public void saveData() {
		String oldPassword = edt_oldPwd.getText().toString();
		String userName=edt_userName.getText().toString();
		String newPassword = edt_newPwd.getText().toString();
		String retypePassword = edt_retypePwd.getText().toString();
		String question = edt_question.getText().toString();
		String answer=edt_answer.getText().toString();
		

		// Only empty strings fail here, so a field holding just a space counts as filled.
		if (oldPassword.equals("")||userName.equals("")||newPassword.equals("")||retypePassword.equals("")||question.equals("")||answer.equals("")) {
			showToast("Please provide complete details");
		} 
		else {
			// Comparing the two new entries before reading the stored password means the database
			// is opened only for forms that are complete and consistent.
			if (!newPassword.equals(retypePassword)) {
				showToast("Password Don't Match");
			}
			else {
				/*** Storing database password in password variable ***/
				mydb.open();
				Cursor cr=mydb.getAdminDetail();
				// Reads the first admin row, whose column 2 holds the password compared below, so
				// at least one admin row must exist.
				cr.moveToFirst();
				String password=cr.getString(2);
				cr.close();
				mydb.close();
				
				if(!password.equals(oldPassword)){
					showToast("Old Password is not correct");
				}
				else{
					mydb.open();
					mydb.updateAdminDetail(userName,newPassword,question,answer);
					mydb.close();
					// On success AdminLogin is opened and this screen is finished, so back does
					// not return to the filled form.
					Intent i = new Intent(SetProfile.this,
							AdminLogin.class);
					startActivity(i);
					finish();
				}
			}
		}
	}
	/***method for showing a custom toast with the given message******/
	
	public void showToast(String message){
		LayoutInflater inflater=getLayoutInflater();
		// The toast's view is inflated from toast_layout, and its txt_toast_message field carries
		// the text.
		View layout=inflater.inflate(R.layout.toast_layout,(ViewGroup)findViewById(R.id.ll_toastLayout));
		TextView tv_message=(TextView)layout.findViewById(R.id.txt_toast_message);
		tv_message.setText(message);
		Toast toast=new Toast(getApplicationContext());
		// Top gravity with a y offset of 30 places the toast near the top edge.
		toast.setGravity(Gravity.TOP, 0, 30);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(layout);
		toast.show();
	}

}
