/*
 * Single shared instance that forwards an int position from any caller to the one registered
 * DelLikeVideoListener by calling it directly.
 */
package com.prinoria.alvideo.listener;

public class DelLikeVideoManager {
    private static DelLikeVideoManager delLikeVideoManager = new DelLikeVideoManager();
    /**
     * Only the latest listener set is kept; an earlier one stops receiving positions.
     */
    private DelLikeVideoListener delLikeVideoListener;

    private DelLikeVideoManager(){}

    public static DelLikeVideoManager getInstance(){
        return delLikeVideoManager;
    }

    public void setOnItemClickListener(DelLikeVideoListener delLikeVideoListener){
        this.delLikeVideoListener = delLikeVideoListener;
    }

    public void setPosition(int position){
        // The position passes through unchanged with no range check; calling before a listener is
        // set throws NullPointerException.
        delLikeVideoListener.delLikeVideo(position);
    }
}
