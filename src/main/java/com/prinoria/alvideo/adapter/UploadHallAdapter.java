/*
 * Backs a drop-down list of the user's halls, showing each name with a leading @ in the platform's
 * one-line row. The brand name given at construction is compared with each hall name; the matching
 * row is painted blue and the others dark grey.
 */
package com.prinoria.alvideo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinoria.alvideo.bean.MyHallListBean;

import java.util.List;

/**
 * 发布视频时“我的展厅”下拉列表，当前关联的展厅标蓝
 */
public class UploadHallAdapter extends BaseAdapter {

    private Context mContext;
    private List<MyHallListBean.DataBean.HmsHallNameDtoListBean> mList;
    private String brandName;

    public UploadHallAdapter(Context context, List<MyHallListBean.DataBean.HmsHallNameDtoListBean> list, String brandName) {
        mContext = context;
        mList = list;
        this.brandName = brandName;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget shows no rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so the colour is set on every call to keep a blue row from carrying
        // over to another hall.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
        String hallBrand = mList.get(position).getHallBrand();
        textView.setText("@" + hallBrand);
        // Matching uses exact equals, so it is case-sensitive, and a null hallBrand never matches.
        textView.setTextColor(hallBrand != null && hallBrand.equals(brandName) ? Color.parseColor("#3366FF") : Color.parseColor("#333333"));
        return convertView;
    }
}
