/*
 * Supplies RecruitItemAdapter with seven display strings for each recruitment post the user has
 * published.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.bean.ApplyRecruitListBean;

import java.util.List;

/**
 * 我的发布列表
 */
public class ApplyRecruitListAdapter extends RecruitItemAdapter<ApplyRecruitListBean.RecruitlistBean> {

    public ApplyRecruitListAdapter(Context mContext, List<ApplyRecruitListBean.RecruitlistBean> list) {
        super(mContext, list);
    }

    @Override
    protected String[] getTexts(ApplyRecruitListBean.RecruitlistBean bean) {
        // Area name and region name are joined with no separator, and Java string concatenation
        // turns a null part into the text null.
        return new String[]{bean.getRwork(), bean.getRmoney(), bean.getAname() + bean.getAreaname(), bean.getRworkyear(),
                bean.getReducation(), bean.getRtime(), bean.getRcompany()};
    }
}
