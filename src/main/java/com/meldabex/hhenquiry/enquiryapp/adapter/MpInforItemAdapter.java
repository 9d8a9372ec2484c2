/*
 * Shows each MpInfoItemBean.StuffpiclistBean as an item_price_picture row and loads the photo with
 * Glide from ApiUrlInfo.BASE_PICTURE_URL joined with getPurl. The row's only view, the ImageView,
 * serves as its own tag instead of a ViewHolder.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MpInfoItemBean;

import java.util.List;

/**
 * 材料照片: one photo per row.
 */
public class MpInforItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<MpInfoItemBean.StuffpiclistBean> list;

    public MpInforItemAdapter(Context mContext, List<MpInfoItemBean.StuffpiclistBean> list) {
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
        ImageView iv_picture;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_price_picture, null);
            iv_picture = (ImageView) convertView.findViewById(R.id.iv_picture);
            // Because the tag is the ImageView itself, the else branch can cast getTag straight
            // back; a tag of any other type would fail that cast.
            convertView.setTag(iv_picture);
        } else {
            iv_picture = (ImageView) convertView.getTag();
        }
        // Glide's into() replaces a load still pending on a recycled ImageView, so a fast scroll
        // does not leave an older photo in the row.
        Glide.with(mContext).load(ApiUrlInfo.BASE_PICTURE_URL + list.get(position).getPurl()).into(iv_picture);
        return convertView;
    }
}
