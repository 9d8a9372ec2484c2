/*
 * Grid of image views for a list of URLs. setUrlList keeps at most MAX_COUNT URLs unless show-all
 * is set, creates one RatioImageView per URL and requests layout. onMeasure sizes one free-sized
 * child or several square cells, and onLayout places them. On the first layout with a non-zero
 * width, onLayout posts loadImages, which passes each view to the subclass's displayOneImage or
 * displayImage. Taps go to onClickImage.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片：一张图按子类给的尺寸显示，多张图每行 3 张（4 张时每行 2 张）的正方格，
 * 不展开全部时最多 9 张。图片加载和点击由子类实现。
 */
public abstract class NineGridLayout extends ViewGroup {
    private static final int MAX_COUNT = 9;

    protected Context mContext;
    private List<String> mUrlList = new ArrayList<>();
    /**
     * Read only inside setUrlList, so it must be set before that call to affect truncation.
     */
    private boolean mIsShowAll = false;
    /**
     * Cleared by setUrlList, so images load once per URL list, after the width is known.
     */
    private boolean mLoaded;
    /**
     * 4 dp converted to pixels, used both between columns and between rows.
     */
    private int mSpacing;
    /**
     * Size for a single image, set by the subclass through setOneImageLayoutParams. While it is 0,
     * onMeasure uses a square half the width.
     */
    private int mOneWidth;
    private int mOneHeight;

    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mSpacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setIsShowAll(boolean isShowAll) {
        mIsShowAll = isShowAll;
    }

    public void setUrlList(List<String> urlList) {
        mUrlList = new ArrayList<>();
        if (urlList != null) {
            // For example, 12 URLs with show-all off keep the first 9. A null list leaves no
            // children and a height of 0.
            mUrlList.addAll(mIsShowAll || urlList.size() <= MAX_COUNT ? urlList : urlList.subList(0, MAX_COUNT));
        }
        removeAllViews();
        mOneWidth = 0;
        mOneHeight = 0;
        mLoaded = false;
        for (int i = 0; i < mUrlList.size(); i++) {
            final int index = i;
            RatioImageView imageView = new RatioImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener keeps its own index and reads mUrlList only at click time.
                    onClickImage(index, mUrlList.get(index), mUrlList);
                }
            });
            addView(imageView);
        }
        requestLayout();
    }

    /**
     * 单张图加载完后由子类按图片比例设定它的尺寸。
     */
    protected void setOneImageLayoutParams(RatioImageView imageView, int width, int height) {
        mOneWidth = width;
        mOneHeight = height;
        // Requests layout again so onMeasure sizes the single child to these values.
        requestLayout();
    }

    private int columns() {
        // Four images form a 2×2 grid; any other count uses 3 per row.
        return getChildCount() == 4 ? 2 : 3;
    }

    private int cellSize(int width) {
        // Always one third of the width minus two gaps, so a 2×2 grid uses the same cell and
        // leaves the right third empty. Example: width 308 with spacing 4 gives (308 - 8) / 3 =
        // 100.
        return (width - mSpacing * 2) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int height = 0;
        if (count == 1) {
            // A single image takes the subclass size when one is set; otherwise it is a square
            // half the available width.
            int w = mOneWidth > 0 ? mOneWidth : width / 2;
            int h = mOneHeight > 0 ? mOneHeight : w;
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            height = h;
        } else if (count > 1) {
            int cell = cellSize(width);
            // Ceiling division: 5 images in 3 columns need 2 rows. At width 308 with spacing 4,
            // the height is 2*100 + 4 = 204.
            int rows = (count + columns() - 1) / columns();
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
            }
            height = rows * cell + (rows - 1) * mSpacing;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int cell = cellSize(r - l);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Example: index 4 with 3 columns sits in column 1, row 1, so at width 308 it is
            // placed at left 104 and top 104.
            int left = (i % columns()) * (cell + mSpacing);
            int top = (i / columns()) * (cell + mSpacing);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        // Loading is posted so it runs after this layout pass. parentWidth is passed so the
        // subclass can scale a single image.
        if (!mLoaded && count > 0 && r - l > 0) {
            mLoaded = true;
            final int parentWidth = r - l;
            post(new Runnable() {
                @Override
                public void run() {
                    loadImages(parentWidth);
                }
            });
        }
    }

    private void loadImages(int parentWidth) {
        if (getChildCount() == 1) {
            // The cast holds because setUrlList adds only RatioImageView children, one per entry
            // of mUrlList.
            displayOneImage((RatioImageView) getChildAt(0), mUrlList.get(0), parentWidth);
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                displayImage((RatioImageView) getChildAt(i), mUrlList.get(i));
            }
        }
    }

    protected abstract boolean displayOneImage(RatioImageView imageView, String url, int parentWidth);

    protected abstract void displayImage(RatioImageView imageView, String url);

    protected abstract void onClickImage(int position, String url, List<String> urlList);
}
