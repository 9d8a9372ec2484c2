/*
 * A linear layout manager that catches an IndexOutOfBoundsException thrown during onLayoutChildren
 * and prints it instead of letting it propagate. A layout pass that runs while the adapter data
 * and its change notifications disagree therefore does not crash the page.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 列表刷新时数据已变而适配器未通知造成的越界只记录下来，不让页面崩溃
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The exception is printed and not rethrown.
            e.printStackTrace();
        }
    }
}
