// Stand-in for OkGo 2.x (com.lzy.okgo): the callback of a request. Every method runs on the main
// thread, in OkGo 2's order: onCacheSuccess (if a kept answer exists), then onSuccess or onError,
// then onAfter.
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Has no onBefore or upProgress, unlike OkGo's AbsCallback.
 */
public abstract class AbsCallback<T> {

    public abstract void onSuccess(T t, Call call, Response response);

    public void onCacheSuccess(T t, Call call) {
    }

    public void onError(Call call, Response response, Exception e) {
    }

    public void onAfter(T t, Exception e) {
    }

    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    /** Turns a successful answer into T. Runs on OkHttp's thread, before onSuccess. */
    public abstract T convertSuccess(Response response) throws Exception;
}
