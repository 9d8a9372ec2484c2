/*
 * A wheel picker built from a ScrollView holding one vertical LinearLayout of TextViews. setItems
 * pads the list with offset blank rows at each end so the first and last real items can reach the
 * middle row, and the view is sized to exactly 2*offset+1 rows. Every scroll recolours the rows.
 * After the finger lifts, scrollerTask polls every 50 ms until scrolling stops, then snaps to the
 * nearest row and reports the selection, indexed without the blanks, to the listener.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择：上下各留 offset 行空白，停下时对齐到最近的一项，中间一行为选中项
 */
public class MyWheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private LinearLayout views;
    private final List<String> items = new ArrayList<>();
    /**
     * Must be set before setItems, which uses it to add the blank rows. selectedIndex, onMeasure
     * and the colouring all depend on it too.
     */
    private int offset = 1;
    /** items 中（含空白行）的选中位置 */
    private int selectedIndex = 1;
    /**
     * Measured once from the first TextView that is created, then reused for every row. While it
     * is 0, snapping and the height override are skipped.
     */
    private int itemHeight = 0;
    /**
     * Scroll offset from the previous check. When two reads 50 ms apart are equal, the fling has
     * stopped.
     */
    private int initialY;
    private OnWheelViewListener onWheelViewListener;

    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            // Still moving, so the offset is stored and the check is queued again.
            if (initialY != getScrollY()) {
                initialY = getScrollY();
                postDelayed(this, 50);
                return;
            }
            if (itemHeight == 0) {
                return;
            }
            // Example with itemHeight 40 and offset 1. At initialY 70, remainder 30 is greater
            // than 20, so the view snaps to 80, selectedIndex becomes 1+1+1=3, and the listener
            // gets 2. At initialY 130, remainder 10 snaps to 120, selectedIndex becomes 4, and the
            // listener gets 3.
            int remainder = initialY % itemHeight;
            int divided = initialY / itemHeight;
            if (remainder > itemHeight / 2) {
                smoothScrollTo(0, initialY - remainder + itemHeight);
                selectedIndex = divided + offset + 1;
            } else {
                smoothScrollTo(0, initialY - remainder);
                selectedIndex = divided + offset;
            }
            if (onWheelViewListener != null) {
                onWheelViewListener.onSelected(selectedIndex - offset, items.get(selectedIndex));
            }
        }
    };

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        // A ScrollView holds a single child, so all rows go into this one layout.
        addView(views);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        // The caller's elements are copied, so later changes to that list do not show here.
        items.addAll(list);
        // Example with offset 1: [A, B] becomes ["", A, B, ""].
        for (int i = 0; i < offset; i++) {
            items.add(0, "");
            items.add("");
        }
        views.removeAllViews();
        for (String item : items) {
            views.addView(createView(item));
        }
        // The selection is reset to the first real item, and the rows are coloured as if the wheel
        // were at offset 0.
        selectedIndex = offset;
        refreshItemView(0);
        requestLayout();
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        // Converts 10 dp of padding into pixels with the screen density.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding, padding, padding);
        if (itemHeight == 0) {
            // measure(0, 0) uses UNSPECIFIED specs, which gives the natural height of one text
            // line plus its padding.
            tv.measure(0, 0);
            itemHeight = tv.getMeasuredHeight();
        }
        return tv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (itemHeight > 0) {
            // Example: itemHeight 40 with offset 1 gives 40 * 3 = 120 px, so exactly three rows
            // are visible.
            setMeasuredDimension(getMeasuredWidth(), itemHeight * (offset * 2 + 1));
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Recolours on every offset change, including smoothScrollTo steps, so the dark row
        // follows the animation.
        refreshItemView(t);
    }

    /** 中间一行深色，其余浅色 */
    private void refreshItemView(int y) {
        int position = offset;
        if (itemHeight > 0) {
            // Uses the same rounding as scrollerTask. For example, y 70 with itemHeight 40 and
            // offset 1 gives 1 + 1 + 1 = 3.
            position = y / itemHeight + offset + (y % itemHeight > itemHeight / 2 ? 1 : 0);
        }
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView tv = (TextView) views.getChildAt(i);
            tv.setTextColor(i == position ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            initialY = getScrollY();
            // Starts only when the finger lifts. A fling keeps scrolling after that, and
            // scrollerTask waits for it to settle.
            postDelayed(scrollerTask, 50);
        }
        return super.onTouchEvent(ev);
    }

    /** 选中第 position 项（不含空白行） */
    public void setSeletion(final int position) {
        // selectedIndex is updated at once, but the scroll is posted so it runs after layout, when
        // the rows and itemHeight exist. Scrolling to position*itemHeight puts the item in the
        // middle because offset blank rows sit above it. The listener is not called here.
        selectedIndex = position + offset;
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(0, position * itemHeight);
                refreshItemView(position * itemHeight);
            }
        });
    }

    public String getSeletedItem() {
        // selectedIndex counts the blank rows, so the value returned is the text of the middle
        // row.
        return items.get(selectedIndex);
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }
}
