/*
 * Shows a selectable list of numbered periods in item_list_data rows, built from two parallel
 * Integer lists: one holds years and the other holds period numbers. One position is drawn
 * highlighted. The highlighted position is fixed at construction, and no method here changes it.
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

public class SearchDataAdapter extends BaseAdapter {
	
	private Context mContext;
	/**
	 * These are parallel lists, so index i of each belongs to the same row. getCount uses only the
	 * first, so the second must be at least as long or getView throws.
	 */
	private List<Integer> plistBeanList,plistBeanListMon;
	/**
	 * The position to highlight; a value outside 0..getCount()-1 leaves every row unhighlighted.
	 */
	private int selectedPosition;
	
	public SearchDataAdapter(Context mContext, List<Integer> plistBeanList,
			List<Integer> plistBeanListMon, int selectedPosition) {
		this.mContext = mContext;
		this.plistBeanList = plistBeanList;
		this.plistBeanListMon = plistBeanListMon;
		this.selectedPosition = selectedPosition;
	}

	@Override
	public int getCount() {
		return plistBeanList.size();
	}

	@Override
	public Object getItem(int position) {
		return plistBeanList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		View view;

		// A fresh row is inflated and its views are cached in a ViewHolder tag; a recycled row
		// reuses that holder.
		if (convertView == null) {
			// 没有缓存
			viewHolder = new ViewHolder();
			view = View.inflate(mContext, R.layout.item_list_data, null);
			viewHolder.tv_year  = (TextView) view.findViewById(R.id.tv_year); 
			viewHolder.tv_month = (TextView) view.findViewById(R.id.tv_month);
			viewHolder.ll_color = (LinearLayout) view.findViewById(R.id.ll_color);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
			view = convertView;
		}
		// Numbering starts at 1: position 0 with year Y and period 3 shows "[1] Y第" and "3期".
		int week = position+1;
		Integer year = plistBeanList.get(position);
		Integer mon  = plistBeanListMon.get(position);
		viewHolder.tv_year.setText("["+week+"]"+" "+String.valueOf(year)+"第");
		viewHolder.tv_month.setText(String.valueOf(mon)+"期");
		// Both branches set the text and background colors, so a recycled row that was highlighted
		// is reset when it shows another position.
		if(selectedPosition == position){
			viewHolder.tv_year.setTextColor(mContext.getResources().getColor(R.color.white));
			viewHolder.tv_month.setTextColor(mContext.getResources().getColor(R.color.white));
			viewHolder.ll_color.setBackgroundColor(mContext.getResources().getColor(R.color.select_position));
		}else{
			viewHolder.tv_year.setTextColor(mContext.getResources().getColor(R.color.unify_textColor));
			viewHolder.tv_month.setTextColor(mContext.getResources().getColor(R.color.unify_textColor));
			viewHolder.ll_color.setBackgroundColor(mContext.getResources().getColor(R.color.white));
		}
		return view;
	}
	
	
	/**
	 * Caches the two labels and the container whose background marks the selected row.
	 */
	class ViewHolder {
		TextView tv_year,tv_month;
		LinearLayout ll_color;
	}

}
