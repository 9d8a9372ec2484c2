/*
 * Callback that receives a list position relayed by DelMyVideoManager.
 */
package com.prinoria.alvideo.listener;

public interface DelMyVideoListener {
       void delMyVideo(int position);
}
