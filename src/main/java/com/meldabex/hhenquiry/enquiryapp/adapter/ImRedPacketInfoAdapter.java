/*
 * Feeds RedPacketRecordAdapter one row per sent red packet, with getTexts building the three texts
 * for each bean.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.bean.ImRedPackRecordBean;

import java.util.List;

/**
 * 我发出的红包：时间、金额。
 */
public class ImRedPacketInfoAdapter extends RedPacketRecordAdapter<ImRedPackRecordBean.DataBean.ListBeanX> {

    public ImRedPacketInfoAdapter(Context context, List<ImRedPackRecordBean.DataBean.ListBeanX> list, int type) {
        super(context, list);
    }

    @Override
    protected String[] getTexts(ImRedPackRecordBean.DataBean.ListBeanX bean) {
        // The first text is always the fixed label 发出的红包, and money printing as 5 becomes 5元.
        return new String[]{"发出的红包", bean.getCreateTime(), bean.getMoney() + "元"};
    }
}
