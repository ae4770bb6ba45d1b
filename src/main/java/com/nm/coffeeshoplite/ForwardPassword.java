/*
 * Password recovery. onCreate loads the admin row once, keeps the user id, password, question and
 * answer in fields, and shows the question. Go compares the typed answer with the stored one,
 * ignoring case and surrounding spaces. A match sets ll to VISIBLE and fills in the user name and
 * password; a mismatch shows a custom toast near the top. The login button only finishes back to
 * the caller.
 */
package com.nm.coffeeshoplite;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nm.coffeeshopadapter.CoffeeMenuDBEdit;

public class ForwardPassword extends Activity implements OnClickListener {
	Button btn_go;

	Button btn_login;

	TextView tv_retrievedPassword;

	TextView tv_question_main;

	TextView tv_yourUserid;

	TextView tv_yourpwd;

	EditText edt_ans;

	/**
	 * These fields are copied from the admin row in onCreate and never reread while this screen is
	 * open.
	 */
	String question;

	String answer;

	String ans;

	String userid;

	String pwd;

	LinearLayout ll;

	CoffeeMenuDBEdit mydb = new CoffeeMenuDBEdit(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.forget_password);

		tv_retrievedPassword = (TextView) findViewById(R.id.tv_retrievePassword);
		tv_question_main = (TextView) findViewById(R.id.tv_ques_main);
		tv_yourUserid = (TextView) findViewById(R.id.tv_yourUserid);
		tv_yourpwd = (TextView) findViewById(R.id.tv_yourPwd);
		edt_ans = (EditText) findViewById(R.id.edt_ans);
		btn_go = (Button) findViewById(R.id.btn_go);
		btn_go.setOnClickListener(this);
		btn_login = (Button) findViewById(R.id.btn_login);
		btn_login.setOnClickListener(this);

		ll = (LinearLayout) findViewById(R.id.ll1);

		mydb.open();
		Cursor cr = mydb.getAdminDetail();
		// Column order of the admin row as used here: 1 user name, 2 password, 3 question, 4
		// answer.
		cr.moveToFirst();
		answer = cr.getString(4);
		userid = cr.getString(1);
		pwd = cr.getString(2);
		question = cr.getString(3);
		cr.close();
		mydb.close();
		tv_question_main.setText(question);
		tv_retrievedPassword.setText(Html
				.fromHtml("<u><b><i>Retrieve Password</i></b></u>"));

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_login:
			finish();

			break;

		case R.id.btn_go:

			getUserDetail();
			break;
		}

	}

	public void getUserDetail() {

		ans = edt_ans.getText().toString();
		// Both sides are trimmed and compared without regard to case, so " Blue " matches "blue".
		if (!ans.trim().equalsIgnoreCase(answer.trim())) {
			showToast("Please enter correct answer");

		} else {
			// ll is set to VISIBLE only on success, and nothing here hides it again after a later
			// wrong answer.
			ll.setVisibility(View.VISIBLE);
			tv_yourUserid.setText("User Name" + " : " + userid);
			tv_yourpwd.setText("Password" + " : " + pwd);

		}

	}

	// function for show toast when not login or when password not correct
	// enter
	public void showToast(String message) {

		LayoutInflater inflater = getLayoutInflater();
		// Same custom toast as in AdminLogin, but it takes plain text instead of a Spanned.
		View layout = inflater.inflate(R.layout.toast_layout,
				(ViewGroup) findViewById(R.id.ll_toastLayout));
		TextView tv_message = (TextView) layout
				.findViewById(R.id.txt_toast_message);
		tv_message.setText(message);

		Toast toast = new Toast(getApplicationContext());
		// Placed at the top, offset 30 pixels down, matching AdminLogin's toast.
		toast.setGravity(Gravity.TOP, 0, 30);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(layout);
		toast.show();

	}
}
