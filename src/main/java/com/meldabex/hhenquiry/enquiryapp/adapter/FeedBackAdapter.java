/*
 * Shows a RecyclerView of feedback entries. Each entry has a countdown number, a created date and
 * its content text. When the entry has answers, it also shows a nested RecyclerView of those
 * answers, driven by a FeedBackItemAdapter. onCreateViewHolder inflates item_feedback_list,
 * MyViewHolder looks up its views once, and onBindViewHolder fills them for each position from the
 * shared list.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.FeedBackListBean;

import java.util.List;

public class FeedBackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private Context mContext;
	private List<FeedBackListBean.FlistBean> list;

	public FeedBackAdapter(Context context, List<FeedBackListBean.FlistBean> list) {
		mContext = context;
		this.list = list;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_list, parent, false);
		return new MyViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		MyViewHolder myHolder = (MyViewHolder) holder;

		// Numbers count down from the list size. With 5 entries, position 0 shows 5 and position 4
		// shows 1.
		int number = list.size() - position;
		myHolder.tv_num_item.setText("" + number);

		String createdate = list.get(position).getCreatedate();
		if (!TextUtils.isEmpty(createdate)) {
			// Every T in the date string is replaced by a space before display.
			if (createdate.contains("T")) {
				String date = createdate.replace("T", " ");
				myHolder.tv_time_item.setText(date);
			} else {
				myHolder.tv_time_item.setText(createdate);
			}
		}
		myHolder.tv_content_item.setText("" + list.get(position).getContent());
		// A new layout manager and answer adapter are built on every bind, so a recycled holder
		// shows the answers of its current entry. Entries with a null or empty answer list hide
		// the whole block.
		if (list.get(position).getFeedbackanswerlist() != null && list.get(position).getFeedbackanswerlist().size() > 0) {
			myHolder.ll_hide_item.setVisibility(View.VISIBLE);
			myHolder.rv_feedback_item.setLayoutManager(new LinearLayoutManager(mContext));
			FeedBackItemAdapter adapter = new FeedBackItemAdapter(mContext, list.get(position).getFeedbackanswerlist());
			myHolder.rv_feedback_item.setAdapter(adapter);
		} else {
			myHolder.ll_hide_item.setVisibility(View.GONE);
		}
	}

	@Override
	public int getItemCount() {
		return list.size();
	}


	class MyViewHolder extends RecyclerView.ViewHolder {
		TextView tv_num_item, tv_time_item, tv_content_item;
		RecyclerView rv_feedback_item;
		LinearLayout ll_hide_item;

		public MyViewHolder(View view) {
			super(view);
			tv_num_item = (TextView) view.findViewById(R.id.tv_num_item);
			tv_time_item = (TextView) view.findViewById(R.id.tv_time_item);
			tv_content_item = (TextView) view.findViewById(R.id.tv_content_item);
			rv_feedback_item = (RecyclerView) view.findViewById(R.id.rv_feedback_item);
			ll_hide_item = (LinearLayout) view.findViewById(R.id.ll_hide_item);
		}
	}
}
