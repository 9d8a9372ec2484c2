/*
 * Fills item_main_list rows from MainLogoBean.Lv2Bean with a name, the brand and industry, an
 * address and a logo loaded by Picasso. Each getView call looks all four views up again instead of
 * caching them. It then rewrites the texts from the bean at that position.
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
 * 旧首页的展厅列表：logo、展厅名、品牌和行业、地址
 */
public class MainListAdapter extends BaseAdapter {
    private Context mContext;
    private List<MainLogoBean.Lv2Bean> list;

    public MainListAdapter(Context mContext, List<MainLogoBean.Lv2Bean> list) {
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
            convertView = View.inflate(mContext, R.layout.item_main_list, null);
        }
        ImageView iv_logo = (ImageView) convertView.findViewById(R.id.iv_logo);
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        TextView tv_brand = (TextView) convertView.findViewById(R.id.tv_brand);
        TextView tv_address = (TextView) convertView.findViewById(R.id.tv_address);
        MainLogoBean.Lv2Bean bean = list.get(position);
        tv_name.setText(bean.getHname());
        // Brand and industry share one line separated by two spaces, so A and B give A  B; a null
        // part is joined as the text null.
        tv_brand.setText(bean.getHbrand() + "  " + bean.getHindustry());
        tv_address.setText(bean.getDealaddress());
        // The logo request runs only when StringUtils.isNull returns true for getLogo, and it uses
        // the same fixed base path as MainGridAdapter; otherwise iv_logo is not touched.
        if (StringUtils.isNull(bean.getLogo())) {
            Picasso.with(mContext).load("http://www.pricing.example/api" + bean.getLogo()).into(iv_logo);
        }
        return convertView;
    }
}
