/*
 * Shows a ListView of feedback entries, each with its time and message text. When an entry has
 * replies, they appear in a nested NoScrollListView filled by MsgPriceHintRightAdapter. Rows are
 * recycled through a ViewHolder in the view's tag, and the divider under the last row is hidden.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.FeedBackListBean;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;

import java.util.List;

public class MsgPriceHintAdapter extends BaseAdapter {
	private Context mContext;
	private List<FeedBackListBean.FlistBean> flist;

	public MsgPriceHintAdapter(Context mContext, List<FeedBackListBean.FlistBean> flist) {
		this.mContext = mContext;
		this.flist = flist;
	}

	@Override
	public int getCount() {
		return flist.size();
	}

	@Override
	public Object getItem(int position) {
		return flist.get(position);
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
			convertView = View.inflate(mContext, R.layout.adapter_msgprice_hint, null);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.left_msg = (TextView) convertView.findViewById(R.id.left_msg);
			holder.right_layout = (LinearLayout) convertView.findViewById(R.id.right_layout);
			holder.lv_right = (NoScrollListView) convertView.findViewById(R.id.lv_right);
			holder.ll_line_adapter = (LinearLayout)convertView.findViewById(R.id.ll_line_adapter);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}


		String createdate = flist.get(position).getCreatedate();
		// A time containing "T" between its date and time parts is shown with a space in its
		// place.
		if (!TextUtils.isEmpty(createdate)) {
			if (createdate.contains("T")) {
				holder.tv_time.setText(createdate.replace("T", " "));
			} else {
				holder.tv_time.setText(createdate);
			}
		}


		holder.left_msg.setText(flist.get(position).getContent()+"");

		// A new MsgPriceHintRightAdapter is built on every bind for this entry's replies; a null
		// or empty reply list hides the whole right_layout instead.
		if (flist.get(position).getFeedbackanswerlist() != null && flist.get(position).getFeedbackanswerlist().size() > 0) {
			holder.right_layout.setVisibility(View.VISIBLE);
			MsgPriceHintRightAdapter adapter = new MsgPriceHintRightAdapter(mContext, flist.get(position).getFeedbackanswerlist());
			holder.lv_right.setAdapter(adapter);
		} else {
			holder.right_layout.setVisibility(View.GONE);
		}

		// Only the final row drops its divider: with 4 entries, position 3 hides ll_line_adapter
		// and positions 0 to 2 show it.
		if (flist.size() - 1 == position) {
			holder.ll_line_adapter.setVisibility(View.GONE);
		} else {
			holder.ll_line_adapter.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	class ViewHolder {
		TextView tv_time, left_msg;
		NoScrollListView lv_right;
		LinearLayout right_layout, ll_line_adapter;
	}
}
