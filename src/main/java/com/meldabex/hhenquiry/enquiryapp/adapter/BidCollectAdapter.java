/*
 * Reuses ZbFileCollectAdapter unchanged for collected bid files, passing the context and the
 * collected list straight to it.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.bean.ZbFileCollectBean;

import java.util.List;

/**
 * 收藏的投标文件列表，行的样式同招标文件收藏
 */
public class BidCollectAdapter extends ZbFileCollectAdapter {

    public BidCollectAdapter(Context mContext, List<ZbFileCollectBean.ClistBean> clistBeanList) {
        super(mContext, clistBeanList);
    }
}
