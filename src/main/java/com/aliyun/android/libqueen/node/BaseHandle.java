/*
 * Base for wrappers around a native node handle and engine handle. An object is valid only when
 * both are non-zero, and checkState throws IllegalStateException otherwise. release, also run from
 * finalize, clears only the node handle.
 */
package com.aliyun.android.libqueen.node;

import android.support.annotation.RestrictTo;

/**
 * 所有的handle基类
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class BaseHandle {
    protected long mEngineHandle;
    protected long mHandle;

    protected BaseHandle() {
        mHandle = 0;
        mEngineHandle = 0;
    }

    protected void checkState() {
        if (!isValid()) {
            throw new IllegalStateException("queen handler error");
        }
    }

    @Override
    protected void finalize() {
        release();
    }

    public long getHandle() {
        return mHandle;
    }

    public boolean isValid(){
        return mHandle != 0 && mEngineHandle != 0;
    }

    public void release() {
        mHandle = 0;
    }

    public void setHandle(final long handler) {
        mHandle = handler;
    }
}
