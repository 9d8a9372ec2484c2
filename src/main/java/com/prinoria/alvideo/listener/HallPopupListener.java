/*
 * Callback taking a page string and three ints, relayed by HallPopupManager.
 */
package com.prinoria.alvideo.listener;

public interface HallPopupListener {
       void onPageRelease(String page,int last,int bootId,int cameraId);
}
