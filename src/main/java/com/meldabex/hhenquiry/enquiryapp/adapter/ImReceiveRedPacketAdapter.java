/*
 * Feeds RedPacketRecordAdapter one row per claim, with getTexts supplying three texts for each
 * bean.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.bean.RedPackInfoBean;

import java.util.List;

/**
 * 红包领取记录：领取人、时间、金额。
 */
public class ImReceiveRedPacketAdapter extends RedPacketRecordAdapter<RedPackInfoBean.DataBean.ListBean> {

    public ImReceiveRedPacketAdapter(Context context, List<RedPackInfoBean.DataBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected String[] getTexts(RedPackInfoBean.DataBean.ListBean bean) {
        // The amount gets a 元 suffix, so money printing as 5 becomes 5元; name and time pass
        // through unchanged.
        return new String[]{bean.getName(), bean.getCreateTime(), bean.getMoney() + "元"};
    }
}
