/*
 * Fills item_main_grid cells from MainLogoBean.Lv1Bean with the brand name and a logo that Picasso
 * loads from a fixed base path. No ViewHolder is used, so both views are looked up again on every
 * getView call, recycled or not.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.MainLogoBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 旧首页的展厅小图：logo + 品牌
 */
public class MainGridAdapter extends BaseAdapter {
    private Context mContext;
    private List<MainLogoBean.Lv1Bean> list;

    public MainGridAdapter(Context mContext, List<MainLogoBean.Lv1Bean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_main_grid, null);
        }
        ImageView iv_logo = (ImageView) convertView.findViewById(R.id.iv_logo);
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        MainLogoBean.Lv1Bean bean = list.get(position);
        // The brand text is set on every call, so a recycled cell always shows the current brand.
        tv_name.setText(bean.getHbrand());
        // The logo request runs only when StringUtils.isNull returns true for getLogo; otherwise
        // iv_logo is not touched on this call.
        if (StringUtils.isNull(bean.getLogo())) {
            Picasso.with(mContext).load("http://www.pricing.example/api" + bean.getLogo()).into(iv_logo);
        }
        return convertView;
    }
}
