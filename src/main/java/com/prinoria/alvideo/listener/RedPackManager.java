/*
 * Single shared instance that lets any caller trigger the one registered RedPackListener.
 */
package com.prinoria.alvideo.listener;

public class RedPackManager {
    private static RedPackManager redPackManager = new RedPackManager();
    /**
     * Overwritten by each setOnItemReceiveListener call.
     */
    private RedPackListener redPackListener;

    private RedPackManager(){}

    public static RedPackManager getInstance(){
        return redPackManager;
    }

    public void setOnItemReceiveListener(RedPackListener redPackListener){
        this.redPackListener = redPackListener;
    }

    public void setPosition(){
        // Sends no data; throws NullPointerException if no listener is set.
        redPackListener.onReceive();
    }
}
