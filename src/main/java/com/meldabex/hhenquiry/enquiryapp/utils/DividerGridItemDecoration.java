/*
 * RecyclerView decoration that reserves space below each item and draws the theme's list divider
 * there. Both steps use the same height of at least 1 pixel, and nothing is drawn or reserved if
 * the theme has no divider.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项下方的分割线（使用系统 listDivider）
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        // The drawable is read once, and recycle then returns the TypedArray.
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        // A divider with no intrinsic height, such as a plain colour, still gets 1 pixel.
        int size = Math.max(1, mDivider.getIntrinsicHeight());
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the bottom margin and spans the child's width plus its side
            // margins.
            int bottom = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(child.getLeft() - params.leftMargin, bottom,
                    child.getRight() + params.rightMargin, bottom + size);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int size = mDivider == null ? 0 : Math.max(1, mDivider.getIntrinsicHeight());
        outRect.set(0, 0, 0, size);
    }
}
