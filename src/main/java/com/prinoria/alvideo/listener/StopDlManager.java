/*
 * Single shared instance that lets any caller fire the one registered StopDlListener.
 */
package com.prinoria.alvideo.listener;

public class StopDlManager {
    private static StopDlManager stopDlManager = new StopDlManager();
    /**
     * Replaced by each setOnOverClickListener call.
     */
    private StopDlListener stopDlListener;

    private StopDlManager(){}

    public static StopDlManager getInstance(){
        return stopDlManager;
    }

    public void setOnOverClickListener(StopDlListener stopDlListener){
        this.stopDlListener = stopDlListener;
    }

    public void setStopDh(){
        // Throws NullPointerException when no listener is set.
        stopDlListener.onOver();
    }
}
