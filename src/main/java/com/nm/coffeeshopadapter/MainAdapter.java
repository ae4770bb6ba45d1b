/*
 * Lists category names in alternating black and white rows, each drawn in a custom font loaded
 * from the app's assets.
 */
package com.nm.coffeeshopadapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nm.coffeeshoplite.R;
import com.nm.model.Category_Data;

import java.util.ArrayList;

public class MainAdapter extends BaseAdapter {

	Context context;
	ArrayList<Category_Data> coff_array;
	Integer[] color = { Color.WHITE, Color.BLACK };
	Typeface tf;

	public MainAdapter(Context con,	ArrayList<Category_Data> coffie_category_list) 
	{
		context=con;
		coff_array=coffie_category_list;
		// The font is read from assets once when the adapter is built and then shared by every row
		// in getView.
		tf = Typeface.createFromAsset(context
				.getAssets(), "CupiddeLocke.ttf");
		
	}
	
	@Override
	public int getCount() {
		return coff_array.size();
	}

	@Override
	public Object getItem(int position) {
		return coff_array.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
	
		
		View row=convertView;
		
		if(row==convertView)
		{
			LayoutInflater inflator=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row=inflator.inflate(R.layout.main_adapter, null);
		}
		TextView tv_category=(TextView) row.findViewById(R.id.textView_mainadapter);
		// String concatenation turns a null category name into the text null instead of failing.
		tv_category.setText(""+coff_array.get(position).getCategory_name());
		
		tv_category.setTypeface(tf);
		// Alternate black and white rows
		if (position % 2 == 0) {
			tv_category.setBackgroundColor(Color.parseColor("#000000"));
			tv_category.setTextColor(Color.WHITE);

		} else {
			tv_category.setBackgroundColor(Color.parseColor("#ffffff"));
			tv_category.setTextColor(Color.BLACK);

		}
		
		
		return row;
	}
}
