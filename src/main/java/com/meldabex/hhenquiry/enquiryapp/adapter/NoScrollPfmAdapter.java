/*
 * Image grid for booth performance pictures. PicGridAdapter does the layout and loading, and this
 * class adds the server prefix to each item's picurl and shows its name.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.bean.ExtionPfmPicBean;

import java.util.List;

/**
 * 展位业绩图网格（名称 + 图片）。
 */
public class NoScrollPfmAdapter extends PicGridAdapter<ExtionPfmPicBean.ClistBean> {

    public NoScrollPfmAdapter(Context mContext, List<ExtionPfmPicBean.ClistBean> mList) {
        super(mContext, mList);
    }

    /**
     * picurl is relative and is appended to the fixed server prefix.
     */
    @Override
    protected String getPicUrl(ExtionPfmPicBean.ClistBean item) {
        return "http://www.server.example/app" + item.getPicurl();
    }

    /**
     * Skipping super keeps the name view visible as the layout defines it.
     */
    @Override
    protected void showName(TextView tv_waster_name, ExtionPfmPicBean.ClistBean item) {
        tv_waster_name.setText(item.getMname());
    }
}
