/*
 * ListView adapter for a product manual's catalogue: one TextView per row, cached in a ViewHolder
 * tag and rebound with the entry's label on every call. The list must not be null, since getCount
 * reads its size directly.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ProductPopuBean;

import java.util.List;

/**
 * Catalogue of a product manual: each entry as its name followed by its page number in brackets.
 */
public class ProductPopuAdapter extends BaseAdapter {

	private Context mContext;
	private List<ProductPopuBean.ListBean> popuBeanList;

	public ProductPopuAdapter(Context context, List<ProductPopuBean.ListBean> list) {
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
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = View.inflate(mContext, R.layout.item_picture_list, null);
			holder.tv_nul = (TextView) view.findViewById(R.id.tv_nul);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// Name and page number are joined by concatenation, so name "X" with pages 3 shows
		// "X[第3页]".
		holder.tv_nul.setText(popuBeanList.get(i).getGname() + "[第" + popuBeanList.get(i).getPages() + "页]");
		return view;
	}

	class ViewHolder {
		TextView tv_nul;
	}
}
