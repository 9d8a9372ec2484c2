/*
 * Shows month numbers with a "月" suffix in the brand-row layout and highlights the row whose value
 * equals the stored month. Highlighting goes by value, not by position. setSelectedPosition stores
 * a month value and redraws, and getView compares each entry against that value.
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

public class ProjectMonthAdapter extends BaseAdapter {

	private Context mContext;
	private List<Integer> dataMonths;

	/**
	 * Month value to highlight. A null value highlights no row.
	 */
	private Integer month;
	private int selectedPosition = 0;

	public ProjectMonthAdapter(Context context, List<Integer> dataMonths,
							   Integer month) {
		this.mContext = context;
		this.dataMonths = dataMonths;
		this.month = month;
	}

	@Override
	public int getCount() {
		return dataMonths.size();
	}

	@Override
	public Object getItem(int position) {
		return dataMonths.get(position);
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

		holder.tv_name.setText(String.valueOf(dataMonths.get(position)) + "月");

		// equals compares Integer values, whereas == would compare object identity and could miss
		// equal months held in different Integer objects. Example: month 3 against entries 1 to 12
		// highlights index 2, labelled "3月".
		if (month != null && month.equals(dataMonths.get(position))) {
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
	 * The argument is a month value matched against list entries, not a row index. A value that is
	 * absent from the list clears every highlight.
	 */
	public void setSelectedPosition(Integer month) {
		this.month = month;
		notifyDataSetChanged();
	}

	class ViewHolder {
		LinearLayout ll_color;
		TextView tv_name;
	}

}
