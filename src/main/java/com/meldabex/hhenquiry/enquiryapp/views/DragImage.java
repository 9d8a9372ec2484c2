/*
 * Lets the image be dragged inside its parent and treats a touch that never moved more than 10px
 * as a click. Screen-relative touch coordinates are used so that moving the view does not disturb
 * the reference point.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * 可拖动的悬浮图片：在父布局内拖动，未移动时按点击处理
 */
public class DragImage extends ImageView {
    private float downX, downY, lastX, lastY;
    private boolean isDrag;

    public DragImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are relative to the screen, so they stay steady while setX and
                // setY move the view.
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                isDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                // Dragging starts once the finger is more than 10px from the down point on either
                // axis. It then stays on until the next ACTION_DOWN, even if the finger comes
                // back.
                if (Math.abs(event.getRawX() - downX) > 10 || Math.abs(event.getRawY() - downY) > 10) {
                    isDrag = true;
                }
                View parent = (View) getParent();
                if (isDrag && parent != null) {
                    // Clamping keeps the view inside the parent: with a parent 1080 wide and the
                    // view 200 wide, x stays between 0 and 880.
                    setX(Math.max(0, Math.min(getX() + dx, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(getY() + dy, parent.getHeight() - getHeight())));
                }
                // The last point is updated even before the threshold is passed, so dragging
                // starts from the current spot without a jump.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (!isDrag) {
                    // A click fires only when the gesture never became a drag, so listeners set
                    // with setOnClickListener still work.
                    performClick();
                }
                break;
        }
        // Every event is consumed, so the parent does not get touches that start on the image.
        return true;
    }
}
