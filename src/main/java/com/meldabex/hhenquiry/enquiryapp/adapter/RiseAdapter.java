/*
 * Binds DataReportBean.OnlistBean records to item_upordrop_list rows, where each row pairs two
 * items side by side. Getters without a suffix fill the first set of views, and the ...2 getters
 * fill the views whose ids end in 0. Both info lines are built by the same sequence of checks. The
 * two prices are formatted through StringUtils, and a percentage change is shown after them.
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

public class RiseAdapter extends BaseAdapter {

	private Context mContext;
	/**
	 * Held by reference and read on every bind, so it must not be null.
	 */
	private List<DataReportBean.OnlistBean> listBeen;

	public RiseAdapter(Context mContext, List<DataReportBean.OnlistBean> listBeen) {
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		View view;

		// A fresh row is inflated and its nine views are cached in a ViewHolder tag; a recycled
		// row reuses that holder.
		if (convertView == null) {
			// 没有缓存
			viewHolder = new ViewHolder();
			view = View.inflate(mContext, R.layout.item_upordrop_list, null);
			viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
			viewHolder.tv_name0 = (TextView) view.findViewById(R.id.tv_name0);
			viewHolder.tv_info = (TextView) view.findViewById(R.id.tv_info);
			viewHolder.tv_info0 = (TextView) view.findViewById(R.id.tv_info0);
			viewHolder.tv_units = (TextView) view.findViewById(R.id.tv_units);
			viewHolder.tv_units0 = (TextView) view.findViewById(R.id.tv_units0);
			viewHolder.tv_tax_inclusive = (TextView) view.findViewById(R.id.tv_tax_inclusive);
			viewHolder.tv_tax_inclusive0 = (TextView) view.findViewById(R.id.tv_tax_inclusive0);
			viewHolder.tv_percentage = (TextView) view.findViewById(R.id.tv_percentage);
			view.setTag(viewHolder);
		} else {
			// 有缓存
			viewHolder = (ViewHolder) convertView.getTag();
			view = convertView;
		}

		DataReportBean.OnlistBean onlistBean = listBeen.get(position);
		/**
		 * 名称
		 */
		viewHolder.tv_name.setText(onlistBean.getMname());
		viewHolder.tv_name0.setText(onlistBean.getMname2());
		/**第一个*/
		String tv_model = onlistBean.getModel();
		String tv_standard = onlistBean.getStandard();
		String tv_dis = onlistBean.getInfo();
		/**第二个*/
		String tv_model0 = onlistBean.getModel2();
		String tv_standard0 = onlistBean.getStandard2();
		String tv_dis0 = onlistBean.getInfo2();

		// Step one picks a single field by priority: info, then model, then standard. Any
		// non-empty combination sets text in this step or a later one, so a recycled row's text is
		// always replaced.
		if (!"".equals(tv_dis)){
			viewHolder.tv_info.setVisibility(View.VISIBLE);
			viewHolder.tv_info.setText("("+tv_dis+")");
		}else if (!"".equals(tv_model)){
			viewHolder.tv_info.setVisibility(View.VISIBLE);
			viewHolder.tv_info.setText("「"+tv_model+"」");
		}else if (!"".equals(tv_standard)){
			viewHolder.tv_info.setVisibility(View.VISIBLE);
			viewHolder.tv_info.setText("〔"+tv_standard+"〕");
		}

		// Step two overwrites the text with a pair, checked in the order info+model,
		// model+standard, info+standard. Example: model "A", standard "B", info "" gives 「A」 in
		// step one, then 「A」〔B〕 here.
		if ( !"".equals(tv_dis) && !"".equals(tv_model)){
			viewHolder.tv_info.setVisibility(View.VISIBLE);
			viewHolder.tv_info.setText("「"+tv_model+"」"+"("+tv_dis+")");
		}else if (!"".equals(tv_model) && !"".equals(tv_standard)){
			viewHolder.tv_info.setVisibility(View.VISIBLE);
			viewHolder.tv_info.setText("「"+tv_model+"」"+"〔"+tv_standard+"〕");
		}else if (!"".equals(tv_dis) && !"".equals(tv_standard)){
			viewHolder.tv_info.setVisibility(View.VISIBLE);
			viewHolder.tv_info.setText("〔"+tv_standard+"〕"+"("+tv_dis+")");
		}

		// Step three: if all three fields are present, 「A」〔B〕(x) overrides whatever pair step two
		// chose.
		if("".equals(tv_standard) || "".equals(tv_model) || "".equals(tv_dis)){
		}else {
			viewHolder.tv_info.setVisibility(View.VISIBLE);
			viewHolder.tv_info.setText("「"+tv_model+"」"+"〔"+tv_standard+"〕"+"("+tv_dis+")");
		}
		// If all three are empty, steps one to three set no text, so the line is hidden.
		if ("".equals(tv_model) && "".equals(tv_standard) && "".equals(tv_dis)){
			viewHolder.tv_info.setVisibility(View.GONE);
		}

		// The second item's info line repeats the same steps on its own ...2 fields.
		if (!"".equals(tv_dis0)){
			viewHolder.tv_info0.setVisibility(View.VISIBLE);
			viewHolder.tv_info0.setText("("+tv_dis0+")");
		}else if (!"".equals(tv_model0)){
			viewHolder.tv_info0.setVisibility(View.VISIBLE);
			viewHolder.tv_info0.setText("「"+tv_model0+"」");
		}else if (!"".equals(tv_standard0)){
			viewHolder.tv_info0.setVisibility(View.VISIBLE);
			viewHolder.tv_info0.setText("〔"+tv_standard0+"〕");
		}

		if ( !"".equals(tv_dis0) && !"".equals(tv_model0)){
			viewHolder.tv_info0.setVisibility(View.VISIBLE);
			viewHolder.tv_info0.setText("「"+tv_model0+"」"+"("+tv_dis0+")");
		}else if (!"".equals(tv_model0) && !"".equals(tv_standard0)){
			viewHolder.tv_info0.setVisibility(View.VISIBLE);
			viewHolder.tv_info0.setText("「"+tv_model0+"」"+"〔"+tv_standard0+"〕");
		}else if (!"".equals(tv_dis0) && !"".equals(tv_standard0)){
			viewHolder.tv_info0.setVisibility(View.VISIBLE);
			viewHolder.tv_info0.setText("〔"+tv_standard0+"〕"+"("+tv_dis0+")");
		}
		if("".equals(tv_standard0) || "".equals(tv_model0) || "".equals(tv_dis0)){
		}else {
			viewHolder.tv_info0.setVisibility(View.VISIBLE);
			viewHolder.tv_info0.setText("「"+tv_model0+"」"+"〔"+tv_standard0+"〕"+"("+tv_dis0+")");
		}
		if ("".equals(tv_model0) && "".equals(tv_standard0) && "".equals(tv_dis0)){
			viewHolder.tv_info0.setVisibility(View.GONE);
		}

		/**
		 * 单位
		 */
		viewHolder.tv_units.setText(onlistBean.getUnits());
		viewHolder.tv_units0.setText(onlistBean.getUnits2());

		/**含税报价*/
		String price = onlistBean.getPrice();
		// Each price goes to doubleFireDiscount and that result to subZeroAndDot, in the same
		// order as in ReduceAdapter.
		String s_price1 = StringUtils.doubleFireDiscount(price);
		viewHolder.tv_tax_inclusive.setText(StringUtils.subZeroAndDot(s_price1));
		/**含税报价*/
		String price2 = onlistBean.getPrice2();
		String s_price2 = StringUtils.doubleFireDiscount(price2);
		viewHolder.tv_tax_inclusive0.setText(StringUtils.subZeroAndDot(s_price2));
		/**涨幅,跌幅*/
		double priceOnorUn = onlistBean.getPriceOnorUn();
		String s_priceOnorUn = String.valueOf(priceOnorUn);
		String pric = StringUtils.subZeroAndDot(s_priceOnorUn);
		viewHolder.tv_percentage.setText(pric+"%");
		return view;
	}


	/**
	 * Caches the row's views: one set for each of the two items, plus the percentage view.
	 */
	class ViewHolder {
		TextView tv_name, tv_name0, tv_info, tv_info0, tv_units, tv_units0;
		TextView tv_tax_inclusive, tv_tax_inclusive0, tv_percentage;
	}

}
