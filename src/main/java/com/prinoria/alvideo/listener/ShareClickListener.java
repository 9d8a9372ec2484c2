/*
 * Single shared instance that relays five strings and a page int from any caller to the one
 * registered ShareDataListener, keeping the argument order.
 */
package com.prinoria.alvideo.listener;

public class ShareClickListener {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static ShareClickListener shareClickListener = new ShareClickListener();
    /**
     * Only one receiver is held; each setOnItemClickListener call replaces it.
     */
    private ShareDataListener shareDataListener;

    private ShareClickListener(){}

    public static ShareClickListener getInstance(){
        return shareClickListener;
    }

    public void setOnItemClickListener(ShareDataListener shareDataListener){
        this.shareDataListener = shareDataListener;
    }

    public void setContentShareBack(String httpTitle, String httpTxt, String httpUrl, String httpImg, String httpPlay,int page){
        // Delivered synchronously on the caller's thread; throws NullPointerException if no
        // listener has been registered.
        shareDataListener.onItemClick(httpTitle,httpTxt,httpUrl,httpImg,httpPlay,page);
    }

    public static void setName(ShareDataListener shareDataListener) {

    }
}
