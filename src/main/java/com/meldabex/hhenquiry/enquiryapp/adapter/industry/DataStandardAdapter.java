/*
 * Binds atlas rows by reusing SharePicturesAdapter in its "new" mode; the parent does all row
 * inflation and binding, so row layout changes belong there.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter.industry;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.SharePicturesAdapter;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.SharePicturesListBean;

import java.util.List;

/**
 * 行业数据 · 标准库样板 preview rows: the atlas rows of the latest list (number, name, date).
 */
public class DataStandardAdapter extends SharePicturesAdapter {
    public DataStandardAdapter(Context context, List<SharePicturesListBean.SharePicturesBean> list) {
        // Passing "new" picks the parent's variant for this preview, and the list is handed over
        // as given.
        super(context, list, "new");
    }
}
