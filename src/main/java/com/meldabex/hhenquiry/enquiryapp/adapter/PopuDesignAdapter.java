/*
 * Backs a ListView that shows each string of a list as one row, using a tagged holder for reuse.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

import java.util.List;

public class PopuDesignAdapter extends BaseAdapter {

	private Context mContext;
	private List<String> numLists;

	public PopuDesignAdapter(Context context, List<String> list) {
		this.mContext = context;
		this.numLists = list;
	}

	@Override
	public int getCount() {
		return numLists.size();
	}

	@Override
	public Object getItem(int i) {
		return numLists.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {

		ViewHolder holder;
		if (view == null) {
			view = View.inflate(mContext, R.layout.design_adapter_popu, null);
			holder = new ViewHolder();
			// tv_num is bound to the layout's tv_project view.
			holder.tv_num = (TextView) view.findViewById(R.id.tv_project);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// The string is shown exactly as stored in the list.
		holder.tv_num.setText(numLists.get(i));

		return view;
	}

	class ViewHolder {
		TextView tv_num;
	}
}
