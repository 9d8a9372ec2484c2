/*
 * Single shared instance through which any caller signals the one registered HomeVideoBackListener
 * with a no-argument call.
 */
package com.prinoria.alvideo.listener;

public class HomeVideoBackManager {
    private static HomeVideoBackManager homeVideoBackManager = new HomeVideoBackManager();
    /**
     * Each setOnItemReceiveListener call replaces this single listener reference.
     */
    private HomeVideoBackListener homeVideoBackListener;

    private HomeVideoBackManager(){}

    public static HomeVideoBackManager getInstance(){
        return homeVideoBackManager;
    }

    public void setOnItemReceiveListener(HomeVideoBackListener homeVideoBackListener){
        this.homeVideoBackListener = homeVideoBackListener;
    }

    public void setVideoBack(){
        // Runs the listener immediately on the calling thread; throws NullPointerException if none
        // was set.
        homeVideoBackListener.onVideoBack();
    }
}
