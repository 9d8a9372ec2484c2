/*
 * Shows draft enquiries (EnquDraftsBean.InquirylistBean) in swipeable item_drafts_list rows and
 * lets the user delete one from the swipe menu. A delete closes the open swipe row through the
 * SwipeLayoutManager singleton and removes the bean from the caller's list. It then posts the
 * deletion to the server by inquiry id and refreshes the list.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.EnquDraftsBean;
import com.meldabex.hhenquiry.enquiryapp.recly.SwipeLayout;
import com.meldabex.hhenquiry.enquiryapp.recly.SwipeLayoutManager;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ReplyEnquAdapter extends  BaseAdapter{
	
	private Context mContext;
	/**
	 * Held by reference, so a delete here also removes the entry from the list the caller passed
	 * in.
	 */
	private List<EnquDraftsBean.InquirylistBean> beanList;
	
	public ReplyEnquAdapter(Context mContext,List<EnquDraftsBean.InquirylistBean> beanList) {
		this.mContext = mContext;
		this.beanList = beanList;
	}

	@Override
	public int getCount() {
		return beanList.size();
	}

	@Override
	public Object getItem(int position) {
		return beanList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		View view;

		if (convertView == null) {
			// 没有缓存
			viewHolder = new ViewHolder();
			view = View.inflate(mContext, R.layout.item_drafts_list, null);
			viewHolder.tv_drafts_name  = (TextView) view.findViewById(R.id.tv_drafts_name);
			viewHolder.tv_drafts_data  = (TextView) view.findViewById(R.id.tv_drafts_data);
			viewHolder.tv_drafts_num   = (TextView) view.findViewById(R.id.tv_drafts_num);
			viewHolder.swipe_delete    = (TextView) view.findViewById(R.id.swipe_delete);
			viewHolder.swipelayout     = (SwipeLayout) view.findViewById(R.id.swipelayout);
			view.setTag(viewHolder);
		} else {
			// 有缓存
			viewHolder = (ViewHolder) convertView.getTag();
			view = convertView;
		}
		final EnquDraftsBean.InquirylistBean myEnquBean = beanList.get(position);
		viewHolder.tv_drafts_name.setText(myEnquBean.getName());
		String creatdate = myEnquBean.getCreatedate();
		// createdate is split at "T" and re-joined with a space, so it must contain a "T" or
		// date[1] is out of range and getView throws. Example: "aaaTbbb" is shown as "aaa bbb".
		// Note that tv_drafts_data receives the total number and tv_drafts_num receives this date.
		String[] date = creatdate.split("T");
		viewHolder.tv_drafts_data.setText(myEnquBean.getTotalnum());
		viewHolder.tv_drafts_num.setText(date[0]+" "+date[1]);

		 //设置长按和点击事件
		viewHolder.swipelayout.setOnSwipeLayoutClickListener(new SwipeLayout.OnSwipeLayoutClickListener() {
			@Override
			public void onClick() {
			}
			@Override
			public void onLongClick() {
			}
		});
		// The listener captures this row's bean, not its index, so remove() deletes the right
		// entry even after earlier rows have been removed.
		viewHolder.swipe_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//关闭（必写）
				SwipeLayoutManager.getInstance().closeOpenInstance();
				// The entry is removed locally before the request is sent and whatever the reply
				// is. notifyDataSetChanged runs last so that getCount sees the shorter list.
				beanList.remove(myEnquBean);
				int inquiryid = myEnquBean.getInquiryid();
				delectData(inquiryid);
				notifyDataSetChanged();
			}
		});

		return view;
	}

	/**
	 * 删除草稿箱里数据
	 * @param inquiryid
	 */
	private void delectData(int inquiryid) {
		// Sends inquiry.inquiryid as a POST parameter and tags the request with this adapter;
		// onSuccess only logs the response body.
		OkGo.post("https://www.price-query.example/hhxj/phone_delInquiry")
				.tag(this)
				.params("inquiry.inquiryid",inquiryid)
				.execute(new StringCallback() {
					@Override
					public void onSuccess(String s, Call call, Response response) {
						LogUtils.i("删除成功",s);
					}
				});

	}

	/**
	 * Caches the row's views, including the swipe container and its delete button, so lookups
	 * happen once per inflated row.
	 */
	class ViewHolder {
		TextView tv_drafts_name , tv_drafts_data;
		TextView tv_drafts_num  , swipe_delete;
		SwipeLayout swipelayout;
	}

}
