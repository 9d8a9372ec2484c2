/*
 * Binds a list of CoefficientBean to rows of list_coeff_item, showing each bean's name and its num
 * as text. Views are looked up once per inflated row and reused through a ViewHolder kept in the
 * row's tag.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.CoefficientBean;

import java.util.List;

public class FeeCoefficientAdapter extends BaseAdapter {
	private Context mContext;
	private List<CoefficientBean> coefficientBeanList;

	public FeeCoefficientAdapter(Context mContext, List<CoefficientBean> coefficientBeanList) {
		this.mContext = mContext;
		this.coefficientBeanList = coefficientBeanList;
	}

	@Override
	public int getCount() {
		return coefficientBeanList.size();
	}

	@Override
	public Object getItem(int position) {
		return coefficientBeanList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the item id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.list_coeff_item, null);
			holder.name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.num = (TextView) convertView.findViewById(R.id.tv_num);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.name.setText(coefficientBeanList.get(position).getName());
		// Concatenating with "" turns the value into a String, whatever type getNum returns, so it
		// is shown as text.
		holder.num.setText("" + coefficientBeanList.get(position).getNum());
		return convertView;
	}

	class ViewHolder {
		TextView name;
		TextView num;
	}
}
