/*
 * Supplies a spinner with category names from a caller's array. getCount sizes the list by that
 * array, and getItem and getItemId map a position to its name and to the position itself. getView
 * reuses a recycled row when one is passed, inflating spinner_item only when none is, then writes
 * the name into its tv_spin text.
 */
package com.nm.coffeeshopadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nm.coffeeshoplite.R;

/**
 * Spinner adapter for category names. Each row shows one name, and getItem returns that name.
 */
public class Spinner_Adapter extends BaseAdapter {

	Context context;
	String[] catg_names;

	/**
	 * Keeps the caller's array itself, not a copy, so later changes to its elements show on the
	 * next redraw.
	 */
	public Spinner_Adapter(Context con, String[] category) {
		context = con;
		catg_names = category;
	}

	@Override
	public int getCount() {
		return catg_names.length;
	}

	@Override
	public Object getItem(int position) {
		return catg_names[position];
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so an id follows the array order rather than any stored
		// category id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// Spinners pass back earlier rows, and inflating only on null keeps one view per visible
		// slot.
		if (row == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.spinner_item, null);
		}
		TextView tv_spin = (TextView) row.findViewById(R.id.tv_spin);
		tv_spin.setText(catg_names[position]);
		return row;
	}
}
