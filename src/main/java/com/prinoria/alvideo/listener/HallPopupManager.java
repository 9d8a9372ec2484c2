/*
 * Single shared instance that forwards a page string and three ints, in the same order, to the one
 * registered HallPopupListener.
 */
package com.prinoria.alvideo.listener;

public class HallPopupManager {
    private static HallPopupManager hallPopupManager = new HallPopupManager();
    /**
     * Holds only the most recent listener passed to setOnItemReceiveListener.
     */
    private HallPopupListener hallPopupListener;

    private HallPopupManager(){}

    public static HallPopupManager getInstance(){
        return hallPopupManager;
    }

    public void setOnItemReceiveListener(HallPopupListener hallPopupListener){
        this.hallPopupListener = hallPopupListener;
    }

    public void setPosition(String page,int last,int bootId,int cameraId){
        // Calls the listener synchronously on the caller's thread; throws NullPointerException
        // when no listener is registered.
        hallPopupListener.onPageRelease(page,last,bootId,cameraId);
    }
}
