/*
 * Shows norm search results by reusing SharePicturesAdapter unchanged, always passing the fixed
 * third argument "new" alongside the context and result list; this class adds no behavior of its
 * own.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.SharePicturesAdapter;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.SharePicturesListBean;

import java.util.List;

/**
 * 标准库样板 search results: number, name and upload date of each norm.
 */
public class NormSearchAdapter extends SharePicturesAdapter {
    public NormSearchAdapter(Context context, List<SharePicturesListBean.SharePicturesBean> list) {
        super(context, list, "new");
    }
}
