/*
 * Two callbacks, one to reload data and one to fetch more.
 */
package com.prinoria.alvideo.listener;

public interface OnRefreshDataListener {
    void onRefresh();
    void onLoadMore();

}
