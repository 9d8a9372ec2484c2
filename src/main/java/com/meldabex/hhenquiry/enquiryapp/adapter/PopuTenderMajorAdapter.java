/*
 * Backs a ListView of tender-file majors for a popup. Each row shows the entry's ttname, and the
 * single row whose index equals the check value given at construction is highlighted. Rows are
 * reused through a tagged holder.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.TenderfileMajorBean;

import java.util.List;

public class PopuTenderMajorAdapter extends BaseAdapter {

	private Context mContext;
	private List<TenderfileMajorBean.ListBean> mlistBeanList;
	/**
	 * The selected index is fixed at construction. Any value that is not a valid index, such as
	 * -1, highlights no row.
	 */
	private int check2;

	public PopuTenderMajorAdapter(Context context, List<TenderfileMajorBean.ListBean> list,int check) {
		this.mContext = context;
		this.mlistBeanList = list;
		this.check2=check;
	}

	@Override
	public int getCount() {
		return mlistBeanList.size();
	}

	@Override
	public Object getItem(int i) {
		return mlistBeanList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {

		PopuTenderMajorAdapter.ViewHolder holder;
		if (view == null) {
			holder = new PopuTenderMajorAdapter.ViewHolder();
			// Shares the item_area_list row layout and its tv_area and ll_area ids.
			view = View.inflate(mContext, R.layout.item_area_list, null);
			holder.tv_area = (TextView) view.findViewById(R.id.tv_area);
			holder.ll_area = (LinearLayout) view.findViewById(R.id.ll_area);
			view.setTag(holder);

		} else {
			holder = (PopuTenderMajorAdapter.ViewHolder) view.getTag();
		}

		holder.tv_area.setText(mlistBeanList.get(i).getTtname());
		// The matching row gets white text on the select_position background, and every other row
		// is reset to unify_textColor on white. Setting both states on every call keeps recycled
		// views from carrying an old highlight; with check 0, only the first row is marked.
		if (check2==i){
			holder.tv_area.setTextColor(mContext.getResources().getColor(R.color.white));
			holder.ll_area.setBackgroundColor(mContext.getResources().getColor(R.color.select_position));
		}else {
			holder.tv_area.setTextColor(mContext.getResources().getColor(R.color.unify_textColor));
			holder.ll_area.setBackgroundColor(mContext.getResources().getColor(R.color.white));
		}
		return view;
	}

	class ViewHolder {
		TextView tv_area;
		LinearLayout ll_area;
	}
}
