/*
 * Reuses SharePicturesAdapter unchanged, passing the fixed string "new" as its third constructor
 * argument, so rows bind exactly as the parent does for that value.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter.industry;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.SharePicturesAdapter;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.SharePicturesListBean;

import java.util.List;

/**
 * 行业数据 · 共享图集 preview rows: the atlas rows of the latest list (number, name, date).
 */
public class DataPicAdapter extends SharePicturesAdapter {
    public DataPicAdapter(Context context, List<SharePicturesListBean.SharePicturesBean> list) {
        super(context, list, "new");
    }
}
