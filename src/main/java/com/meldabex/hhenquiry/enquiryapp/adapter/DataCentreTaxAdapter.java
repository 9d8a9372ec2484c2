/*
 * Shows the tax-inclusive price rows. It mirrors DataCentreAdapter but takes
 * DataCentreBean.Matelist2Bean items, and it uses the same item_datacentre_list row layout.
 * getView reuses rows through a ViewHolder kept in the tag, builds a specification and model label
 * from whichever of the two is present, and formats the three prices. A price above 100 is floored
 * before StringUtils.subZeroAndDot; any other price goes through StringUtils.doubleDiscount first.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.DataCentreBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.List;

/**
 * 数据中心 含税
 */

public class DataCentreTaxAdapter extends BaseAdapter {

    /**
     * Stored by reference from the constructor; every adapter method reads positions straight from
     * it.
     */
    private List<DataCentreBean.Matelist2Bean> matelistBeanList;
    /**
     * Needed only to inflate the row layout.
     */
    private Context mContext;

    public DataCentreTaxAdapter(Context context, List<DataCentreBean.Matelist2Bean> beanList) {
        this.matelistBeanList = beanList;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return matelistBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.matelistBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder = null;
        //判断当前convertView是否为空
        if (convertView == null) {
            // A new holder is created only when there is no row to recycle; its views are found
            // once and kept in the tag.
            holder = new ViewHolder();
            //为空，通过View的inflate()方法加载XML布局文件，得到一个View
            view = View.inflate(mContext, R.layout.item_datacentre_list, null);

            holder.tv_materials = (TextView) view.findViewById(R.id.tv_materials);
            holder.tv_gg_model = (TextView) view.findViewById(R.id.tv_gg_model);
            holder.tv_unit = (TextView) view.findViewById(R.id.tv_unit);
            holder.tv_low_value = (TextView) view.findViewById(R.id.tv_low_value);
            holder.tv_mean_value = (TextView) view.findViewById(R.id.tv_mean_value);
            holder.tv_tall_value = (TextView) view.findViewById(R.id.tv_tall_value);
            // 把ViewHolder类中的控件绑定到View中，然后把ViewHolder类设置为这个convertView（View）的属性
            view.setTag(holder);
        } else {
            //如果不为空，把适配器的convertView，赋值到View中，再从View的属性中取出holder
            view = convertView;
            // Rows handed back for reuse were all tagged by this method, so the cast holds.
            holder = (ViewHolder) view.getTag();
        }

        //通过holder的属性，修改控件内容
        holder.tv_materials.setText(matelistBeanList.get(position).getMname());

        String specif = matelistBeanList.get(position).getSpecif();//规格
        String note = matelistBeanList.get(position).getNote();//型号

        // Both parts must be non-null and non-empty for the combined form. Example: specif "S" and
        // note "N" give 〔S〕(N); specif null and note "N" reach the third branch and give (N).
        if (!"".equals(specif) && !"".equals(note) && specif != null && note != null) {
            // Setting VISIBLE in every branch undoes a GONE left on a recycled row.
            holder.tv_gg_model.setVisibility(View.VISIBLE);
            //显示规格
            holder.tv_gg_model.setText("〔" + specif + "〕" + "(" + note + ")");
        } else if (!"".equals(specif) && specif != null) {
            holder.tv_gg_model.setVisibility(View.VISIBLE);
            //显示规格
            holder.tv_gg_model.setText("〔" + specif + "〕");
        } else if (!"".equals(note) && note != null) {
            holder.tv_gg_model.setVisibility(View.VISIBLE);
            //显示型号
            holder.tv_gg_model.setText("(" + note + ")");
        } else {
            // Nothing to show, so the line takes no space in the row.
            holder.tv_gg_model.setVisibility(View.GONE);
        }

        holder.tv_unit.setText(matelistBeanList.get(position).getUnit());
        //处理小数点
        Double minPrice = Double.valueOf(matelistBeanList.get(position).getMinprice());
        // Example: 250.9 is above 100, so it floors to 250.0 and its string form goes to
        // subZeroAndDot; 100.0 itself is not floored.
        if (minPrice > Double.valueOf("100")) {
            minPrice = Math.floor(minPrice);//向下取整
            holder.tv_low_value.setText(StringUtils.subZeroAndDot(String.valueOf(minPrice)));
        } else {
            // Values of 100 or less keep their fraction, and doubleDiscount formats them.
            holder.tv_low_value.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(minPrice)));
        }

        //处理小数点
        Double avgPrice = Double.valueOf(matelistBeanList.get(position).getAvgprice());
        // The average price follows the same above-100 rule.
        if (avgPrice > Double.valueOf("100")) {
            avgPrice = Math.floor(avgPrice);//向下取整
            holder.tv_mean_value.setText(StringUtils.subZeroAndDot(String.valueOf(avgPrice)));
        } else {
            holder.tv_mean_value.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(avgPrice)));
        }

        //处理小数点
        Double maxPrice = Double.valueOf(matelistBeanList.get(position).getMaxprice());
        // The maximum price follows the same above-100 rule.
        if (maxPrice > Double.valueOf("100")) {
            maxPrice = Math.floor(maxPrice);//向下取整
            holder.tv_tall_value.setText(StringUtils.subZeroAndDot(String.valueOf(maxPrice)));
        } else {
            holder.tv_tall_value.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(maxPrice)));
        }
        return view;
    }

    /**
     * Caches one row's six TextViews; getView stores it in the row's tag.
     */
    class ViewHolder {
        TextView tv_materials; //材料名称
        TextView tv_gg_model; //型号规格
        TextView tv_unit; //单位
        TextView tv_low_value; //低值
        TextView tv_mean_value; //均值
        TextView tv_tall_value; //高值
    }
}
