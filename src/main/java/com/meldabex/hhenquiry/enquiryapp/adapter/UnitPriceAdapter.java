/*
 * Binds a list of UnitPriceBean.MatelistBean entries to rows of item_list_unit_price, one row per
 * entry. Each row shows the name, an optional feature line, the unit and a formatted average
 * price. Rows are recycled through a ViewHolder kept in each view's tag, so findViewById runs only
 * when a new row is inflated.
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

public class UnitPriceAdapter extends BaseAdapter {
    private Context mContext;
    private List<UnitPriceBean.MatelistBean> matelistBeanList;
    /**
     * Shared holder reference; getView overwrites it on every call with the holder of the row
     * being bound, so it carries nothing between calls.
     */
    ViewHolder holder = null;

    public UnitPriceAdapter(Context mContext, List<UnitPriceBean.MatelistBean> matelistBeanList) {
        this.mContext = mContext;
        this.matelistBeanList = matelistBeanList;
    }

    @Override
    public int getCount() {
        return matelistBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return matelistBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no row to recycle: inflate one, look up its four text
        // views once and keep them in the tag for reuse.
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

        if (matelistBeanList.size() > 0) {
            holder.tv_project_name.setText(matelistBeanList.get(position).getLname()); //项目名称
            // Visibility is set in both branches because a recycled row may still carry an earlier
            // entry's state; a null or empty projecttz hides the feature line with GONE so it
            // takes no space.
            if (matelistBeanList.get(position).getProjecttz() != null && !"".equals(matelistBeanList.get(position).getProjecttz())) {
                holder.tv_project_feature.setVisibility(View.VISIBLE);
                holder.tv_project_feature.setText("〔" + matelistBeanList.get(position).getProjecttz() + "〕");//项目特征
            } else {
                holder.tv_project_feature.setVisibility(View.GONE);
            }
            holder.tv_unit.setText(matelistBeanList.get(position).getUnit());  //单位
            Double avgPrice = Double.valueOf(matelistBeanList.get(position).getAvgprice());
            // Prices above 100 are floored to whole numbers, e.g. 123.7 becomes 123.0, then
            // "123.0" before subZeroAndDot. Values of 100 and below, including exactly 100, go
            // through doubleDiscount instead.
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
