/*
 * Calls onLoadMore when the list comes to rest with its final item fully visible and the last
 * scroll step moved the content upward. onScrolled records the direction of each step, and
 * onScrollStateChanged reads that flag once scrolling goes idle.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 上拉加载：向上滑动停下时，最后一项完全可见就调用 onLoadMore
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Overwritten on every onScrolled call, so it reflects only the most recent scroll step and
     * not the whole gesture.
     */
    private boolean isSlidingUpward = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The cast requires the RecyclerView to use a LinearLayoutManager or a subclass of it.
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int lastItemPosition = manager.findLastCompletelyVisibleItemPosition();
            // For an empty list both sides are -1 (NO_POSITION equals 0 - 1), so the result then
            // depends only on the direction flag.
            if (lastItemPosition == manager.getItemCount() - 1 && isSlidingUpward) {
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        isSlidingUpward = dy > 0;
    }

    public abstract void onLoadMore();
}
