/*
 * Shows material price statistics, one row per material, with its name, specification/note text,
 * unit and lowest and average prices. Each price string is parsed to a double, floored when above
 * 100, and otherwise passed through StringUtils.doubleDiscount before subZeroAndDot formats it for
 * display.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.TaMaDataCentreBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.List;

public class TaMaDataCentreAdapter extends BaseAdapter {

    /**
     * Kept by reference from the caller, and every bind reads the entry at the given position
     * directly.
     */
    private List<TaMaDataCentreBean.MatelistBean> matelistBeanList;
    private Context mContext;

    public TaMaDataCentreAdapter(Context context, List<TaMaDataCentreBean.MatelistBean> matelistBeen) {
        this.matelistBeanList = matelistBeen;
        this.mContext = context;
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
        ViewHolder holder;
        // Inflation and view lookups happen only for new rows, and recycled rows reuse the tagged
        // holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_datacentre_list, null);
            holder.tv_materials = (TextView) convertView.findViewById(R.id.tv_materials);
            holder.tv_gg_model = (TextView) convertView.findViewById(R.id.tv_gg_model);
            holder.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);
            holder.tv_low_value = (TextView) convertView.findViewById(R.id.tv_low_value);
            holder.tv_mean_value = (TextView) convertView.findViewById(R.id.tv_mean_value);
            holder.tv_tall_value = (TextView) convertView.findViewById(R.id.tv_tall_value);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_materials.setText(matelistBeanList.get(position).getMname());
        String specif = matelistBeanList.get(position).getSpecif();//规格
        String note = matelistBeanList.get(position).getNote();
        // Both present gives 〔specif〕(note), only specif gives 〔specif〕, and only note gives
        // (note). With neither the line is hidden, and every branch sets visibility because the
        // row may be recycled.
        if(!"".equals(specif)&&!"".equals(note)&&specif!=null&&note!=null){
            holder.tv_gg_model.setVisibility(View.VISIBLE);
            holder.tv_gg_model.setText("〔"+specif+"〕"+"("+note+")");
        }else if(!"".equals(specif)&&specif!=null){
            holder.tv_gg_model.setVisibility(View.VISIBLE);
            holder.tv_gg_model.setText("〔"+specif+"〕");
        }else if(!"".equals(note)&&note!=null){
            holder.tv_gg_model.setVisibility(View.VISIBLE);
            holder.tv_gg_model.setText("("+note+")");
        }else{
            holder.tv_gg_model.setVisibility(View.GONE);
        }
        holder.tv_unit.setText(matelistBeanList.get(position).getUnit());//单位
        String minprice = matelistBeanList.get(position).getMinprice();
        // The price string is parsed and compared against a threshold of 100.
        Double minPriceValue = Double.valueOf(minprice);
        Double floorThreshold =Double.valueOf("100");
        // Above 100 the value is floored, so 123.7 becomes 123.0 before subZeroAndDot. Values of
        // 100 or less, including exactly 100, go through StringUtils.doubleDiscount.
        if (minPriceValue > floorThreshold) {
            double floor = Math.floor(minPriceValue);
            holder.tv_low_value.setText(StringUtils.subZeroAndDot(String.valueOf(floor)));
        }else{
            String doubleDiscount = StringUtils.doubleDiscount(minPriceValue);
            holder.tv_low_value.setText(StringUtils.subZeroAndDot(doubleDiscount));
        }
        String avgprice = matelistBeanList.get(position).getAvgprice();
        Double avgPriceValue = Double.valueOf(avgprice);
        // The average price uses the same rule and the same threshold as the lowest price.
        if (avgPriceValue > floorThreshold) {
            double floor = Math.floor(avgPriceValue);
            holder.tv_mean_value.setText(StringUtils.subZeroAndDot(String.valueOf(floor)));
        }else{
            String doubleDiscount2 = StringUtils.doubleDiscount(avgPriceValue);
            holder.tv_mean_value.setText(StringUtils.subZeroAndDot(doubleDiscount2));
        }
        return convertView;
    }

    /**
     * Caches the row's text views, which are found once when the row is inflated.
     */
    class ViewHolder {
        TextView tv_materials;
        TextView tv_gg_model;
        TextView tv_unit;
        TextView tv_low_value;
        TextView tv_mean_value;
        TextView tv_tall_value;
    }
}
