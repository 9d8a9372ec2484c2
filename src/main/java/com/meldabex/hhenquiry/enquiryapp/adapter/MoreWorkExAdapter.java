/*
 * Feeds a ListView with work-history entries: each row shows the entry's three text fields, a
 * month range built from its begin and end times, and an arrow icon. Rows are recycled through the
 * ViewHolder stored in each view's tag. The type string passed in at construction decides, once
 * for the whole list, whether the arrow is shown.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.MoreWorkExBean;

import java.util.List;

public class MoreWorkExAdapter extends BaseAdapter {
	private Context mContext;
	private List<MoreWorkExBean.WorkListBean> workListBeanList;
	/**
	 * Compared against "resume" in getView; any other value, including null, keeps the arrow
	 * visible.
	 */
	private String type;

	public MoreWorkExAdapter(Context mContext, List<MoreWorkExBean.WorkListBean> workListBeanList, String type) {
		this.mContext = mContext;
		this.workListBeanList = workListBeanList;
		this.type = type;
	}

	@Override
	public int getCount() {
		return workListBeanList.size();
	}

	@Override
	public Object getItem(int position) {
		return workListBeanList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.item_work_ex_list, null);
			holder = new ViewHolder();
			holder.tv_wcname = (TextView) convertView.findViewById(R.id.tv_wcname);
			holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
			holder.tv_wptype = (TextView) convertView.findViewById(R.id.tv_wptype);
			holder.tv_wpname = (TextView) convertView.findViewById(R.id.tv_wpname);
			holder.iv_go = (ImageView) convertView.findViewById(R.id.iv_go);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.tv_wcname.setText(workListBeanList.get(position).getW_cname());
		holder.tv_wptype.setText(workListBeanList.get(position).getW_ptype());
		holder.tv_wpname.setText(workListBeanList.get(position).getW_pname());

		String w_btime = workListBeanList.get(position).getW_btime();
		String w_etime = workListBeanList.get(position).getW_etime();

		// Only the first two dash-separated parts of each time are kept, so begin "A-B-C" and end
		// "D-E-F" display as "A-B -- D-E"; a null or dash-free end time leaves the range open, as
		// "A-B -- ".
		if (w_btime != null) {
			if (w_btime.contains("-")) {
				String[] beginParts = w_btime.split("-");
				String[] endParts = w_etime != null && w_etime.contains("-") ? w_etime.split("-") : null;

				holder.tv_date.setText(beginParts[0] + "-" + beginParts[1] + " -- " + (endParts != null ? endParts[0] + "-" + endParts[1] : ""));
			}
		}

		// Recycled rows share one holder, so visibility is set on both branches rather than only
		// when hiding.
		if ("resume".equals(type)) {
			holder.iv_go.setVisibility(View.GONE);
		} else {
			holder.iv_go.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	class ViewHolder {
		TextView tv_wcname, tv_date;
		TextView tv_wptype, tv_wpname;
		ImageView iv_go;
	}
}
