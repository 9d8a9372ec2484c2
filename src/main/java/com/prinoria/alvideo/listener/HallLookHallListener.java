/*
 * Callback that receives a page type string relayed by HallLookHallManager.
 */
package com.prinoria.alvideo.listener;

public interface HallLookHallListener {
       void onPageType(String pageType);
}
