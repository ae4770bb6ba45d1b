/*
 * Shows a yes/cancel prompt whose text comes in the "txt" extra of the launching intent. Yes opens
 * OpenNibbleMatrix and leaves this prompt in the back stack, while cancel finishes it.
 */
package com.nm.coffeeshoplite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class Add_CatgMessageActivity extends Activity implements
		OnClickListener {
	Button btn_yes;
	Button btn_cancelMessage;
	TextView tv_meg;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.add_catg_popup_message);
		btn_yes = (Button) findViewById(R.id.btn_yes);
		btn_cancelMessage = (Button) findViewById(R.id.btn_canmessage);
		tv_meg = (TextView) findViewById(R.id.tv_message);

		Intent i = getIntent();
		// The launching intent must carry extras; Category_Edit puts its question text under
		// "txt".
		String txt1 = i.getExtras().getString("txt");

		tv_meg.setText(txt1);
		btn_yes.setOnClickListener(this);
		btn_cancelMessage.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		// Both buttons share this listener, so the id of the pressed view picks the action.
		switch (v.getId()) {
		case R.id.btn_yes:
			Intent i = new Intent(Add_CatgMessageActivity.this,
					OpenNibbleMatrix.class);
			startActivity(i);

			break;
		case R.id.btn_canmessage:
			this.finish();
			break;

		default:
			break;
		}
	}

}
