/*
 * Read-only ListView adapter for a brand table: each row shows a one-based serial number, the
 * material name and the brand name. The row is inflated once and its views cached in a ViewHolder
 * stored as the view tag, so recycled rows skip findViewById. The list must not be null, because
 * getCount calls size on it directly.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.MyBrandRecommendBean;

import java.util.List;

/**
 * 我的品牌表（只读）：序号、材料、品牌。
 */
public class MyBrandRecommendAdapter extends BaseAdapter {
    private Context mContext;
    private List<MyBrandRecommendBean.DataBean.ListBean> list;

    public MyBrandRecommendAdapter(Context mContext, List<MyBrandRecommendBean.DataBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    /**
     * The position doubles as the id, so ids are not stable when the list changes.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_project_material, null);
            viewHolder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_brand = (TextView) convertView.findViewById(R.id.tv_brand);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Numbers start at one, so position 0 shows "1" and position 9 shows "10".
        viewHolder.tv_num.setText(String.valueOf(i + 1));
        viewHolder.tv_name.setText(list.get(i).getMaterialName());
        viewHolder.tv_brand.setText(list.get(i).getBrandName());
        return convertView;
    }

    class ViewHolder {
        TextView tv_num;
        TextView tv_name;
        TextView tv_brand;
    }
}
