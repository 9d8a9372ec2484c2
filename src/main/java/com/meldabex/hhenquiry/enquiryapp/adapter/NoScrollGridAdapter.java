/*
 * Image grid whose items are already full image addresses; getPicUrl returns each string as is,
 * and the name view stays hidden by PicGridAdapter's default showName.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import java.util.List;

/**
 * 图片网格：完整的图片地址。
 */
public class NoScrollGridAdapter extends PicGridAdapter<String> {

    public NoScrollGridAdapter(Context mContext, List<String> mList) {
        super(mContext, mList);
    }

    @Override
    protected String getPicUrl(String item) {
        return item;
    }
}
