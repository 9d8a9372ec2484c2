/*
 * Calls onLoadMore when a RecyclerView comes to rest with its last item fully visible, provided
 * the latest scroll step moved toward the end of the list. onScrolled records that direction in a
 * flag, and onScrollStateChanged reads the flag once scrolling reaches the idle state. Reaching
 * the bottom while the last movement was back toward the top therefore triggers nothing.
 */
package com.prinoria.alvideo.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class LoadRecyclerOnScrollListener extends RecyclerView.OnScrollListener{
    //标记是否是向上滑动，判读用户是否有向下滑动的趋势，如果没有，就不做任何处理
    private boolean isSlidingUpward = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The layout manager must be a LinearLayoutManager or a subclass such as
        // GridLayoutManager; any other type fails here with ClassCastException.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // 当不滚动时
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 获取最后一个完全显示的ItemPosition
            int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
            // Example: with 20 items the check passes only when position 19 is fully visible and
            // the last scroll delta was positive.
            int totalItemCount = manager.getItemCount();
            // 判断是否滚动到底部
            if (lastVisibleItem == (totalItemCount - 1) && isSlidingUpward) {
                //加载更多功能的代码
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // 大于0表示正在向上滑动，小于等于0表示停止或向下滑动
        isSlidingUpward = dy > 0;
    }

    /**
     * Subclasses supply the loading work; it runs on the thread that delivers RecyclerView scroll
     * callbacks.
     */
    public abstract void onLoadMore();
}
