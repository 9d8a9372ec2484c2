/*
 * Amount-range rows of the bidding filter built on SubInfoListAdapter, which receives the data and
 * selected index unchanged; getName supplies each row's label from the bean's info field.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.adapter.subinfo.SubInfoListAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.SubInfoMoneyBean;

import java.util.List;

/**
 * Preset amount ranges of the bidding filter; the entry at the selected index is marked, -1 marks
 * none.
 */
public class SubInfoMoneyAdapter extends SubInfoListAdapter<SubInfoMoneyBean.DataBean> {

    public SubInfoMoneyAdapter(Context context, List<SubInfoMoneyBean.DataBean> data, int selection) {
        super(context, data, selection);
    }

    @Override
    protected String getName(SubInfoMoneyBean.DataBean item) {
        return item.getInfo();
    }
}
