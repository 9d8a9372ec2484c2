/*
 * Binds a list of DataReportBean.ShaolistBean records to item_addzm_list rows for a ListView, one
 * record per row. getView reuses a recycled row when the list supplies one and reads the holder
 * cached in its tag. It then fills the row with the name, a combined model/standard/info line, the
 * units and two prices. The adapter keeps the caller's list reference, so changes the caller makes
 * to that list appear after notifyDataSetChanged.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.DataReportBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.List;

public class ReduceAdapter extends  BaseAdapter{
	
	private Context mContext;
	/**
	 * Held by reference, not copied; getCount and getView read it on every call, so it must not be
	 * null.
	 */
	private List<DataReportBean.ShaolistBean> listBeen;
	
	public ReduceAdapter(Context mContext,List<DataReportBean.ShaolistBean> listBeen) {
		this.mContext = mContext;
		this.listBeen = listBeen;
	}

	@Override
	public int getCount() {
		return listBeen.size();
	}

	@Override
	public Object getItem(int position) {
		return listBeen.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position, so an id does not stay with its record if the list
		// changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		View view;

		// A null convertView means a fresh row: inflate it, look up its views once and cache them
		// in a ViewHolder stored as the view's tag. A recycled row gets its holder back from that
		// tag instead.
		if (convertView == null) {
			// 没有缓存
			viewHolder = new ViewHolder();
			view = View.inflate(mContext, R.layout.item_addzm_list, null);
			viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
			viewHolder.tv_info = (TextView) view.findViewById(R.id.tv_info);
		    viewHolder.tv_units = (TextView) view.findViewById(R.id.tv_units);
			viewHolder.tv_tv_not_tax = (TextView) view.findViewById(R.id.tv_not_tax);
			viewHolder.tv_tax_inclusive = (TextView) view.findViewById(R.id.tv_tax_inclusive);
			view.setTag(viewHolder);
		} else {
			// 有缓存
			viewHolder = (ViewHolder) convertView.getTag();
			view = convertView;
		}

		DataReportBean.ShaolistBean shaolistBean = listBeen.get(position);
		/**
		 * 名称
		 */
		viewHolder.tv_name.setText(shaolistBean.getMname());
		// The info line joins model in 「」, standard in 〔〕 and info in (), and only the empty
		// string counts as absent. Every branch below either sets the text or hides the view, so a
		// recycled row never keeps its old info. Example: model "A", standard "", info "x" enters
		// the first branch and its model case, giving 「A」(x).
		String tv_model = shaolistBean.getModel();
		String tv_standard = shaolistBean.getStandard();
		String tv_dis = shaolistBean.getInfo();
		if (!"".equals(tv_dis)){
			viewHolder.tv_info.setVisibility(View.VISIBLE);
			viewHolder.tv_info.setText("("+tv_dis+")");
			if ( !"".equals(tv_dis) && !"".equals(tv_model)){
				viewHolder.tv_info.setVisibility(View.VISIBLE);
				viewHolder.tv_info.setText("「"+tv_model+"」"+"("+tv_dis+")");
			}else if (!"".equals(tv_dis) && !"".equals(tv_standard)){
				viewHolder.tv_info.setVisibility(View.VISIBLE);
				viewHolder.tv_info.setText("〔"+tv_standard+"〕"+"("+tv_dis+")");
			}

		}else if (!"".equals(tv_model)){
			viewHolder.tv_info.setVisibility(View.VISIBLE);
			viewHolder.tv_info.setText("「"+tv_model+"」");
			if ( !"".equals(tv_model) && !"".equals(tv_standard)){
				viewHolder.tv_info.setVisibility(View.VISIBLE);
				viewHolder.tv_info.setText("「"+tv_model+"」"+"〔"+tv_standard+"〕");
			}
		}else if (!"".equals(tv_standard)){
			viewHolder.tv_info.setVisibility(View.VISIBLE);
			viewHolder.tv_info.setText("〔"+tv_standard+"〕");
		}

		// When all three are present, this overrides the earlier text: model "A", standard "B",
		// info "x" gives 「A」〔B〕(x).
		if("".equals(tv_standard) || "".equals(tv_model) || "".equals(tv_dis)) {
		}else {
			viewHolder.tv_info.setVisibility(View.VISIBLE);
			viewHolder.tv_info.setText("「" +tv_model + "」" + "〔" + tv_standard + "〕" + "(" + tv_dis + ")");
		}

		// With all three empty, none of the branches above set any text, so the view is hidden
		// instead.
		if ("".equals(tv_model) && "".equals(tv_standard) && "".equals(tv_dis)){
			viewHolder.tv_info.setVisibility(View.GONE);
		}
		/**
		 * 单位
		 */
		viewHolder.tv_units.setText(shaolistBean.getUnits());
		/**
		 * 不含税报价
		 */
		String notprice = StringUtils.doubleFireDiscount(shaolistBean.getNotprice());
		// The raw price goes through doubleFireDiscount first, and that result goes through
		// subZeroAndDot. The tax-inclusive price below uses the same two steps in the same order.
		viewHolder.tv_tv_not_tax.setText(StringUtils.subZeroAndDot(notprice));
		/**
		 * 含税单价
		 */
		String price = StringUtils.doubleFireDiscount(shaolistBean.getPrice());
		viewHolder.tv_tax_inclusive.setText(StringUtils.subZeroAndDot(price));

		return view;
	}
	
	
	/**
	 * Caches the row's views so findViewById runs once per inflated row rather than on every bind.
	 */
	class ViewHolder {
		TextView tv_name,tv_info,tv_units;
		TextView tv_tv_not_tax ,tv_tax_inclusive;
		
	}

}
