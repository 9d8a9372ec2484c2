/*
 * Holds hand results: a hand count from the constructor, and gesture, distance and action-gesture
 * arrays that stay null until their setters run.
 */
package com.aliyun.android.libqueen.algorithm;

import android.support.annotation.Keep;

@Keep
public class GestureData {
    private int mHandNum;

    private int[] mGestures;
    private float[] mDistances;
    private int[] mActionGestures;

    public GestureData(int handNum) {
        setHandNum(handNum);
    }

    public int[] getActionGesture() {
        return mActionGestures;
    }

    public float[] getDistances() {
        return mDistances;
    }

    public int[] getGestures() {
        return mGestures;
    }

    public int getHandNum() {
        return mHandNum;
    }

    /**
     * Setters keep the given array reference, and nothing checks array lengths against mHandNum.
     */
    public void setActionGestures(int[] actionGestures) {
        mActionGestures = actionGestures;
    }

    public void setDistances(float[] distances) {
        mDistances = distances;
    }

    public void setGestures(int[] gestures) {
        mGestures = gestures;
    }

    public void setHandNum(int handNum) {
        mHandNum = handNum;
    }
}
