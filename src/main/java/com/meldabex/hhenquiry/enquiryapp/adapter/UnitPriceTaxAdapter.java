/*
 * Same row binding as the plain unit-price list, but fed with UnitPriceBean.Matelist2Bean entries.
 * Each entry fills one item_list_unit_price row with its name, optional bracketed feature, unit
 * and average price. Views are reused through a ViewHolder stored in the view tag.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.UnitPriceBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.List;

public class UnitPriceTaxAdapter extends BaseAdapter {
    private Context mContext;
    private List<UnitPriceBean.Matelist2Bean> matelist2BeanList;
    /**
     * Reassigned at the start of every getView call to the holder of the row in hand; no value is
     * meant to survive between calls.
     */
    ViewHolder holder = null;

    public UnitPriceTaxAdapter(Context mContext, List<UnitPriceBean.Matelist2Bean> matelist2BeanList) {
        this.mContext = mContext;
        this.matelist2BeanList = matelist2BeanList;
    }

    @Override
    public int getCount() {
        return matelist2BeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return matelist2BeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a fresh row pays for inflation and the four lookups; a recycled row hands back its
        // cached holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_list_unit_price, null);
            holder.tv_project_name = (TextView) convertView.findViewById(R.id.tv_project_name);
            holder.tv_project_feature = (TextView) convertView.findViewById(R.id.tv_project_feature);
            holder.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);
            holder.tv_mean_value = (TextView) convertView.findViewById(R.id.tv_mean_value);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (matelist2BeanList.size() > 0) {
            holder.tv_project_name.setText(matelist2BeanList.get(position).getLname()); //项目名称
            // Both branches set visibility because a reused row may have hidden or shown the
            // feature line for a previous entry. A non-empty projecttz is wrapped in corner
            // brackets.
            if (matelist2BeanList.get(position).getProjecttz() != null && !"".equals(matelist2BeanList.get(position).getProjecttz())) {
                holder.tv_project_feature.setVisibility(View.VISIBLE);
                holder.tv_project_feature.setText("〔" + matelist2BeanList.get(position).getProjecttz() + "〕");//项目特征
            } else {
                holder.tv_project_feature.setVisibility(View.GONE);
            }
            holder.tv_unit.setText(matelist2BeanList.get(position).getUnit());  //单位
            Double avgPrice = Double.valueOf(matelist2BeanList.get(position).getAvgprice());
            // The threshold is strict. For example, 250.9 floors to 250.0 and is passed to
            // subZeroAndDot as "250.0", while 100 or 99.5 take the doubleDiscount path.
            if (avgPrice > Double.valueOf("100")) {
                double floor = Math.floor(avgPrice);
                holder.tv_mean_value.setText(StringUtils.subZeroAndDot(String.valueOf(floor)));
            } else {
                holder.tv_mean_value.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(avgPrice)));
            }
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_project_name;
        TextView tv_project_feature;
        TextView tv_unit;
        TextView tv_mean_value;
    }
}
