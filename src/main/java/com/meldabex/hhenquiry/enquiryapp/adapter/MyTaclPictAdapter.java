/*
 * ListView adapter for grouped snapshot entries: each DlistBean is one row, and only the first
 * entry of its tlist is shown, as time, title and first image. No ViewHolder is used, so the views
 * are looked up again on every getView. Image paths are relative and get the fixed HOST prefix
 * before Glide loads them.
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
import com.meldabex.hhenquiry.enquiryapp.bean.MyTackPicBean;

import java.util.List;

/**
 * 我的随手拍：每行一组，显示该组第一条的时间、文字和第一张图片。
 */
public class MyTaclPictAdapter extends BaseAdapter {
    /**
     * Prefix that turns a relative image path from the bean into a full address.
     */
    private static final String HOST = "http://www.enquiry.example/hhxj";
    private Context mContext;
    private List<MyTackPicBean.DlistBean> mList;

    public MyTaclPictAdapter(Context context, List<MyTackPicBean.DlistBean> list) {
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

    /**
     * A recycled convertView is reused as is, so each visibility this row needs is set again
     * below.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_tack_pict, null);
        }
        // The avatar and name views in item_tack_pict are always hidden in this list.
        convertView.findViewById(R.id.iv_photo).setVisibility(View.GONE);
        convertView.findViewById(R.id.tv_name).setVisibility(View.GONE);
        TextView tvTime = (TextView) convertView.findViewById(R.id.tv_time);
        TextView tvContent = (TextView) convertView.findViewById(R.id.tv_content);
        ImageView ivPic = (ImageView) convertView.findViewById(R.id.iv_pic);
        List<MyTackPicBean.DlistBean.TlistBean> tlist = mList.get(position).getTlist();
        // The picture is hidden first and only shown again when the first entry has an image, so a
        // recycled row never shows another group's picture.
        ivPic.setVisibility(View.GONE);
        // A null or empty tlist leaves the time, title and picture unset apart from the hidden
        // picture.
        if (tlist != null && tlist.size() > 0) {
            MyTackPicBean.DlistBean.TlistBean bean = tlist.get(0);
            tvTime.setText(bean.getCreatedate());
            tvContent.setText(bean.getTitle());
            if (!TextUtils.isEmpty(bean.getImg())) {
                ivPic.setVisibility(View.VISIBLE);
                // img may hold several comma-separated paths and only the first is loaded, so
                // "/a.jpg,/b.jpg" loads HOST + "/a.jpg".
                Glide.with(mContext).load(HOST + bean.getImg().split(",")[0]).into(ivPic);
            }
        }
        return convertView;
    }
}
