/*
 * A ViewDragHelper drags the content child between left 0 and -deleteWidth while the button child
 * stays flush against its right edge, so the two always move together, and a release past half the
 * button width opens the row. Each position change is reported to the SwipeLayoutManager
 * singleton. Clicks, long presses, interception and touches all first ask it isShouldSwipe(this),
 * and when that is false the touch ends in closeOpenInstance instead of a drag. A GestureDetector
 * fed in onTouchEvent turns taps and long presses into performClick and performLongClick.
 */
package com.meldabex.hhenquiry.enquiryapp.recly;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 左滑显示删除按钮的条目。第一个子布局是内容，第二个是右侧按钮区。
 * 点按内容回调 onClick，长按回调 onLongClick；有其它条目打开时，点按只把它关上。
 */
public class SwipeLayout extends FrameLayout {

    public interface OnSwipeLayoutClickListener {
        void onClick();

        void onLongClick();
    }

    private View contentView;
    private View deleteView;
    /**
     * Measured in onSizeChanged and used for every layout; the button is given the content's
     * height.
     */
    private int contentWidth;
    private int deleteWidth;
    private int viewHeight;
    /** 内容的左边位置：0 为关闭，-deleteWidth 为打开 */
    private int contentLeft;
    private ViewDragHelper dragHelper;
    private GestureDetector gestureDetector;
    private OnSwipeLayoutClickListener onSwipeLayoutClickListener;
    private float downX;
    private float downY;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // callback is a field initializer, which Java runs before this constructor body, so it is
        // already set here.
        dragHelper = ViewDragHelper.create(this, callback);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                performClick();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    public void setOnSwipeLayoutClickListener(OnSwipeLayoutClickListener listener) {
        this.onSwipeLayoutClickListener = listener;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        // A tap reaches onClick only on a fully closed row while isShouldSwipe is true; otherwise
        // closeOpenInstance is called.
        if (!SwipeLayoutManager.getInstance().isShouldSwipe(this) || contentLeft != 0) {
            SwipeLayoutManager.getInstance().closeOpenInstance();
        } else if (onSwipeLayoutClickListener != null) {
            onSwipeLayoutClickListener.onClick();
        }
        return true;
    }

    @Override
    public boolean performLongClick() {
        // Same gate as performClick, but a long press that fails it does nothing instead of
        // closing.
        if (contentLeft == 0 && SwipeLayoutManager.getInstance().isShouldSwipe(this) && onSwipeLayoutClickListener != null) {
            onSwipeLayoutClickListener.onLongClick();
        }
        return true;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child order is the contract: index 0 moves as the content and index 1 as the button.
        contentView = getChildAt(0);
        deleteView = getChildAt(1);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        contentWidth = contentView.getMeasuredWidth();
        deleteWidth = deleteView.getMeasuredWidth();
        viewHeight = contentView.getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Places the children from contentLeft, not from the given bounds, so a relayout keeps an
        // open row open; with contentWidth 1080 and deleteWidth 200, an open row has the content
        // at -200 to 880 and the button at 880 to 1080.
        contentView.layout(contentLeft, 0, contentLeft + contentWidth, viewHeight);
        deleteView.layout(contentLeft + contentWidth, 0, contentLeft + contentWidth + deleteWidth, viewHeight);
    }

    private final ViewDragHelper.Callback callback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == contentView || child == deleteView;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A nonzero range lets ViewDragHelper start horizontal drags even over clickable
            // children.
            return deleteWidth;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (child == contentView) {
                // Keeps the content between -deleteWidth and 0; with deleteWidth 200, a drag to
                // -350 stops at -200 and one to 40 stops at 0.
                return Math.max(-deleteWidth, Math.min(0, left));
            }
            // The same limits shifted right by contentWidth, so dragging the button moves it over
            // the same span.
            return Math.max(contentWidth - deleteWidth, Math.min(contentWidth, left));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (changedView == contentView) {
                contentLeft = left;
            } else {
                // Converts the button's left back to a content offset so both kinds of drag update
                // the same state.
                contentLeft = left - contentWidth;
            }
            contentView.layout(contentLeft, 0, contentLeft + contentWidth, viewHeight);
            deleteView.layout(contentLeft + contentWidth, 0, contentLeft + contentWidth + deleteWidth, viewHeight);
            // Keeps the manager in step: any nonzero offset registers this row, and reaching 0
            // clears it only when isShouldSwipe allows.
            if (contentLeft == 0) {
                if (SwipeLayoutManager.getInstance().isShouldSwipe(SwipeLayout.this)) {
                    SwipeLayoutManager.getInstance().clearCurrentLayout();
                }
            } else {
                SwipeLayoutManager.getInstance().setSwipeLayout(SwipeLayout.this);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Decided by position alone, not by fling speed; with deleteWidth 200 the threshold is
            // -100, so -120 opens and -80 closes.
            if (contentLeft < -deleteWidth / 2) {
                open();
            } else {
                close();
            }
        }
    };

    public void open() {
        // Only the content is animated; onViewPositionChanged moves the button with it, even after
        // a drag that captured the button.
        dragHelper.smoothSlideViewTo(contentView, -deleteWidth, 0);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void close() {
        dragHelper.smoothSlideViewTo(contentView, 0, 0);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = dragHelper.shouldInterceptTouchEvent(ev);
        if (!SwipeLayoutManager.getInstance().isShouldSwipe(this)) {
            // 其它条目开着：先关掉它，这次触摸不再往下传
            SwipeLayoutManager.getInstance().closeOpenInstance();
            result = true;
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Fed before the guard so a tap on a blocked row still runs performClick, which then calls
        // closeOpenInstance.
        gestureDetector.onTouchEvent(event);
        if (!SwipeLayoutManager.getInstance().isShouldSwipe(this)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 横向滑动时不让列表拦截
                if (Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        dragHelper.processTouchEvent(event);
        return true;
    }
}
