/*
 * Wraps a native engine handle with an algorithm name and mode so that a Java listener can be
 * registered with and removed from the native side. Both registration methods first check that the
 * handle is nonzero and otherwise throw IllegalStateException. Registration also sends the current
 * algInfo, so setAlgInfo must come before registerAlgCallBack to take effect.
 */
package com.aliyun.android.libqueen;

import android.support.annotation.Keep;

public class Algorithm {
    public static final String TAG = "Algorithm";

    private String algInfo;

    public String getAlgInfo() {
        return algInfo;
    }

    public void setAlgInfo(String algInfo) {
        this.algInfo = algInfo;
    }


    @Keep
    public interface OnAlgDetectListener {
        public int onAlgDetectFinish(int type, Object result);
    }

    private String name;
    private long engineHandle;
    private int algMode;

    public Algorithm(long engineHandle, String name, int algMode) {
        this.engineHandle = engineHandle;
        this.name = name;
        this.algMode = algMode;
    }


    public String getName() {
        return name;
    }


    /**
     * A handle of zero marks the wrapper unusable, and ensureValid relies on this check.
     */
    public boolean isValid() {
        return  engineHandle != 0;
    }


    private void ensureValid() {
        if (!isValid()) {
            throw new IllegalStateException("queen Sticker is illegal state");
        }
    }

    public long getEngineHandle() {
        return engineHandle;
    }


    /**
     * 通用算法回调接口
     */
    public void registerAlgCallBack(OnAlgDetectListener llistener) {
        ensureValid();
        nRegisterAlgCallBack(engineHandle, algMode, llistener, name, algInfo);
    }


    private native int nRegisterAlgCallBack(long engineHandle, int algMode, OnAlgDetectListener listener, String algName, String algInfo);


    /**
     * 取消注册回调接口
     */
    public void unRegisterAlgCallBack() {
        ensureValid();
        // Only engine, mode and name identify the registration here; algInfo is not sent.
        nUnRegisterAlgCallBack(engineHandle, algMode, name);
    }

    private native int nUnRegisterAlgCallBack(long engineHandle,  int algMode, String algName);


}
