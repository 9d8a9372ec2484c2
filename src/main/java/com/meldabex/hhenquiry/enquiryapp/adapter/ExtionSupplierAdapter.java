/*
 * Feeds a list view with supplier price rows. getView inflates item_supplier_list only when no
 * recycled row is passed in, caches its seven TextViews in a ViewHolder stored as the row's tag,
 * and fills in the name, spec text, unit and two prices from the LinklistBean at that position.
 * The picture link and the encyclopedia link are hidden on any row whose non-empty mname equals
 * the previous row's mname, so the order of the list decides which rows carry them. Tapping either
 * link starts SupplierPicActivity or BaiDuBaiKeActivity, passing values from the row as extras.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.BaiDuBaiKeActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SupplierPicActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.SupplierValueBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;

import java.util.List;

public class ExtionSupplierAdapter extends BaseAdapter {
	private Context mContext;
	/**
	 * The caller's list itself is kept and read on every call, so its order and contents at bind
	 * time decide what each row shows.
	 */
	private List<SupplierValueBean.LinklistBean> linklistBeanList;

	public ExtionSupplierAdapter(Context mContext, List<SupplierValueBean.LinklistBean> linklistBeanList) {
		this.mContext = mContext;
		this.linklistBeanList = linklistBeanList;
	}

	@Override
	public int getCount() {
		return linklistBeanList.size();
	}

	@Override
	public Object getItem(int position) {
		return linklistBeanList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change whenever items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means there is no recycled row, so the views are inflated and looked
		// up once. Otherwise the holder already stored in the tag is reused.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.item_supplier_list, null);
			holder.tv_mName = (TextView) convertView.findViewById(R.id.tv_mName);
			holder.tv_model = (TextView) convertView.findViewById(R.id.tv_model);
			holder.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);
			holder.tv_notTax = (TextView) convertView.findViewById(R.id.tv_notTax);
			holder.tv_containTax = (TextView) convertView.findViewById(R.id.tv_containTax);
			holder.tv_suppier_tu = (TextView) convertView.findViewById(R.id.tv_suppier_tu);
			holder.tv_supplier_bai = (TextView) convertView.findViewById(R.id.tv_supplier_bai);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		SupplierValueBean.LinklistBean linklistBean = linklistBeanList.get(position);
		final String series = linklistBean.getSeries();
		final String mname = linklistBean.getMname();
		// Series is added in brackets only when it is neither null nor empty. For example, mname
		// Pipe with series A1 shows as Pipe(A1).
		if (!"".equals(series) && null != series) {
			holder.tv_mName.setText(linklistBean.getMname() + "(" + series + ")");
		} else {
			holder.tv_mName.setText(linklistBean.getMname());
		}

		String info = linklistBean.getInfo();
		String standards = linklistBean.getStandards();
		String models = linklistBean.getModels();
		if (!"".equals(info) && !"".equals(standards) && !"".equals(models)) {
			holder.tv_model.setVisibility(View.VISIBLE);
			holder.tv_model.setText("「" + models + "」〔" + standards + "〕(" + info + ")");
		} else if (!"".equals(info)) {
			holder.tv_model.setVisibility(View.VISIBLE);
			if (!"".equals(info) && !"".equals(standards)) {
				holder.tv_model.setText("〔" + standards + "〕(" + info + ")");
			} else if (!"".equals(info) && !"".equals(models)) {
				holder.tv_model.setText("「" + models + "」(" + info + ")");
			} else {
				holder.tv_model.setText("(" + info + ")");
			}
		} else if (!"".equals(standards)) {
			holder.tv_model.setVisibility(View.VISIBLE);
			if (!"".equals(info) && !"".equals(standards)) {
				holder.tv_model.setText("〔" + standards + "〕(" + info + ")");
			} else if (!"".equals(standards) && !"".equals(models)) {
				holder.tv_model.setText("「" + models + "」〔" + standards + "〕");
			} else {
				holder.tv_model.setText("〔" + standards + "〕");
			}
		} else if (!"".equals(models)) {
			holder.tv_model.setVisibility(View.VISIBLE);
			if (!"".equals(info) && !"".equals(models)) {
				holder.tv_model.setText("「" + models + "」(" + info + ")");
			} else if (!"".equals(standards) && !"".equals(models)) {
				holder.tv_model.setText("「" + models + "」〔" + standards + "〕");
			} else {
				holder.tv_model.setText("「" + models + "」");
			}
		} else {
			holder.tv_model.setVisibility(View.GONE);
		}
		holder.tv_unit.setText(linklistBean.getUnits());//单位
		String notTaxPrice = linklistBean.getNotprice();
		String notTax = StringUtils.doubleFireDiscount(notTaxPrice);
		holder.tv_notTax.setText(StringUtils.subZeroAndDot(notTax));//不含税价

		String containTaxPrice = linklistBean.getPrice();
		String containTax = StringUtils.doubleFireDiscount(containTaxPrice);
		holder.tv_containTax.setText(StringUtils.subZeroAndDot(containTax));//含税价

		// The picture link shows on the first row, hides when this row's non-empty mname equals
		// the previous row's, and shows otherwise. For example, rows named A, A, B, each with
		// picnum above zero, show it at positions 0 and 2 only.
		if (linklistBean.getPicnum() > 0) {//表示有图
			if (position - 1 < 0) {
				holder.tv_suppier_tu.setVisibility(View.VISIBLE);
			} else {
				if (!TextUtils.isEmpty(linklistBeanList.get(position).getMname())) {
					if (linklistBeanList.get(position).getMname().equals(linklistBeanList.get(position - 1).getMname())) {
						holder.tv_suppier_tu.setVisibility(View.GONE);
					} else {
						holder.tv_suppier_tu.setVisibility(View.VISIBLE);
					}
				} else {
					holder.tv_suppier_tu.setVisibility(View.VISIBLE);
				}
			}
		} else {//表示无图
			holder.tv_suppier_tu.setVisibility(View.GONE);
		}

		final int linkid = linklistBean.getLinkid();
		// A new listener is set on every bind, so a recycled row opens the pictures for its
		// current linkid and mname.
		holder.tv_suppier_tu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, SupplierPicActivity.class);
				intent.putExtra("linkid", linkid);
				intent.putExtra("mname", mname);
				mContext.startActivity(intent);
			}
		});

		int bid = linklistBean.getBid();
		if (!"".equals(String.valueOf(bid))) {
			// A bid of zero and a bid above zero use the same first-of-run visibility rule as the
			// picture link and differ only in text colour (borrowColor or bg_code). A negative bid
			// hides the link.
			if (bid == 0) {
				if (position - 1 < 0) {
					holder.tv_supplier_bai.setVisibility(View.VISIBLE);
				} else {
					if (!TextUtils.isEmpty(linklistBeanList.get(position).getMname())) {
						if (linklistBeanList.get(position).getMname().equals(linklistBeanList.get(position - 1).getMname())) {
							holder.tv_supplier_bai.setVisibility(View.GONE);
						} else {
							holder.tv_supplier_bai.setVisibility(View.VISIBLE);
						}
					} else {
						holder.tv_supplier_bai.setVisibility(View.VISIBLE);
					}
				}
				holder.tv_supplier_bai.setTextColor(mContext.getResources().getColor(R.color.borrowColor));
			} else if (bid < 0) {
				holder.tv_supplier_bai.setVisibility(View.GONE);
			} else {
				if (position - 1 < 0) {
					holder.tv_supplier_bai.setVisibility(View.VISIBLE);
				} else {
					if (!TextUtils.isEmpty(linklistBeanList.get(position).getMname())) {
						if (linklistBeanList.get(position).getMname().equals(linklistBeanList.get(position - 1).getMname())) {
							holder.tv_supplier_bai.setVisibility(View.GONE);
						} else {
							holder.tv_supplier_bai.setVisibility(View.VISIBLE);
						}
					} else {
						holder.tv_supplier_bai.setVisibility(View.VISIBLE);
					}
				}
				holder.tv_supplier_bai.setTextColor(mContext.getResources().getColor(R.color.bg_code));
			}
		}
		// The trimmed mname is passed on. A null or empty name shows a centred toast instead of
		// opening the page.
		holder.tv_supplier_bai.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!TextUtils.isEmpty(mname)) {
					Intent intent = new Intent(mContext, BaiDuBaiKeActivity.class);
					intent.putExtra("mname", mname.trim() + "");
					mContext.startActivity(intent);
				} else {
					ToastAllUtils.toastCenter(mContext, "名称不能为空哦！");
				}
			}
		});

		return convertView;
	}

	class ViewHolder {
		/**
		 * Holds the row's views so that findViewById runs only when a row is first inflated.
		 */
		TextView tv_mName, tv_model, tv_unit, tv_notTax, tv_containTax;
		TextView tv_suppier_tu, tv_supplier_bai;
	}
}
