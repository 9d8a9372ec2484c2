/*
 * Lists the user's applications by handing the beans to RecruitItemAdapter and turning each bean
 * into the fixed array of seven strings that getTexts returns.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.bean.MyApplyForBean;

import java.util.List;

/**
 * 我的投递列表
 */
public class MyApplyForAdapter extends RecruitItemAdapter<MyApplyForBean.IssueRecruitListBean> {

    public MyApplyForAdapter(Context mContext, List<MyApplyForBean.IssueRecruitListBean> list) {
        super(mContext, list);
    }

    /**
     * The order is positional: work, money, place, work years, education, time, company. The place
     * joins aname and areaname with no separator, so "X" and "Y" give "XY".
     */
    @Override
    protected String[] getTexts(MyApplyForBean.IssueRecruitListBean bean) {
        return new String[]{bean.getRwork(), bean.getRmoney(), bean.getAname() + bean.getAreaname(), bean.getRworkyear(),
                bean.getReducation(), bean.getRtime(), bean.getRcompany()};
    }
}
