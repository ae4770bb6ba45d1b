/*
 * Binds a list of menu items to rows showing each item's name and price in a typeface loaded from
 * the app's assets, with the name colour alternating by row position.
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
import com.nm.model.Item_Data;

import java.util.ArrayList;

public class CoffeeCakesAdapter extends BaseAdapter {
	
	Context context;
	ArrayList<Item_Data> coffee_cakes_list_ad;
	Typeface tf;
	
	public CoffeeCakesAdapter(Context con, ArrayList<Item_Data> coffee_cakes_list) {  
		context = con;
		coffee_cakes_list_ad = coffee_cakes_list;
		// Loaded once per adapter rather than per row; createFromAsset throws if the font file is
		// missing from assets.
		tf = Typeface.createFromAsset(context.getAssets(),"CupiddeLocke.ttf");
	}

	@Override
	public int getCount() {
		
		return coffee_cakes_list_ad.size();
	}

	@Override
	public Object getItem(int position) {
		
		return coffee_cakes_list_ad.size();
	}

	@Override
	public long getItemId(int position) {
		
		return coffee_cakes_list_ad.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if(row == convertView){
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.coff_row, null);
		}
		TextView tvName = (TextView)row.findViewById(R.id.textView_name);
		TextView tvPrice = (TextView)row.findViewById(R.id.textView_price);
		tvName.setText(coffee_cakes_list_ad.get(position).getItem_name());
		tvName.setTypeface(tf);
		tvPrice.setText(coffee_cakes_list_ad.get(position).getItem_price());
		tvPrice.setTypeface(tf);
		// Even positions get black names and odd positions white; for example, position 3 is
		// white.
		if(position%2==0)
			tvName.setTextColor(Color.parseColor("#000000"));
		else
			tvName.setTextColor(Color.parseColor("#ffffff"));
		return row;
	}
}
