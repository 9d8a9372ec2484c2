/*
 * A ScrollView that leaves touches to one registered ListView. While that list is shown, a touch
 * that lands inside its visible on-screen rectangle is not intercepted, so the inner list scrolls
 * instead of the outer view.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.ScrollView;

/**
 * 内嵌 ListView 的 ScrollView：触摸落在指定的 ListView 上时不拦截，由 ListView 自己滚动
 */
public class ListScrollView extends ScrollView {
    /**
     * Null until setListView is called, and while it is null or hidden the view behaves as a plain
     * ScrollView.
     */
    private ListView listView;

    public ListScrollView(Context context) {
        super(context);
    }

    public ListScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (listView != null && listView.isShown()) {
            Rect rect = new Rect();
            listView.getGlobalVisibleRect(rect);
            // Compares the raw touch position with the list's global visible rectangle. Returning
            // false leaves the event to the child views.
            if (rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
