/*
 * No-argument callback fired by RedPackManager.setPosition.
 */
package com.prinoria.alvideo.listener;

public interface RedPackListener {
       void onReceive();
}
