/*
 * Feeds a list of advisory fee image records into list rows, each showing one image loaded by
 * Picasso. Each row is inflated once, its ImageView is cached in a ViewHolder stored as the row's
 * tag, and the row is reused when the list passes back a recycled view.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ConsunltFeeImageBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 顾问收费照片
 */
public class ConsunltFeeImageAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, so the caller's later edits show up on the next redraw; a null list makes
     * getCount throw NullPointerException.
     */
    private List<ConsunltFeeImageBean.AdvisorylistBean> listBeanList;
    DisplayMetrics dm = new DisplayMetrics();

    public ConsunltFeeImageAdapter(Context context, List<ConsunltFeeImageBean.AdvisorylistBean> listBeen) {
        mContext = context;
        listBeanList = listBeen;
    }

    @Override
    public int getCount() {
        return listBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_confeeimage_list, null);
            viewHolder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // Picasso shows the placeholder while loading and the same image on failure. The record's
        // path is appended straight after the base string, with no separator added between them.
        Picasso.with(mContext).load("http://www.price-enquiry.example/images" + listBeanList.get(position).getAurl()).placeholder(R.mipmap.bg_show_image).
                error(R.mipmap.bg_show_image).into(viewHolder.iv_image);

        return convertView;
    }

    class ViewHolder {
        ImageView iv_image;
    }
}
