package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.bean.SupplierAreaBean;

import java.util.List;

/**
 * 供应商价格地区弹窗的城市列表，一行一个地区名。
 */
public class SupplierCityAdapter extends BaseAdapter {
    private Context mContext;
    private List<SupplierAreaBean.LinklistBean> linklistBeanList;

    public SupplierCityAdapter(Context mContext, List<SupplierAreaBean.LinklistBean> linklistBeanList) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, android.R.layout.simple_list_item_1, null);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(linklistBeanList.get(position).getAreaname());
        return convertView;
    }
}
