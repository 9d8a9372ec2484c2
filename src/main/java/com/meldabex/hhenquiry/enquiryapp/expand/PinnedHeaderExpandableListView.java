/*
 * Keeps a header view above the rows by measuring and placing it beside the real children and
 * drawing it last in dispatchDraw. After every layout and every scroll, it asks the adapter, which
 * must implement HeaderAdapter, for the state of the group at the first visible row. It then fills
 * the header for that group and moves it. mHeaderVisible carries that decision from
 * configureHeaderView to dispatchDraw.
 */
package com.meldabex.hhenquiry.enquiryapp.expand;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * ExpandableListView that keeps the title of the group being read pinned at the top. The header
 * view (setHeaderView) is filled by the adapter's configureHeader; getHeaderState tells whether it
 * is hidden (0, a collapsed group at the top), shown (1) or pushed up by the next group (2, the
 * group's last child is at the top).
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    public interface HeaderAdapter {
        /**
         * Called with childPosition -1 when the first visible row is a group row.
         */
        int getHeaderState(int groupPosition, int childPosition);

        void configureHeader(View header, int groupPosition, int childPosition, int alpha);

        void setGroupClickStatus(int groupPosition, int status);

        int getGroupClickStatus(int groupPosition);
    }

    private View mHeaderView;
    private boolean mHeaderVisible;
    private HeaderAdapter mAdapter;

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The list is its own scroll listener; a later setOnScrollListener call replaces it, and
        // the header then stops following scrolls.
        setOnScrollListener(this);
    }

    public void setHeaderView(View view) {
        mHeaderView = view;
        requestLayout();
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        // Throws ClassCastException for an adapter without HeaderAdapter; a null adapter leaves
        // mAdapter null and the header hidden.
        mAdapter = (HeaderAdapter) adapter;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            // The header is not a real child, so it is measured here with the list's own specs.
            measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mHeaderView != null) {
            mHeaderView.layout(0, 0, mHeaderView.getMeasuredWidth(), mHeaderView.getMeasuredHeight());
            configureHeaderView();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeaderVisible) {
            // Drawn after the rows so it covers them; because it is not a child, it has to be
            // drawn by hand.
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }

    private void configureHeaderView() {
        if (mHeaderView == null || mAdapter == null || getChildCount() == 0) {
            mHeaderVisible = false;
            return;
        }
        long packed = getExpandableListPosition(getFirstVisiblePosition());
        int groupPosition = getPackedPositionGroup(packed);
        int childPosition = getPackedPositionChild(packed);
        if (groupPosition < 0) {
            mHeaderVisible = false;
            return;
        }
        int state = mAdapter.getHeaderState(groupPosition, childPosition);
        int height = mHeaderView.getMeasuredHeight();
        int y = 0;
        if (state == 0) {
            mHeaderVisible = false;
            return;
        } else if (state == 2) {
            int bottom = getChildAt(0).getBottom();
            // Push-up case: with a 60 px header and the first row ending at 20 px, y is -40. The
            // header's bottom then meets that row's bottom, so it slides out as the row scrolls
            // away.
            y = bottom < height ? bottom - height : 0;
        }
        mAdapter.configureHeader(mHeaderView, groupPosition, childPosition, 255);
        // Lays out again only when the offset changed, which skips the work on scrolls that leave
        // the header in place.
        if (mHeaderView.getTop() != y) {
            mHeaderView.layout(0, y, mHeaderView.getMeasuredWidth(), y + height);
        }
        mHeaderVisible = true;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        configureHeaderView();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
