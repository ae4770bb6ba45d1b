/*
 * Full-screen activity with no title bar that, once created, loads one fixed web address into the
 * WebView of the web_vw layout.
 */
package com.nm.coffeeshoplite;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

/**
 * Shows the maker's page, offered by the upgrade prompt's Yes.
 */
public class OpenNibbleMatrix extends Activity {
	static final String URL = "http://www.nibblematrix.com";

	WebView web_view;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, since Android rejects window features requested after
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.web_vw);

		web_view = (WebView) findViewById(R.id.web_view);
		web_view.loadUrl(URL);
	}
}
