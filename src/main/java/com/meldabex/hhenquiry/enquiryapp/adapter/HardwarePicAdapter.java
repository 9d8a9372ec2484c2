/*
 * Supplies one ImageView row per HardwarePicBean.ListBean and loads each picture with Glide from a
 * fixed base path joined with getUrl. getView inflates item_hardware_pic only for new rows and
 * keeps the ImageView in a ViewHolder tag. Recycled rows reuse that ImageView.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.HardwarePicBean;

import java.util.List;

/**
 * 五金手册的参考图片，一行一张；图片地址与 HardwareItemActivity 打开大图时拼的相同。
 */
public class HardwarePicAdapter extends BaseAdapter {
    private Context mContext;
    private List<HardwarePicBean.ListBean> picList;

    public HardwarePicAdapter(Context mContext, List<HardwarePicBean.ListBean> picList) {
        this.mContext = mContext;
        this.picList = picList;
    }

    @Override
    public int getCount() {
        return picList.size();
    }

    @Override
    public Object getItem(int i) {
        return picList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means the ListView has nothing to recycle; otherwise the tag set here
        // earlier already holds the ImageView.
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_hardware_pic, null);
            viewHolder = new ViewHolder();
            viewHolder.ivPic = view.findViewById(R.id.iv_pic);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Glide ties the request to mContext, and into() replaces any request still pending on a
        // recycled ImageView.
        Glide.with(mContext).load("http://www.enquiry.example/api" + picList.get(i).getUrl()).into(viewHolder.ivPic);
        return view;
    }

    class ViewHolder {
        ImageView ivPic;
    }
}
