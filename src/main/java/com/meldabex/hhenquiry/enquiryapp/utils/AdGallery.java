/*
 * Auto-scrolling banner built on Gallery. start stores the image source and timing and installs an
 * adapter that shows network URLs through Picasso, or local drawable ids when the URL list is
 * empty. It also builds one dot per item in ovalLayout. The selection listener recolours the dots,
 * and a Handler runnable moves the selection on every switchTime milliseconds. setAutoChange must
 * be called before start, because start reads the flag only once; detaching from the window stops
 * the timer.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 广告轮播图：网络图片(没有时用本地图片)，定时自动切换，下方小圆点指示当前页
 */
public class AdGallery extends Gallery {
    private List<String> mris;
    private int[] adsId;
    private int switchTime;
    private LinearLayout ovalLayout;
    private int focusedId, normalId;
    private boolean autoChange;
    private MyOnItemClickListener myOnItemClickListener;
    private Handler handler = new Handler();
    /**
     * Posts itself again after each step, so a single post keeps the loop running until
     * removeCallbacks.
     */
    private Runnable changeRunnable = new Runnable() {
        @Override
        public void run() {
            int count = getCount();
            if (count > 1) {
                // Wraps to the first item: with 3 items and position 2, (2+1)%3 gives 0. With 0 or
                // 1 item it only waits for the next round.
                setSelection((getSelectedItemPosition() + 1) % count, true);
            }
            handler.postDelayed(this, switchTime);
        }
    };

    public AdGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface MyOnItemClickListener {
        void onItemClick(int curIndex);
    }

    public void setMyOnItemClickListener(MyOnItemClickListener listener) {
        this.myOnItemClickListener = listener;
    }

    public void setAutoChange(boolean autoChange) {
        this.autoChange = autoChange;
    }

    public void start(final Context context, List<String> mris, int[] adsId, int switchTime, LinearLayout ovalLayout, int focusedId, int normalId) {
        this.mris = mris;
        this.adsId = adsId;
        this.switchTime = switchTime;
        this.ovalLayout = ovalLayout;
        this.focusedId = focusedId;
        this.normalId = normalId;
        // URLs win when there are any. For example, 4 URLs and 2 drawables give 4 items from the
        // URLs, while no URLs gives the number of drawables.
        final int size = mris.size() > 0 ? mris.size() : adsId.length;
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return size;
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Reads the field, not the parameter, so the branch follows whichever list the
                // latest start stored.
                if (AdGallery.this.mris.size() > 0) {
                    Picasso.with(context).load(AdGallery.this.mris.get(position)).into(imageView);
                } else {
                    imageView.setImageResource(AdGallery.this.adsId[position]);
                }
                return imageView;
            }
        });
        //小圆点
        if (ovalLayout != null) {
            ovalLayout.removeAllViews();
            for (int i = 0; i < size; i++) {
                ImageView dot = new ImageView(context);
                dot.setPadding(5, 0, 5, 0);
                // The first dot starts focused to match the first selection at position 0.
                dot.setImageResource(i == 0 ? focusedId : normalId);
                ovalLayout.addView(dot);
            }
        }
        setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (AdGallery.this.ovalLayout != null) {
                    // Assumes every child of ovalLayout is one of the dot ImageViews built above,
                    // in item order.
                    for (int i = 0; i < AdGallery.this.ovalLayout.getChildCount(); i++) {
                        ((ImageView) AdGallery.this.ovalLayout.getChildAt(i)).setImageResource(i == position ? AdGallery.this.focusedId : AdGallery.this.normalId);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks are passed on only for network images; with local drawables the click is
                // dropped.
                if (myOnItemClickListener != null && AdGallery.this.mris.size() > 0) {
                    myOnItemClickListener.onItemClick(position);
                }
            }
        });
        // Removing the runnable first means a second call to start never leaves two loops running.
        handler.removeCallbacks(changeRunnable);
        if (autoChange) {
            handler.postDelayed(changeRunnable, switchTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(changeRunnable);
    }
}
