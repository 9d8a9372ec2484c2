/*
 * Shows snapshot posts as item_tack_pict rows with poster name, time, text, avatar and the first
 * picture of the post. Views are looked up on every getView call rather than kept in a holder.
 * Both images load through Glide from a fixed host prefix joined to the relative path on the bean.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.TackPictBean;

import java.util.List;

/**
 * 随手拍列表：发布人、时间、文字和第一张图片。
 */
public class CircleAdapter extends BaseAdapter {
    /**
     * Shared prefix for avatar and post picture paths. The bean's path is appended with no
     * separator added.
     */
    private static final String HOST = "http://www.shop.example/hhxj";
    private Context mContext;
    private List<TackPictBean.ListBean> mList;

    public CircleAdapter(Context context, List<TackPictBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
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
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_tack_pict, null);
        }
        TackPictBean.ListBean bean = mList.get(position);
        ImageView ivPhoto = (ImageView) convertView.findViewById(R.id.iv_photo);
        ImageView ivPic = (ImageView) convertView.findViewById(R.id.iv_pic);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getUsername());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getCreatedate());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(bean.getTitle());
        // An empty or null head path falls back to the bundled default avatar instead of a network
        // load.
        if (!TextUtils.isEmpty(bean.getHeadurl())) {
            Glide.with(mContext).load(HOST + bean.getHeadurl()).into(ivPhoto);
        } else {
            ivPhoto.setImageResource(R.mipmap.consult_photo);
        }
        if (!TextUtils.isEmpty(bean.getImg())) {
            ivPic.setVisibility(View.VISIBLE);
            // img holds comma-separated paths and only the first is shown, so "a.jpg,b.jpg" loads
            // HOST + "a.jpg". With no picture the view is set to GONE, so the row collapses rather
            // than keeping space.
            Glide.with(mContext).load(HOST + bean.getImg().split(",")[0]).into(ivPic);
        } else {
            ivPic.setVisibility(View.GONE);
        }
        return convertView;
    }
}
