/*
 * Clips the image to the largest centred circle the view can hold. Unlike CircleImageView, it
 * keeps whatever scale type the layout sets.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片
 */
public class CircularImageView extends ImageView {
    private Path path = new Path();

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // The circle is rebuilt on every draw, so it follows size changes. A 120 by 80 view gets
        // radius 40, centred at (60, 40).
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
