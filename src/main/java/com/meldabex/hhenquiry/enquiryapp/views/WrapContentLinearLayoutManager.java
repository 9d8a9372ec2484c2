/*
 * Runs LinearLayoutManager's layout pass but catches an IndexOutOfBoundsException from it. The
 * stack trace is printed instead of the exception crashing the app; any other exception still
 * propagates.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 数据刷新时不因 RecyclerView 的 "Inconsistency detected" 崩溃的 LinearLayoutManager
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
