/*
 * Callback that receives a list position relayed by DelLikeVideoManager.
 */
package com.prinoria.alvideo.listener;

public interface DelLikeVideoListener {
       void delLikeVideo(int position);
}
