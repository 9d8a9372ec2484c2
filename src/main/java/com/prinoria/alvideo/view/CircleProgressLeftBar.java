/*
 * Draws a ring made of a faint full circle as the track and a gold arc over it, sized to a
 * progress value from 0 to 100 and redrawn each time the value is set.
 */
package com.prinoria.alvideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 红包倒计时的圆环进度（0-100）；setProgress可在子线程调用
 */
public class CircleProgressLeftBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProgress;

    public CircleProgressLeftBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(6);
    }

    public void setProgress(int progress) {
        // Values above 100 are capped, so the arc never sweeps past a full circle.
        mProgress = Math.min(progress, 100);
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by 3, half of the 6px stroke, so the stroke is not clipped at the view's edges.
        mRect.set(3, 3, getWidth() - 3, getHeight() - 3);
        mPaint.setColor(Color.parseColor("#66FFFFFF"));
        canvas.drawArc(mRect, 0, 360, false, mPaint);
        mPaint.setColor(Color.parseColor("#FFD700"));
        // Starts at -90 degrees (the top) and sweeps clockwise; progress 25 gives 360*25/100 = 90
        // degrees, a quarter ring.
        canvas.drawArc(mRect, -90, 360 * mProgress / 100f, false, mPaint);
    }
}
