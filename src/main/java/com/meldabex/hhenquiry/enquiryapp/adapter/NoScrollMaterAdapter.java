/*
 * Image grid for booth product pictures. PicGridAdapter does the layout and loading, and this
 * class adds the server prefix to each item's picurl and shows the material name.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.bean.ExtionProductPicBean;

import java.util.List;

/**
 * 展位产品图网格（材料名 + 图片）。
 */
public class NoScrollMaterAdapter extends PicGridAdapter<ExtionProductPicBean.ClistBean> {

    public NoScrollMaterAdapter(Context mContext, List<ExtionProductPicBean.ClistBean> mList) {
        super(mContext, mList);
    }

    /**
     * picurl is relative, so "/p.jpg" becomes the prefix followed by "/p.jpg".
     */
    @Override
    protected String getPicUrl(ExtionProductPicBean.ClistBean item) {
        return "http://www.server.example/app" + item.getPicurl();
    }

    /**
     * Does not call super, so the name view keeps the layout's visibility instead of being hidden.
     */
    @Override
    protected void showName(TextView tv_waster_name, ExtionProductPicBean.ClistBean item) {
        tv_waster_name.setText(item.getMname());
    }
}
