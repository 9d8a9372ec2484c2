/*
 * Backs a ListView of picture entries. Each row is one TextView showing the entry's name followed
 * by its page count in brackets, and rows are reused through a holder stored in the view tag.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.PicturePopuBean;

import java.util.List;

public class PicturePopuAdapter extends BaseAdapter {

	private Context mContext;
	private List<PicturePopuBean.ListBean> popuBeanList;

	public PicturePopuAdapter(Context context, List<PicturePopuBean.ListBean> list) {
		this.mContext = context;
		this.popuBeanList = list;
	}

	@Override
	public int getCount() {
		return popuBeanList.size();
	}

	@Override
	public Object getItem(int i) {
		return popuBeanList.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The row id is just the position, so ids do not follow an item if the list is reordered.
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {

		ViewHolder holder;
		// Only a new view is inflated and looked up; a reused view gets its cached TextView back
		// from the tag.
		if (view == null) {
			holder = new ViewHolder();
			view = View.inflate(mContext, R.layout.item_picture_list, null);
			holder.tv_nul = (TextView) view.findViewById(R.id.tv_nul);
			view.setTag(holder);

		} else {
			holder = (ViewHolder) view.getTag();
		}

		// For a pname of "A" and pages of 3, the row reads "A[第3页]".
		holder.tv_nul.setText(popuBeanList.get(i).getPname()+"[第"
				+popuBeanList.get(i).getPages()+"页]");
		return view;
	}

	class ViewHolder {
		TextView tv_nul;
	}
}
