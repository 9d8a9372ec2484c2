/*
 * Callback receiving an int seconds value relayed by RedCountDownManager.
 */
package com.prinoria.alvideo.listener;

public interface RedCountDownListener {
       void onCountDown(int sec);
}
