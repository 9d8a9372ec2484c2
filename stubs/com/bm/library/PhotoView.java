// Stand-in for bm PhotoView (com.bm.library): an ImageView that, once enable() is called, zooms its
// picture with two fingers (1x to 4x) and lets a zoomed picture be dragged. Taps and long presses
// still reach its click listeners; a pinch or drag does not count as a tap.
package com.bm.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private final Matrix zoom = new Matrix();
    private final float[] values = new float[9];
    private ScaleGestureDetector scaleDetector;
    private GestureDetector dragDetector;
    private boolean moved;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Gives pinch zoom and drag only, with no double-tap zoom, fling or rotation as in bm
     * PhotoView, and a drag is not kept within the picture's edges.
     */
    public void enable() {
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = scale();
                float factor = Math.max(1f, Math.min(4f, current * detector.getScaleFactor())) / current;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                if (scale() <= 1.001f) zoom.reset();
                moved = true;
                invalidate();
                return true;
            }
        });
        dragDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale() > 1f) {
                    zoom.postTranslate(-dx, -dy);
                    moved = true;
                    invalidate();
                }
                return true;
            }
        });
    }

    private float scale() {
        zoom.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scaleDetector == null) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) moved = false;
        scaleDetector.onTouchEvent(event);
        dragDetector.onTouchEvent(event);
        if (moved && event.getActionMasked() == MotionEvent.ACTION_UP) {
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        super.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.concat(zoom);
        super.onDraw(canvas);
        canvas.restore();
    }
}
