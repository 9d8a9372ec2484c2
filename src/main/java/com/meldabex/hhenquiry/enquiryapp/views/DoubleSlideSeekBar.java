/*
 * Draws a slider with two thumbs over the labels of a list and lets touches move the nearer thumb.
 * When a touch ends, it reports the chosen index range. xOf maps an index to an x position on a
 * track padded 24dp on each side, and indexAt reverses this for touches. The low and high thumb
 * indexes are shared by drawing and touch handling.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A slider with two thumbs over the labels of a list (the months of a price chart). When a thumb is
 * let go, the listener gets the chosen range as list indexes: start inclusive, end exclusive.
 */
public class DoubleSlideSeekBar extends View {
    /**
     * Starts as an empty list, so drawing and touches do nothing until setListData is called.
     */
    private List<String> listData = new ArrayList<>();
    /**
     * Indexes of the two thumbs, both inclusive; low <= high.
     */
    private int low, high;
    /**
     * Chosen on ACTION_DOWN and kept for the rest of the gesture, so one drag never switches
     * thumbs.
     */
    private boolean movingLow;
    private onRangeListener onRangeListener;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DoubleSlideSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Resets the thumbs to the whole range without calling the listener. Twelve labels give low 0
     * and high 11, and an empty list gives 0 and 0.
     */
    public void setListData(List<String> listData) {
        this.listData = listData;
        low = 0;
        high = Math.max(listData.size() - 1, 0);
        invalidate();
    }

    public void setOnRangeListener(onRangeListener onRangeListener) {
        this.onRangeListener = onRangeListener;
    }

    public interface onRangeListener {
        /**
         * Receives index bounds as floats, with the start inclusive and the end exclusive.
         */
        void onRange(float start, float end);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /**
     * Example: width 400px, density 1 and five labels make the step (400 - 48) / 4 = 88, so index
     * 2 sits at 24 + 176 = 200. A single label is drawn at the left padding.
     */
    private float xOf(int index) {
        float pad = dp(24);
        int n = listData.size();
        return n < 2 ? pad : pad + (getWidth() - 2 * pad) * index / (n - 1);
    }

    private int indexAt(float x) {
        float pad = dp(24);
        int n = listData.size();
        if (n < 2) {
            return 0;
        }
        // The inverse of xOf, rounded and clamped to the list. With the numbers above, x = 150
        // gives 126 * 4 / 352 ≈ 1.43, so index 1. A touch left of the padding gives index 0.
        int index = Math.round((x - pad) * (n - 1) / (getWidth() - 2 * pad));
        return Math.max(0, Math.min(n - 1, index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) dp(56), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (listData.isEmpty()) {
            return;
        }
        float y = getHeight() * 2 / 3f;
        paint.setStrokeWidth(dp(3));
        paint.setColor(Color.LTGRAY);
        // A grey track spans the whole list, then the blue section and the two thumbs mark the
        // chosen range.
        canvas.drawLine(xOf(0), y, xOf(listData.size() - 1), y, paint);
        paint.setColor(Color.rgb(52, 117, 254));
        canvas.drawLine(xOf(low), y, xOf(high), y, paint);
        canvas.drawCircle(xOf(low), y, dp(8), paint);
        canvas.drawCircle(xOf(high), y, dp(8), paint);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(dp(12));
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(listData.get(low), xOf(low), y - dp(14), paint);
        // When both thumbs share one index, its label is drawn only once.
        if (high != low) {
            canvas.drawText(listData.get(high), xOf(high), y - dp(14), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listData.isEmpty()) {
            return false;
        }
        int index = indexAt(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the drag while a thumb moves.
                getParent().requestDisallowInterceptTouchEvent(true);
                float toLow = Math.abs(event.getX() - xOf(low));
                float toHigh = Math.abs(event.getX() - xOf(high));
                // The nearer thumb moves. On a tie, for example when the thumbs overlap, a touch
                // at or left of low takes the low thumb and any other touch takes the high thumb.
                movingLow = toLow < toHigh || (toLow == toHigh && index <= low);
                // fall through: the pressed thumb moves to the touch point
            case MotionEvent.ACTION_MOVE:
                if (movingLow) {
                    // Clamping against the other thumb keeps low <= high, so the thumbs can meet
                    // but never cross.
                    low = Math.min(index, high);
                } else {
                    high = Math.max(index, low);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (onRangeListener != null) {
                    // high + 1 makes the end exclusive: thumbs on 2 and 4 report onRange(2, 5).
                    onRangeListener.onRange(low, high + 1);
                }
                break;
        }
        return true;
    }
}
