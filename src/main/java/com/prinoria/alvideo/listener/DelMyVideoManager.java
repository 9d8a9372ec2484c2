/*
 * Single shared instance that hands an int position from any caller to the one registered
 * DelMyVideoListener.
 */
package com.prinoria.alvideo.listener;

public class DelMyVideoManager {
    private static DelMyVideoManager delMyVideoManager = new DelMyVideoManager();
    /**
     * Each setOnItemClickListener call replaces this reference rather than adding another
     * listener.
     */
    private DelMyVideoListener delMyVideoListener;

    private DelMyVideoManager(){}

    public static DelMyVideoManager getInstance(){
        return delMyVideoManager;
    }

    public void setOnItemClickListener(DelMyVideoListener delMyVideoListener){
        this.delMyVideoListener = delMyVideoListener;
    }

    public void setPosition(int position){
        // The position is not validated here; with no listener set this throws
        // NullPointerException.
        delMyVideoListener.delMyVideo(position);
    }
}
