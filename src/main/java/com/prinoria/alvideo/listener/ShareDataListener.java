/*
 * Callback receiving five share strings and a page int from ShareClickListener.
 */
package com.prinoria.alvideo.listener;

public interface ShareDataListener {
    void onItemClick(String httpTitle, String httpTxt, String httpUrl, String httpImg, String httpPlay,int page);
}
