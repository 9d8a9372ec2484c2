/*
 * Shows the cities of whichever province is current: it starts with no list, setDataList swaps in
 * a province's children and refreshes, and marking follows each city's selectCity flag, so several
 * cities can be highlighted at once.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter.subinfo;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.bean.SubInfoAreaBean;

import java.util.List;

/**
 * City column of the area filter (the children of the current province); the cities flagged
 * selectCity are marked. Empty until setDataList is called.
 */
public class SubInfoCityAdapter extends SubInfoListAdapter<SubInfoAreaBean.DataBean.ChildListBean> {

    public SubInfoCityAdapter(Context context) {
        // No list yet; the getCount override treats null as empty, so the grid shows nothing until
        // setDataList runs.
        super(context, null, -1);
    }

    public void setDataList(List<SubInfoAreaBean.DataBean.ChildListBean> dataList) {
        // Plain reference assignment, so later changes to that child list appear after the next
        // refresh.
        this.data = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Guarding null lets the grid be attached before a province is chosen, and passing null to
        // setDataList clears it the same way.
        return data != null ? data.size() : 0;
    }

    @Override
    protected String getName(SubInfoAreaBean.DataBean.ChildListBean item) {
        return item.getAreaname();
    }

    @Override
    protected boolean isMarked(int position) {
        return data.get(position).isSelectCity();
    }
}
