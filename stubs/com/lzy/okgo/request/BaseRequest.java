// Stand-in for OkGo 2.x (com.lzy.okgo): what every request carries (URL, tag, headers, parameters,
// cache and timeouts), chained, and execute, which sends it through OkGo.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.HttpUrl;
import okhttp3.Request;

public abstract class BaseRequest<R extends BaseRequest<R>> {
    private final String url;
    private Object tag;
    private final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    final HttpParams params = new HttpParams();
    private String cacheKey;
    private CacheMode cacheMode;
    private long connTimeOut, readTimeOut, writeTimeOut;

    BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return self();
    }

    public R params(HttpParams params) {
        for (Map.Entry<String, List<String>> p : params.urlParamsMap.entrySet()) {
            this.params.urlParamsMap.put(p.getKey(), new ArrayList<>(p.getValue()));
        }
        for (Map.Entry<String, List<File>> p : params.fileParamsMap.entrySet()) {
            this.params.fileParamsMap.put(p.getKey(), new ArrayList<>(p.getValue()));
        }
        return self();
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return self();
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return self();
    }

    public R params(String key, double value, boolean... isReplace) {
        params.put(key, String.valueOf(value), isReplace);
        return self();
    }

    public R addUrlParams(String key, List<String> values) {
        for (String value : values) {
            params.put(key, value, false);
        }
        return self();
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return self();
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return self();
    }

    public R connTimeOut(long millis) {
        connTimeOut = millis;
        return self();
    }

    public R readTimeOut(long millis) {
        readTimeOut = millis;
        return self();
    }

    public R writeTimeOut(long millis) {
        writeTimeOut = millis;
        return self();
    }

    /**
     * Only the asynchronous form exists here; OkGo also has a no-argument execute that blocks and
     * returns the Response.
     */
    public <T> void execute(AbsCallback<T> callback) {
        OkGo.getInstance().enqueue(new Callable<Request>() {
            @Override
            public Request call() {
                Request.Builder builder = new Request.Builder().tag(tag);
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    if (h.getValue() != null) builder.header(h.getKey(), h.getValue());
                }
                return withParams(builder, HttpUrl.get(url)).build();
            }
        }, connTimeOut, readTimeOut, writeTimeOut, cacheMode, cacheKey, callback);
    }

    /** Sets the URL, method and body of the request from the parameters. */
    abstract Request.Builder withParams(Request.Builder builder, HttpUrl url);

    /** The URL with the string parameters as its query (null values are left out). */
    HttpUrl withQuery(HttpUrl url) {
        HttpUrl.Builder b = url.newBuilder();
        for (Map.Entry<String, List<String>> p : params.urlParamsMap.entrySet()) {
            for (String value : p.getValue()) {
                if (value != null) b.addQueryParameter(p.getKey(), value);
            }
        }
        return b.build();
    }
}
