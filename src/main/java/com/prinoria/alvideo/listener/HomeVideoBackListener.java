/*
 * No-argument callback fired when HomeVideoBackManager.setVideoBack is called.
 */
package com.prinoria.alvideo.listener;

public interface HomeVideoBackListener {
       void onVideoBack();
}
