// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library): pull-to-refresh
// ScrollView; the child written inside it in XML goes into the ScrollView.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        ScrollView scrollView = new ScrollView(context, attrs);
        // The stub gives the ScrollView a generated id; the library uses its fixed scrollview id.
        scrollView.setId(generateViewId());
        return scrollView;
    }
}
