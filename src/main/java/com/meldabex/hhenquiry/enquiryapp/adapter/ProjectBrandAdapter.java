/*
 * Shows hall brands as rows and highlights the row whose index equals selectedPosition.
 * selectedPosition starts at 0, so the first row is highlighted until setSelectedPosition is
 * called. That call stores the new index and redraws through notifyDataSetChanged. getView then
 * compares each row's position against the stored index.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ProjectBrandBean;

import java.util.List;

public class ProjectBrandAdapter extends BaseAdapter {

	private Context mContext;
	private List<ProjectBrandBean.Data> dataBrands;
	/**
	 * Index of the highlighted row. A value outside 0 to getCount()-1 highlights no row.
	 */
	private int selectedPosition = 0;

	public ProjectBrandAdapter(Context context, List<ProjectBrandBean.Data> dataBrands) {
		this.mContext = context;
		this.dataBrands = dataBrands;
	}

	@Override
	public int getCount() {
		return dataBrands.size();
	}

	@Override
	public Object getItem(int position) {
		return dataBrands.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		View v;
		if (convertView == null) {
			holder = new ViewHolder();
			v = View.inflate(mContext, R.layout.item_list_project_brand, null);
			holder.tv_name = (TextView) v.findViewById(R.id.tv_name);
			holder.ll_color = (LinearLayout) v.findViewById(R.id.ll_color);
			v.setTag(holder);
		} else {
			v = convertView;
			holder = (ViewHolder) v.getTag();
		}

		ProjectBrandBean.Data data = dataBrands.get(position);

		holder.tv_name.setText(data.getHallBrand());

		// Each branch sets both the text color and the ll_color background, so a recycled row
		// loses any old highlight.
		if (selectedPosition == position) {
			holder.tv_name.setTextColor(mContext.getResources().getColor(
					R.color.bg_brand_select));
			holder.ll_color.setBackgroundColor(mContext.getResources().getColor(
					R.color.bg_brand));
		} else {
			holder.tv_name.setTextColor(mContext.getResources().getColor(
					R.color.bg_brand_unselect));
			holder.ll_color.setBackgroundColor(mContext.getResources().getColor(
					R.color.white));
		}
		return v;
	}

	/**
	 * notifyDataSetChanged makes the visible rows rebind right away. Without it they would keep
	 * the old highlight until they are rebound.
	 */
	public void setSelectedPosition(int position) {
		selectedPosition = position;
		notifyDataSetChanged();
	}

	class ViewHolder {
		LinearLayout ll_color;
		TextView tv_name;
	}

}
