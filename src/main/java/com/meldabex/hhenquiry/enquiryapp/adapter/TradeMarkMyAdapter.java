/*
 * Shows each brand-table bean's pname in the platform's simple_list_item_1 row, writing it into
 * text1.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.bean.TrademarkMyBean;

import java.util.List;

/**
 * 我的品牌表（旧版）：一行一个品牌表名称。
 */
public class TradeMarkMyAdapter extends BaseAdapter {
    private Context mContext;
    private List<TrademarkMyBean.DataBean> dataBeanList;

    public TradeMarkMyAdapter(Context mContext, List<TrademarkMyBean.DataBean> dataBeanList) {
        this.mContext = mContext;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        // The list must be non-null because size is called on it directly; an empty list shows no
        // rows.
        return dataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when it is new. The text is written on every call, so a recycled
        // row shows the current pname.
        if (convertView == null) {
            convertView = View.inflate(mContext, android.R.layout.simple_list_item_1, null);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(dataBeanList.get(position).getPname());
        return convertView;
    }
}
