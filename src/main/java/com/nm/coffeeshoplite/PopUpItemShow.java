/*
 * Shows one menu item with no title bar: its name, price and picture arrive as the intent extras
 * name1, price1 and image1. The name and price are drawn with two fonts loaded from assets. The
 * picture is decoded from the assets folder image/ using the given file name.
 */
package com.nm.coffeeshoplite;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class PopUpItemShow extends Activity implements OnClickListener {

	ImageView item_img;
	TextView tv_item_name, tv_item_price;
	Typeface tf,rf;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.popupitem_showactivity);

		item_img = (ImageView) findViewById(R.id.item_image);
		tv_item_name = (TextView) findViewById(R.id.tv_name);
		tv_item_price = (TextView) findViewById(R.id.tv_price);
		
		tf=Typeface.createFromAsset(getAssets(), "CupiddeLocke.ttf");
		rf=Typeface.createFromAsset(getAssets(), "Rupee.ttf");

		/*** Fetching data from previous activity ***/
		Intent i = getIntent();
		String name = i.getExtras().getString("name1");
		String price = i.getExtras().getString("price1");
		String image = i.getExtras().getString("image1");
		
		/*** Setting name, price and image ***/
		tv_item_name.setText(name);
		tv_item_name.setTypeface(tf);
		// The price is prefixed with a backquote character and drawn in the rf font.
		tv_item_price.setText("`"+price);
		tv_item_price.setTypeface(rf);
		AssetManager assM = getAssets();
		InputStream istr = null;
		try {
			// If the asset can't be opened, the stack trace is printed and istr stays null, which
			// the close step below checks for.
			istr = assM.open("image/" + image);
		} catch (IOException e) {
			e.printStackTrace();
		}

		Bitmap bitmap = BitmapFactory.decodeStream(istr);
		try {
			if (istr != null) {
				istr.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		item_img.setImageBitmap(bitmap);
	}

	@Override
	public void onClick(View arg0) {

	}

}
