/*
 * Lists entries as ListView rows, each labelled with its 1-based index and its years and months
 * values. The one row whose position equals the selectedPosition given at construction is
 * highlighted. Rows are recycled through a ViewHolder kept in each view's tag.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgDataBean;

import java.util.List;

public class MsgDataAdapter extends BaseAdapter {
	private Context mContext;
	private List<MsgDataBean.PlistBean> plistBeanList;
	/**
	 * Set only in the constructor, so changing the highlight needs a new adapter; a value outside
	 * 0 to count-1 highlights no row.
	 */
	private int selectedPosition;
	
	public MsgDataAdapter(Context mContext, List<MsgDataBean.PlistBean> plistBeanList, int selectedPosition) {
		this.mContext = mContext;
		this.plistBeanList = plistBeanList;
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
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.item_list_data, null);
			viewHolder.tv_year = (TextView)convertView.findViewById(R.id.tv_year);
			viewHolder.tv_month = (TextView) convertView.findViewById(R.id.tv_month);
			viewHolder.ll_color = (LinearLayout)convertView.findViewById(R.id.ll_color);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder)convertView.getTag();
		}
		
		MsgDataBean.PlistBean plistBean = plistBeanList.get(position);

		// Position 0 with years 5 and months 3 reads "[1] 5第" and "3期".
		viewHolder.tv_year.setText("["+(position+1)+"] "+plistBean.getYears() + "第");
		viewHolder.tv_month.setText(plistBean.getMonths() + "期");

		// Both branches set all three colours, so a recycled row that was highlighted is reset
		// when rebound to another position.
		if (selectedPosition == position) {
			viewHolder.tv_year.setTextColor(mContext.getResources().getColor(R.color.white));
			viewHolder.tv_month.setTextColor(mContext.getResources().getColor(R.color.white));
			viewHolder.ll_color.setBackgroundColor(mContext.getResources().getColor(R.color.select_position));
		} else {
			viewHolder.tv_year.setTextColor(mContext.getResources().getColor(R.color.unify_textColor));
			viewHolder.tv_month.setTextColor(mContext.getResources().getColor(R.color.unify_textColor));
			viewHolder.ll_color.setBackgroundColor(mContext.getResources().getColor(R.color.white));
		}
		return convertView;
	}

	class ViewHolder {
		TextView tv_year, tv_month;
		LinearLayout ll_color;
	}
}
