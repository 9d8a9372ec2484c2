/*
 * Fills the nested reply list inside a feedback row with each reply's time and text, recycling
 * rows through a ViewHolder kept in the view's tag.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.FeedBackListBean;

import java.util.List;

public class MsgPriceHintRightAdapter extends BaseAdapter {
	private Context mContext;
	/**
	 * Stored as passed by MsgPriceHintAdapter, so the count and items come straight from the
	 * parent entry's reply list.
	 */
	private List<FeedBackListBean.FlistBean.FeedbackanswerlistBean> feedbackanswerlist;

	public MsgPriceHintRightAdapter(Context mContext, List<FeedBackListBean.FlistBean.FeedbackanswerlistBean> feedbackanswerlist) {
		this.mContext = mContext;
		this.feedbackanswerlist = feedbackanswerlist;
	}

	@Override
	public int getCount() {
		return feedbackanswerlist.size();
	}

	@Override
	public Object getItem(int position) {
		return feedbackanswerlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.adapter_msgprice_hint_right, null);
			holder.tv_time_right = (TextView) convertView.findViewById(R.id.tv_time_right);
			holder.right_msg = (TextView) convertView.findViewById(R.id.right_msg);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		String createdate = feedbackanswerlist.get(position).getCreatedate();
		if (!TextUtils.isEmpty(createdate)) {
			// The T separating date and time is replaced with a space, matching the parent row's
			// formatting.
			if (createdate.contains("T")) {
				holder.tv_time_right.setText(createdate.replace("T", " "));
			} else {
				holder.tv_time_right.setText(createdate);
			}
		}

		// Appending an empty string turns the content into a String for setText.
		holder.right_msg.setText(feedbackanswerlist.get(position).getContent()+"");
		return convertView;
	}

	class ViewHolder {
		TextView tv_time_right, right_msg;
	}
}
