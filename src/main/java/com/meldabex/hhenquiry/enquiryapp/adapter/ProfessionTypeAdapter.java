/*
 * Shows a list of plain strings as numbered rows in the item_mulu_list layout, reusing row views
 * through a ViewHolder stored in each view's tag.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

import java.util.List;

public class ProfessionTypeAdapter extends BaseAdapter {

	private Context mContext;
	private List<String> typeList;

	public ProfessionTypeAdapter(Context context,List<String> list) {
		this.mContext = context;		
		this.typeList = list;
	}

	@Override
	public int getCount() {
		return typeList.size();
	}

	@Override
	public Object getItem(int position) {
		return typeList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v;
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			v = View.inflate(mContext, R.layout.item_mulu_list, null);
			holder.tv_city_name = (TextView) v.findViewById(R.id.tv_city_name);
			holder.ll_color = (LinearLayout) v.findViewById(R.id.ll_color);
			v.setTag(holder);
		} else {
			v = convertView;
			holder = (ViewHolder) v.getTag();
		}
		// Numbering is one-based from the position, so position 0 holding "A" shows "[1]A". The
		// numbers follow list order, not any id.
		holder.tv_city_name.setText("["+(position+1)+"]"+typeList.get(position));
		return v;
	}

	/**
	 * Holds the looked-up child views so that recycled rows skip findViewById.
	 */
	class ViewHolder {
		TextView tv_city_name;
		LinearLayout ll_color;
	}

}
