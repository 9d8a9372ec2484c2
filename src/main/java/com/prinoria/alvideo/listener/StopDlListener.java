/*
 * No-argument callback fired by StopDlManager.setStopDh.
 */
package com.prinoria.alvideo.listener;

public interface StopDlListener {
       void onOver();
}
