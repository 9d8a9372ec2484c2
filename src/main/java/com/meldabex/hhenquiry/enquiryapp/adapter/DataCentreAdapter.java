/*
 * Shows the pre-tax price rows in a list: getCount and getItem read directly from the list given
 * to the constructor, and getView inflates a row or reuses one, then fills in the material name, a
 * combined specification and model label, the unit, and the low, mean and high prices. Rows are
 * recycled through a ViewHolder kept in the row's tag, so every bind has to set every field again,
 * visibility included. Prices above 100 are floored to whole numbers and then passed to
 * StringUtils.subZeroAndDot. Prices at or below 100 go through StringUtils.doubleDiscount first
 * and then StringUtils.subZeroAndDot.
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
 * 数据中心 未税
 */

public class DataCentreAdapter extends BaseAdapter {

    /**
     * Kept as the constructor received it, not copied; getCount, getItem and getView all index
     * into it, so list positions follow its order.
     */
    private List<DataCentreBean.MatelistBean> matelistBeanList;
    /**
     * Only used by getView to inflate new rows.
     */
    private Context mContext;

    public DataCentreAdapter(Context context, List<DataCentreBean.MatelistBean> beanList) {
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
        // The id is the position itself; no field of the bean takes part.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder = null;
        //判断当前convertView是否为空
        if (convertView == null) {
            // findViewById runs only here, once for each newly inflated row; recycled rows take
            // the cached views from the tag instead.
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
            // The tag is always a ViewHolder, because every row this adapter hands out was tagged
            // in the branch above.
            holder = (ViewHolder) view.getTag();
        }

        //通过holder的属性，修改控件内容
        holder.tv_materials.setText(matelistBeanList.get(position).getMname());

        String specif = matelistBeanList.get(position).getSpecif();//规格
        String note = matelistBeanList.get(position).getNote();//型号

        // Null and "" both count as missing: "".equals(null) is false, so the explicit null checks
        // are what rule out null. Example: specif "A" and note "B" give 〔A〕(B), while specif "A"
        // and note "" fall to the next branch and give 〔A〕.
        if (!"".equals(specif) && !"".equals(note) && specif != null && note != null) {
            // Visibility is set again in every branch because a recycled row may still be GONE
            // from an earlier item that had neither part.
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
            // With neither part present, the line is removed from the layout rather than left
            // empty.
            holder.tv_gg_model.setVisibility(View.GONE);
        }

        holder.tv_unit.setText(matelistBeanList.get(position).getUnit());

        //处理小数点
        Double minPrice = Double.valueOf(matelistBeanList.get(position).getMinprice());
        // The test is strictly greater than 100, so exactly 100 takes the else branch. Example:
        // 123.75 floors to 123.0, and String.valueOf gives "123.0" before subZeroAndDot.
        if (minPrice > Double.valueOf("100")) {
            minPrice = Math.floor(minPrice);//向下取整
            holder.tv_low_value.setText(StringUtils.subZeroAndDot(String.valueOf(minPrice)));
        } else {
            // At 100 or below the value is not floored; doubleDiscount turns it into the string
            // that subZeroAndDot receives.
            holder.tv_low_value.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(minPrice)));
        }

        //处理小数点
        Double avgPrice = Double.valueOf(matelistBeanList.get(position).getAvgprice());
        // Same threshold and formatting as the low price, applied to the average.
        if (avgPrice > Double.valueOf("100")) {
            avgPrice = Math.floor(avgPrice);//向下取整
            holder.tv_mean_value.setText(StringUtils.subZeroAndDot(String.valueOf(avgPrice)));
        } else {
            holder.tv_mean_value.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(avgPrice)));
        }

        //处理小数点
        Double maxPrice = Double.valueOf(matelistBeanList.get(position).getMaxprice());
        // Same threshold and formatting again, applied to the high price.
        if (maxPrice > Double.valueOf("100")) {
            maxPrice = Math.floor(maxPrice);//向下取整
            holder.tv_tall_value.setText(StringUtils.subZeroAndDot(String.valueOf(maxPrice)));
        } else {
            holder.tv_tall_value.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(maxPrice)));
        }
        return view;
    }

    /**
     * Holds the six TextViews of one row so they are looked up only when the row is first
     * inflated.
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
