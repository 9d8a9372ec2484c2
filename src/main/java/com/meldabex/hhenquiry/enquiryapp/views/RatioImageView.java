/*
 * ImageView whose height is derived from its measured width and a ratio taken from XML or from
 * setRatio. While a finger is down, the image is darkened with a gray multiply filter.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.meldabex.hhenquiry.enquiryapp.R;

public class RatioImageView extends ImageView {
    /**
     * Width divided by height; 0 leaves height measurement to ImageView.
     */
    private float mRatio = 0f;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // Reads the first attribute of the RatioImageView styleable, defaulting to 0.
        mRatio = ta.getFloat(0, 0f);
        ta.recycle();
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRatio(float ratio) {
        // Takes effect on the next measure pass.
        mRatio = ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int spec = heightMeasureSpec;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (mRatio != 0f) {
            // Example: with a width of 600 and a ratio of 1.5, the height is fixed at exactly 400.
            spec = MeasureSpec.makeMeasureSpec((int)(width/mRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, spec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                Drawable drawable = getDrawable();
                if (drawable != null) {
                    // mutate() gives this view its own drawable state, so the tint does not spread
                    // to other users of the same drawable.
                    drawable.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                Drawable drawable = getDrawable();
                if (drawable != null) {
                    // A cancel is handled like an up, so the tint is removed even when the gesture
                    // is taken away.
                    drawable.mutate().clearColorFilter();
                }
                break;
            }
        }
        // The parent still receives every event, so click handling is unchanged.
        return super.onTouchEvent(event);
    }
}
