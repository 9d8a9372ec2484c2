/*
 * Image grid whose items are relative paths: getPicUrl adds the server prefix, so "/a.jpg" loads
 * the prefix plus "/a.jpg", and names stay hidden.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import java.util.List;

/**
 * 展位产品图网格：相对路径，显示时加上服务器地址。
 */
public class PictureAdapter extends PicGridAdapter<String> {

    public PictureAdapter(Context mContext, List<String> mList) {
        super(mContext, mList);
    }

    @Override
    protected String getPicUrl(String item) {
        return "http://www.server.example/app" + item;
    }
}
