/*
 * Lists AppendTypeBean items as numbered rows of the form name--num, in the same item_mulu_list
 * layout. Rows are recycled through a tagged ViewHolder. The index, name and count are read from
 * each bean at bind time.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.AppendTypeBean;

import java.util.List;

public class ProfessionTypeChildAdapter extends BaseAdapter {

	private Context mContext;
	private List<AppendTypeBean> appendList;

	public ProfessionTypeChildAdapter(Context context,List<AppendTypeBean> list) {
		this.mContext = context;		
		this.appendList = list;
	}

	@Override
	public int getCount() {
		return appendList.size();
	}

	@Override
	public Object getItem(int position) {
		return appendList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v;
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			v = View.inflate(mContext, R.layout.item_mulu_list, null);
			holder.tv_city_name = (TextView) v.findViewById(R.id.tv_city_name);
			holder.ll_color = (LinearLayout) v.findViewById(R.id.ll_color);
			v.setTag(holder);
		} else {
			v = convertView;
			holder = (ViewHolder) v.getTag();
		}
		// Position 2 with name "X" and num 5 reads "[3]X--5". String concatenation shows a null
		// name as "null" rather than throwing.
		holder.tv_city_name.setText("["+(position+1)+"]"+appendList.get(position).getName()+"--"+appendList.get(position).getNum());
		return v;
	}

	/**
	 * Filled once per inflated row and reused through the view's tag.
	 */
	class ViewHolder {
		TextView tv_city_name;
		LinearLayout ll_color;
	}

}
