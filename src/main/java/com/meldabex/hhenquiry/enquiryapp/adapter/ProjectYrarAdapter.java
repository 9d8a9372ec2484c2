/*
 * Shows year numbers with a "年" suffix and highlights the row whose entry equals the stored year.
 * It reuses the brand-row layout and the holder pattern. setSelectedPosition replaces the stored
 * year and redraws, and getView then styles each row by comparing its value with that year.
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

public class ProjectYrarAdapter extends BaseAdapter {

	private Context mContext;
	private List<Integer> dataYears;

	/**
	 * Year value to highlight. A null value leaves every row unhighlighted.
	 */
	private Integer year;
	private int selectedPosition = 0;

	public ProjectYrarAdapter(Context context, List<Integer> dataYears,
			Integer year) {
		this.mContext = context;
		this.dataYears = dataYears;
		this.year = year;
	}

	@Override
	public int getCount() {
		return dataYears.size();
	}

	@Override
	public Object getItem(int position) {
		return dataYears.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		View v;
		if (convertView == null) {
			holder = new ViewHolder();
			v = View.inflate(mContext, R.layout.item_list_project_brand, null);
			holder.tv_name = (TextView) v.findViewById(R.id.tv_name);
			holder.ll_color = (LinearLayout) v.findViewById(R.id.ll_color);
			v.setTag(holder);
		} else {
			v = convertView;
			holder = (ViewHolder) v.getTag();
		}

		holder.tv_name.setText(String.valueOf(dataYears.get(position)) + "年");

		// The match uses equals on values, so the year is found at whatever index it sits in the
		// list. A year that is not in the list highlights nothing.
		if (year != null && year.equals(dataYears.get(position))) {
			holder.tv_name.setTextColor(mContext.getResources().getColor(
					R.color.bg_brand_select));
			holder.ll_color.setBackgroundColor(mContext.getResources().getColor(
					R.color.bg_brand));
		} else {
			holder.tv_name.setTextColor(mContext.getResources().getColor(
					R.color.bg_brand_unselect));
			holder.ll_color.setBackgroundColor(mContext.getResources().getColor(
					R.color.white));
		}
		return v;
	}

	/**
	 * Takes a year value, not an index, and redraws so the visible rows pick up the change.
	 */
	public void setSelectedPosition(Integer year) {
		this.year = year;
		notifyDataSetChanged();
	}

	class ViewHolder {
		LinearLayout ll_color;
		TextView tv_name;
	}

}
