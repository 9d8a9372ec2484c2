/*
 * Lists provinces in the area filter with areaname as the text and marks each province whose own
 * selectCity flag is set, so the highlight lives in the beans rather than in an index.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter.subinfo;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.bean.SubInfoAreaBean;

import java.util.List;

/**
 * Province column of the area filter; the province flagged selectCity is marked.
 */
public class SubInfoAreaAdapter extends SubInfoListAdapter<SubInfoAreaBean.DataBean> {

    public SubInfoAreaAdapter(Context context, List<SubInfoAreaBean.DataBean> data) {
        // -1 keeps the base index rule idle; callers move the highlight by flipping selectCity on
        // the beans and refreshing.
        super(context, data, -1);
    }

    @Override
    protected String getName(SubInfoAreaBean.DataBean item) {
        return item.getAreaname();
    }

    @Override
    protected boolean isMarked(int position) {
        return data.get(position).isSelectCity();
    }
}
