/*
 * Admin sign-in screen. onCreate reads the admin row to decide whether a profile exists. If column
 * 3 is null it hides the forgotten-password link and labels the profile link "Set Profile";
 * otherwise it shows both links and says "Update Profile". The login button calls validation,
 * which asks validateData about the typed name and password. On success it starts AdminFunction
 * behind a progress dialog, and on failure it shows a custom toast near the top. The shared
 * onClick opens SetProfile or ForwardPassword from the two links.
 */
package com.nm.coffeeshoplite;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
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

public class AdminLogin extends Activity implements OnClickListener {
	EditText edt_name;

	EditText edt_pwd;

	TextView txt_name;

	TextView txt_pwd;

	TextView txt_forget_pwd;

	TextView txt_set_profile;

	Button btn_cancel;

	Button btn_login;

	CoffeeMenuDBEdit mydb = new CoffeeMenuDBEdit(this);

	/**
	 * Created in startAdminFunction and dismissed through runOnUiThread once the worker thread has
	 * made its startActivity call.
	 */
	ProgressDialog progress_dialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.admin_login);

		edt_name = (EditText) findViewById(R.id.edt_userName);
		edt_pwd = (EditText) findViewById(R.id.edt_userpwd);
		txt_name = (TextView) findViewById(R.id.tv_userName);
		txt_pwd = (TextView) findViewById(R.id.tv_userpwd);
		txt_forget_pwd = (TextView) findViewById(R.id.tv_forget_pwd);

		txt_set_profile = (TextView) findViewById(R.id.tv_set_profile);
		btn_cancel = (Button) findViewById(R.id.btn_cancel);
		btn_login = (Button) findViewById(R.id.btn_login);

		txt_set_profile.setOnClickListener(this);
		txt_forget_pwd.setOnClickListener(this);

		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AdminLogin.this.finish();
			}
		});
		btn_login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				validation(v);

			}
		});
		mydb.open();
		Cursor cr = mydb.getAdminDetail();
		// The first row is taken as the admin record. Column 3 is the same field ForwardPassword
		// shows as the security question.
		cr.moveToFirst();
		String str = cr.getString(3);
		cr.close();
		mydb.close();
		// A null question means no profile has been set up, so there is nothing to recover a
		// password with.
		if (str == null) {
			txt_forget_pwd.setVisibility(View.GONE);
			txt_set_profile.setText(Html
					.fromHtml("<u><b><i>Set Profile</i></b></u>"));
		}

		else {
			txt_forget_pwd.setVisibility(View.VISIBLE);
			txt_set_profile.setText(Html
					.fromHtml("<u><b><i>Update Profile</i></b></u>"));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_forget_pwd:
			Intent i = new Intent(AdminLogin.this, ForwardPassword.class);
			startActivity(i);
			break;

		case R.id.tv_set_profile:
			Intent intentProfile = new Intent(AdminLogin.this,
					SetProfile.class);
			startActivity(intentProfile);

			break;
		}
	}

	// validation submit when admin login to his account
	public void validation(View v) {
		String username = edt_name.getText().toString();
		String password = edt_pwd.getText().toString();
		mydb.open();
		// validateData receives the raw field text, and empty input is passed through unchanged.
		Boolean status = mydb.validateData(username, password);
		mydb.close();
		if (status) {
			startAdminFunction();
		} else {
			// Html.fromHtml turns the font tags into coloured spans, which is why showToast takes
			// a Spanned.
			Spanned str = Html.fromHtml("Please Enter Valid"
					+ " <font color='yellow'>UserName</font> and <font color='yellow'>Password </font>");
			showToast(str);
		}
	}

	// start the admin function activity when validation succeeds
	public void startAdminFunction() {
		// The last argument, false, makes the dialog determinate rather than indeterminate. The
		// dialog stays up until the thread below posts its dismissal.
		progress_dialog = ProgressDialog.show(AdminLogin.this, " ",
				"Please Wait......", false);

		Thread thread = new Thread(new Runnable() {

			@Override
			public void run() {

				try {

					Intent i = new Intent(AdminLogin.this, AdminFunction.class);
					startActivity(i);

				} catch (Exception e) {
					e.printStackTrace();
				}

				// Dialog views may only be touched on the UI thread, so the dismissal is posted
				// back to it. The isShowing check skips dismiss if the dialog has already closed.
				AdminLogin.this.runOnUiThread(new Runnable() {

					public void run() {
						if (progress_dialog.isShowing()) {
							progress_dialog.dismiss();

						}
					}
				});

			}

		});
		thread.start();
	}

	// toast diaplay when password not matches
	public void showToast(Spanned message) {
		// custom toast when wrong password enter
		LayoutInflater inflater = getLayoutInflater();
		// The ll_toastLayout lookup is used only as the parent passed to inflate. The toast shows
		// the inflated view.
		View layout = inflater.inflate(R.layout.toast_layout,
				(ViewGroup) findViewById(R.id.ll_toastLayout));
		TextView tv_toast_message = (TextView) layout
				.findViewById(R.id.txt_toast_message);
		tv_toast_message.setText(message);

		Toast toast = new Toast(getApplicationContext());
		// Places the toast at the top, offset 30 pixels down, instead of the default bottom
		// position.
		toast.setGravity(Gravity.TOP, 0, 30);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(layout);
		toast.show();
	}
}
