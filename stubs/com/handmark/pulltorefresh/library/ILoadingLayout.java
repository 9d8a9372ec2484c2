// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library): the texts of the
// header/footer that shows while pulling and refreshing.
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {
    void setLastUpdatedLabel(CharSequence label);

    void setPullLabel(CharSequence pullLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);

    void setReleaseLabel(CharSequence releaseLabel);
}
