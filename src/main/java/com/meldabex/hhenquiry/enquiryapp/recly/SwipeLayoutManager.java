/*
 * Process-wide single holder of the swipe row that is currently open. A row may start swiping only
 * when no other row is open or when it is itself the open row, and any code can close the open row
 * through the shared instance.
 */
package com.meldabex.hhenquiry.enquiryapp.recly;

/**
 * 记住当前打开的侧滑条目，保证同时只有一条打开
 */
public class SwipeLayoutManager {
    private static final SwipeLayoutManager INSTANCE = new SwipeLayoutManager();
    private SwipeLayout currentLayout;

    private SwipeLayoutManager() {
    }

    public static SwipeLayoutManager getInstance() {
        return INSTANCE;
    }

    /**
     * Package-private, so only classes in this package can record or clear the open row.
     */
    void setSwipeLayout(SwipeLayout layout) {
        currentLayout = layout;
    }

    void clearCurrentLayout() {
        currentLayout = null;
    }

    /** 没有打开的条目，或打开的就是它自己时可以滑动 */
    boolean isShouldSwipe(SwipeLayout layout) {
        return currentLayout == null || currentLayout == layout;
    }

    /** 关闭当前打开的条目 */
    public void closeOpenInstance() {
        if (currentLayout != null) {
            currentLayout.close();
        }
    }
}
