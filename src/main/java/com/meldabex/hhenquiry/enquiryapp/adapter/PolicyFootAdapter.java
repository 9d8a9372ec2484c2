/*
 * Backs a ListView of footer notice entries. Each row shows the rule name and the first 10
 * characters of the creation time, and rows are reused through a tagged holder.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.NoticFootBean;

import java.util.List;

public class PolicyFootAdapter extends BaseAdapter {

	private Context mContext;
	private List<NoticFootBean.FlistBean> flistBeanList;

	public PolicyFootAdapter(Context context, List<NoticFootBean.FlistBean> list) {
		this.mContext = context;
		this.flistBeanList = list;
	}

	@Override
	public int getCount() {
		return flistBeanList.size();
	}

	@Override
	public Object getItem(int i) {
		return flistBeanList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {

		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = View.inflate(mContext, R.layout.item_noticfoot_list, null);
			// Uses the same row layout and view ids as the collect list.
			holder.tv = (TextView) view.findViewById(R.id.tv_rulesname);
			holder.tvTime = (TextView) view.findViewById(R.id.tv_starttime);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		holder.tv.setText(flistBeanList.get(i).getRulesname());
		String createdate = flistBeanList.get(i).getCreatedate();

		// Any value of at least 10 characters is cut to its first 10, so "abcdefghijkl" shows
		// "abcdefghij". Shorter, empty or null values leave the time view unset.
		if (!"".equals(createdate)&&createdate!=null&&createdate.length()>=10) {
			holder.tvTime.setText(createdate.substring(0, 10));
		}
		return view;
	}

	class ViewHolder {
		TextView tv,tvTime;
	}
}
