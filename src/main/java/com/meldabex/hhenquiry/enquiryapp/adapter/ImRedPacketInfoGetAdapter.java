/*
 * Feeds RedPacketRecordAdapter one row per received red packet, with getTexts supplying the three
 * texts for each bean.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.bean.ImRedPackRecordGetBean;

import java.util.List;

/**
 * 我收到的红包：发红包的人、时间、金额。
 */
public class ImRedPacketInfoGetAdapter extends RedPacketRecordAdapter<ImRedPackRecordGetBean.DataBean.ListBean> {

    public ImRedPacketInfoGetAdapter(Context context, List<ImRedPackRecordGetBean.DataBean.ListBean> list, int type) {
        super(context, list);
    }

    @Override
    protected String[] getTexts(ImRedPackRecordGetBean.DataBean.ListBean bean) {
        // The sender's name gets a 的红包 suffix and the amount a 元 suffix, so creatName A and money
        // 5 give A的红包 and 5元.
        return new String[]{bean.getCreatName() + "的红包", bean.getCreateTime(), bean.getMoney() + "元"};
    }
}
