/*
 * Lists the answers to one feedback entry inside its row's nested RecyclerView, showing each
 * answer's date and content from item_feedback_list_item. FeedBackAdapter creates one instance for
 * each entry it binds that has answers.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.FeedBackListBean;

import java.util.List;

public class FeedBackItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private List<FeedBackListBean.FlistBean.FeedbackanswerlistBean> feedbackanswerlist;

	public FeedBackItemAdapter(Context context, List<FeedBackListBean.FlistBean.FeedbackanswerlistBean> feedbackanswerlist) {
		this.feedbackanswerlist = feedbackanswerlist;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_list_item, parent, false);
		return new MyViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		MyViewHolder myHolder = (MyViewHolder) holder;

		String createdate = feedbackanswerlist.get(position).getCreatedate();
		// As in the parent list, every T in the date is swapped for a space. A null or empty date
		// leaves the time view's text as it was.
		if (!TextUtils.isEmpty(createdate)) {
			if (createdate.contains("T")) {
				String date = createdate.replace("T", " ");
				myHolder.tv_time_item.setText(date);
			} else {
				myHolder.tv_time_item.setText(createdate);
			}
		}

		// Prefixing "" turns a null content into the text null, so a String is always passed to
		// setText.
		myHolder.tv_content_item.setText("" + feedbackanswerlist.get(position).getContent());

	}

	@Override
	public int getItemCount() {
		return feedbackanswerlist.size();
	}


	class MyViewHolder extends RecyclerView.ViewHolder {
		TextView tv_time_item, tv_content_item;

		public MyViewHolder(View view) {
			super(view);
			tv_time_item = (TextView) view.findViewById(R.id.tv_time_item);
			tv_content_item = (TextView) view.findViewById(R.id.tv_content_item);
		}
	}
}
