/*
 * Binds SecondQuotaBean.ModularListBean items to adapter_floor_list rows. Each row shows the
 * item's mname and time. From the first entry of its timesList only, it also shows that entry's
 * timename, its tnum after a 定额编号: label, and its newtime. Views are found once per inflated row
 * and kept in a FloorHolder tag for reuse.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.SecondQuotaBean;

import java.util.List;

public class FloorProjectAdapter extends BaseAdapter {
	private Context mContext;
	private List<SecondQuotaBean.ModularListBean> upGgoupList;

	public FloorProjectAdapter(Context mContext, List<SecondQuotaBean.ModularListBean> upGgoupList) {
		this.mContext = mContext;
		this.upGgoupList = upGgoupList;
	}

	@Override
	public int getCount() {
		return upGgoupList.size();
	}

	@Override
	public Object getItem(int position) {
		return upGgoupList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FloorHolder holder;
		if (convertView == null) {
			holder = new FloorHolder();
			convertView = View.inflate(mContext, R.layout.adapter_floor_list, null);
			holder.ll_hide = (LinearLayout) convertView.findViewById(R.id.ll_hide);
			holder.tv_pName = (TextView) convertView.findViewById(R.id.tv_pName);
			holder.tv_pNumber = (TextView) convertView.findViewById(R.id.tv_pNumber);
			holder.tv_pName2 = (TextView) convertView.findViewById(R.id.tv_pName2);
			holder.tv_pName3 = (TextView) convertView.findViewById(R.id.tv_pName3);
			holder.tv_pDay = (TextView) convertView.findViewById(R.id.tv_pDay);
			convertView.setTag(holder);
		} else {
			holder = (FloorHolder) convertView.getTag();
		}
		holder.tv_pName.setText(upGgoupList.get(position).getMname());
		double time = upGgoupList.get(position).getTime();
		// String.valueOf on a double always keeps a decimal part, so a time of 3 shows as 3.0.
		holder.tv_pNumber.setText(String.valueOf(time));

		// Later entries in timesList are not shown. With a null or empty list, the three fields
		// are cleared so that a recycled row does not keep the previous item's text.
		if (upGgoupList.get(position).getTimesList() != null && upGgoupList.get(position).getTimesList().size() > 0) {
			String timename = upGgoupList.get(position).getTimesList().get(0).getTimename();
			String tnum = upGgoupList.get(position).getTimesList().get(0).getTnum();
			double newtime = upGgoupList.get(position).getTimesList().get(0).getNewtime();
			holder.tv_pName2.setText(timename);
			holder.tv_pName3.setText("定额编号:" + tnum);
			holder.tv_pDay.setText(String.valueOf(newtime));
		} else {
			holder.tv_pName2.setText("");
			holder.tv_pName3.setText("");
			holder.tv_pDay.setText("");
		}

		return convertView;
	}

	class FloorHolder {
		LinearLayout ll_hide;
		TextView tv_pName, tv_pNumber, tv_pName2, tv_pName3;
		TextView tv_pDay;
	}
}
