/*
 * Draws a bottom tab bar in code. Options are set through chained setters, and build() then
 * replaces all child views with a divider and a row of equal-width tabs. build fills the icons,
 * texts and points arrays, one slot per title, which select and setMsgPointCount later index, so
 * both rely on build having run. A tab click asks the listener whether to intercept and, unless it
 * does, calls select, which records selectPosition and recolours every tab.
 */
package com.meldabex.hhenquiry.enquiryapp.views.alter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部导航栏：一行Tab(图标+文字)，选中变色，消息数角标。
 * 切换页面由使用者在 OnTabClickListener 中完成；onTabSelectEvent 返回 true 表示拦截，不切换选中状态。
 */
public class EasyNavigationBar extends LinearLayout {
    /**
     * The title count sets the number of tabs; both icon arrays must be at least as long, since
     * select indexes them by the same position.
     */
    private String[] titleItems = {};
    private int[] normalIconItems = {};
    private int[] selectIconItems = {};
    private int normalTextColor = Color.GRAY;
    private int selectTextColor = Color.BLACK;
    private int textSizeType = 1;//1 sp, 2 dp
    private int tabTextSize = 12;
    private boolean textIsBold;
    /**
     * Divider height in dp; build multiplies it by the screen density, so 1 at density 3 gives a
     * 3-pixel line and 0 hides it.
     */
    private int lineHeight = 1;
    private FragmentManager fragmentManager;
    private boolean canScroll;
    private OnTabLoadListener onTabLoadListener;
    private OnTabClickListener onTabClickListener;
    /**
     * Kept across build calls, so a rebuild restores the last selected tab; a value beyond the new
     * tab count leaves no tab highlighted.
     */
    private int selectPosition = 0;
    /**
     * Filled by build with one entry per title; null until the first build.
     */
    private ImageView[] icons;
    private TextView[] texts;
    private TextView[] points;

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        this.titleItems = titleItems;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        this.normalIconItems = normalIconItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        this.selectIconItems = selectIconItems;
        return this;
    }

    public EasyNavigationBar normalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        return this;
    }

    public EasyNavigationBar selectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
        return this;
    }

    public EasyNavigationBar textSizeType(int textSizeType) {
        this.textSizeType = textSizeType;
        return this;
    }

    public EasyNavigationBar tabTextSize(int tabTextSize) {
        this.tabTextSize = tabTextSize;
        return this;
    }

    public EasyNavigationBar textIsBold(boolean textIsBold) {
        this.textIsBold = textIsBold;
        return this;
    }

    public EasyNavigationBar lineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public EasyNavigationBar canScroll(boolean canScroll) {
        this.canScroll = canScroll;
        return this;
    }

    public EasyNavigationBar setOnTabLoadListener(OnTabLoadListener onTabLoadListener) {
        this.onTabLoadListener = onTabLoadListener;
        return this;
    }

    public EasyNavigationBar setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
        return this;
    }

    /**
     * 生成各个Tab
     */
    public void build() {
        // Clearing first lets build run again after options change without stacking duplicate
        // rows.
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        //顶部分割线
        View line = new View(getContext());
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (lineHeight * density)));
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setBackgroundColor(Color.WHITE);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        int count = titleItems.length;
        icons = new ImageView[count];
        texts = new TextView[count];
        points = new TextView[count];
        for (int i = 0; i < count; i++) {
            // Copied to a final local so that each click listener keeps its own tab index.
            final int position = i;
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            // dp values become pixels through density; at density 2 this padding is 10 px on top
            // and 8 px below.
            item.setPadding(0, (int) (5 * density), 0, (int) (4 * density));
            FrameLayout iconFrame = new FrameLayout(getContext());
            icons[i] = new ImageView(getContext());
            iconFrame.addView(icons[i], new FrameLayout.LayoutParams((int) (24 * density), (int) (24 * density), Gravity.CENTER));
            //消息数角标
            points[i] = new TextView(getContext());
            points[i].setTextColor(Color.WHITE);
            points[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            points[i].setGravity(Gravity.CENTER);
            points[i].setPadding((int) (4 * density), 0, (int) (4 * density), 0);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.RED);
            bg.setCornerRadius(8 * density);
            points[i].setBackground(bg);
            points[i].setMinWidth((int) (16 * density));
            points[i].setVisibility(GONE);
            // The badge sits at the top-right of the 44×28 dp icon frame; with a 16 dp height, 16
            // dp minimum width and 8 dp radius, one digit gives a circle and longer text a pill.
            iconFrame.addView(points[i], new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int) (16 * density), Gravity.TOP | Gravity.RIGHT));
            item.addView(iconFrame, new LayoutParams((int) (44 * density), (int) (28 * density)));
            texts[i] = new TextView(getContext());
            texts[i].setText(titleItems[i]);
            // Any textSizeType other than 2 is treated as sp.
            texts[i].setTextSize(textSizeType == 2 ? TypedValue.COMPLEX_UNIT_DIP : TypedValue.COMPLEX_UNIT_SP, tabTextSize);
            if (textIsBold) {
                texts[i].setTypeface(Typeface.DEFAULT_BOLD);
            }
            item.addView(texts[i]);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean intercept = false;
                    if (onTabClickListener != null) {
                        // Tapping the tab that is already selected calls onTabReSelectEvent, any
                        // other tab calls onTabSelectEvent; a true result from either leaves the
                        // highlight where it was.
                        intercept = position == selectPosition ? onTabClickListener.onTabReSelectEvent(v, position) : onTabClickListener.onTabSelectEvent(v, position);
                    }
                    if (!intercept) {
                        // With no listener, intercept stays false, so every tap just moves the
                        // highlight.
                        select(position);
                    }
                }
            });
            // Zero width with weight 1 splits the row evenly, so four tabs each take a quarter.
            row.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // The highlight is applied before the load listener fires, so the listener sees a fully
        // drawn bar.
        select(selectPosition);
        if (onTabLoadListener != null) {
            onTabLoadListener.onTabLoadCompleteEvent();
        }
    }

    /**
     * Changes only visuals and selectPosition and never calls a listener, so it does not report
     * the change to the tab listener.
     */
    private void select(int position) {
        selectPosition = position;
        for (int i = 0; i < titleItems.length; i++) {
            boolean selected = i == position;
            icons[i].setImageResource(selected ? selectIconItems[i] : normalIconItems[i]);
            texts[i].setTextColor(selected ? selectTextColor : normalTextColor);
        }
    }

    /**
     * 设置某个Tab的消息数，0及以下不显示
     */
    public void setMsgPointCount(int index, int count) {
        // Returns silently before build or for an index outside the tabs.
        if (points == null || index < 0 || index >= points.length) {
            return;
        }
        // Text is capped at 99+, so 150 shows as 99+; a count of 0 or less still sets the text,
        // but the badge is hidden.
        points[index].setText(count > 99 ? "99+" : String.valueOf(count));
        points[index].setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public interface OnTabLoadListener {
        void onTabLoadCompleteEvent();
    }

    public interface OnTabClickListener {
        boolean onTabSelectEvent(View view, int position);

        boolean onTabReSelectEvent(View view, int position);
    }
}
