/*
 * Turns touches on this layout into single-tap and double-tap callbacks through a GestureDetector.
 * On a double tap it also adds a heart image at the touch point, which animates away and then
 * removes itself. Both listeners are optional, and taps are consumed even when none is set.
 */
package com.prinoria.alvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prinoria.alvideo.R;

/**
 * 视频画面上的手势层：单击回调onSimpleClick；双击在点击处冒出爱心并回调onDoubleClick
 */
public class LoveAnimator extends RelativeLayout {

    public interface DoubleClickListener {
        void onDoubleClick(View view);
    }

    public interface SimpleClickListener {
        void onSimpleClick(View view);
    }

    private DoubleClickListener mDoubleClickListener;
    private SimpleClickListener mSimpleClickListener;
    private final GestureDetector mDetector;

    public LoveAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true for the down event makes onTouchEvent claim the gesture, so the
                // view keeps receiving the events that later form taps.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mSimpleClickListener != null) {
                    mSimpleClickListener.onSimpleClick(LoveAnimator.this);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                showLove(e.getX(), e.getY());
                if (mDoubleClickListener != null) {
                    mDoubleClickListener.onDoubleClick(LoveAnimator.this);
                }
                return true;
            }
        });
    }

    public void setOnDoubleClickListener(DoubleClickListener listener) {
        mDoubleClickListener = listener;
    }

    public void setOnSimpleClickListener(SimpleClickListener listener) {
        mSimpleClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mDetector.onTouchEvent(event);
    }

    // 爱心放大、上移并淡出后移除
    private void showLove(float x, float y) {
        final ImageView love = new ImageView(getContext());
        love.setImageResource(R.mipmap.vider_zans);
        // 80dp converted to pixels; at density 3.0 that is 240px.
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size);
        // The margins put the image's centre on the tap: a tap at (500, 800) with size 240 gives
        // left 380 and top 680.
        params.leftMargin = (int) x - size / 2;
        params.topMargin = (int) y - size / 2;
        addView(love, params);
        // Over 800ms the heart grows to 1.5 times its size, rises by its own height and fades out.
        // Removing it at the end keeps repeated double taps from piling up views.
        love.animate().scaleX(1.5f).scaleY(1.5f).translationY(-size).alpha(0f).setDuration(800)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        removeView(love);
                    }
                }).start();
    }
}
