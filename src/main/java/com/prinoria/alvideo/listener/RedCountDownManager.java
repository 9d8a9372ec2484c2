/*
 * Single shared instance that passes a seconds count from any caller to the one registered
 * RedCountDownListener.
 */
package com.prinoria.alvideo.listener;

public class RedCountDownManager {
    /**
     * Built at class load, so getInstance always returns this same object.
     */
    private static RedCountDownManager redCountDownManager = new RedCountDownManager();
    /**
     * Only the last listener set here receives counts.
     */
    private RedCountDownListener redCountDownListener;

    private RedCountDownManager(){}

    public static RedCountDownManager getInstance(){
        return redCountDownManager;
    }

    public void setOnItemReceiveListener(RedCountDownListener redCountDownListener){
        this.redCountDownListener = redCountDownListener;
    }

    public void setCountDown(int sec){
        // The value is forwarded unchanged, zero or negative included; without a listener this
        // throws NullPointerException.
        redCountDownListener.onCountDown(sec);
    }
}
