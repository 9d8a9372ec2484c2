// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library): the header (or footer)
// line, a TextView that shows the pull, release or refreshing text and the last-updated text.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

class LoadingLayout extends TextView implements ILoadingLayout {
    private CharSequence pullLabel, releaseLabel, refreshingLabel, lastUpdatedLabel;

    LoadingLayout(Context context, CharSequence pull, CharSequence release, CharSequence refreshing) {
        super(context);
        pullLabel = pull;
        releaseLabel = release;
        refreshingLabel = refreshing;
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setVisibility(GONE);
    }

    /** 0 hides it, 1 shows the pull text, 2 the release text, 3 the refreshing text. */
    void show(int state) {
        setVisibility(state == 0 ? GONE : VISIBLE);
        CharSequence label = state == 1 ? pullLabel : state == 2 ? releaseLabel : refreshingLabel;
        setText(TextUtils.isEmpty(lastUpdatedLabel) ? label : label + "\n" + lastUpdatedLabel);
    }

    @Override
    public void setLastUpdatedLabel(CharSequence label) {
        // The stub only stores the label, so the text changes at the next show call; the library
        // updates its sub-header at once.
        lastUpdatedLabel = label;
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        this.pullLabel = pullLabel;
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        this.refreshingLabel = refreshingLabel;
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        this.releaseLabel = releaseLabel;
    }
}
