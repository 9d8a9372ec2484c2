// Stand-in for OkGo 2.x (com.lzy.okgo): the global settings and the sending of requests over
// OkHttp 3, asynchronously, with every callback on the main thread. When the system property
// enquiry.server is set (e.g. http://127.0.0.1:18080), a request for http(s)://HOST/PATH?Q goes to
// SERVER/HOST/PATH?Q instead.
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class OkGo {
    private static OkGo instance = new OkGo();

    private OkHttpClient client = new OkHttpClient();
    private String debugTag;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1;
    private final HttpHeaders commonHeaders = new HttpHeaders();
    /** Kept answers: key -> {time saved, body}. */
    private final Map<String, Object[]> cache = new HashMap<>();

    private OkGo() {
    }

    /** Starts from fresh settings and an empty cache. */
    public static void init(Application app) {
        instance = new OkGo();
    }

    public static OkGo getInstance() {
        return instance;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public OkGo debug(String tag) {
        debugTag = tag;
        return this;
    }

    public OkGo setConnectTimeout(long millis) {
        client = client.newBuilder().connectTimeout(millis, TimeUnit.MILLISECONDS).build();
        return this;
    }

    public OkGo setReadTimeOut(long millis) {
        client = client.newBuilder().readTimeout(millis, TimeUnit.MILLISECONDS).build();
        return this;
    }

    public OkGo setWriteTimeOut(long millis) {
        client = client.newBuilder().writeTimeout(millis, TimeUnit.MILLISECONDS).build();
        return this;
    }

    public OkGo setCacheMode(CacheMode mode) {
        cacheMode = mode;
        return this;
    }

    /** How long a kept answer stays usable, in ms; -1 for ever. */
    public OkGo setCacheTime(long millis) {
        cacheTime = millis;
        return this;
    }

    public OkGo addCommonHeaders(HttpHeaders headers) {
        commonHeaders.headersMap.putAll(headers.headersMap);
        return this;
    }

    public OkGo setCookieStore(CookieJar cookieStore) {
        client = client.newBuilder().cookieJar(cookieStore).build();
        return this;
    }

    public void cancelTag(Object tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    /**
     * Sends what {@code build} makes (used by the requests' execute). Timeouts of 0 keep the global
     * ones; a null cacheMode keeps the global one; a null cacheKey means the request's URL.
     */
    public <T> void enqueue(Callable<Request> build, long connTimeOut, long readTimeOut, long writeTimeOut,
                            CacheMode mode, String cacheKey, final AbsCallback<T> callback) {
        final Request request;
        try {
            Request.Builder builder = build.call().newBuilder();
            Request built = builder.build();
            for (Map.Entry<String, String> h : commonHeaders.headersMap.entrySet()) {
                if (h.getValue() != null && built.header(h.getKey()) == null) {
                    builder.header(h.getKey(), h.getValue());
                }
            }
            // OkGo itself has no such redirect; it always sends the request to the URL it was
            // given.
            String server = System.getProperty("enquiry.server");
            if (server != null && !server.isEmpty()) {
                HttpUrl url = built.url();
                builder.url(server.replaceAll("/+$", "") + "/" + url.host() + url.encodedPath()
                        + (url.encodedQuery() != null ? "?" + url.encodedQuery() : ""));
            }
            request = builder.build();
            if (cacheKey == null) cacheKey = built.url().toString();
        } catch (Exception e) {
            deliverError(callback, null, null, e);
            return;
        }
        OkHttpClient.Builder clientBuilder = client.newBuilder();
        if (connTimeOut > 0) clientBuilder.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
        if (readTimeOut > 0) clientBuilder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
        if (writeTimeOut > 0) clientBuilder.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
        final Call call = clientBuilder.build().newCall(request);
        final boolean useCache = (mode != null ? mode : cacheMode) == CacheMode.FIRST_CACHE_THEN_REQUEST;
        final String key = cacheKey;
        if (useCache) {
            final Object kept = readCache(key);
            if (kept != null) {
                post(new Runnable() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void run() {
                        callback.onCacheSuccess((T) kept, call);
                    }
                });
            }
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                log(request, "failed: " + e);
                if (!c.isCanceled()) deliverError(callback, c, null, e);
            }

            @Override
            public void onResponse(final Call c, final Response response) {
                log(request, "HTTP " + response.code());
                if (!response.isSuccessful()) {
                    response.close();
                    deliverError(callback, c, response, new IOException("HTTP " + response.code()));
                    return;
                }
                final T result;
                try {
                    result = callback.convertSuccess(response);
                } catch (Exception e) {
                    if (!c.isCanceled()) deliverError(callback, c, response, e);
                    return;
                } finally {
                    response.close();
                }
                if (c.isCanceled()) return;
                // Only String results are cached here, and only in memory for the life of the
                // process, unlike OkGo, which keeps cached answers in its database across
                // restarts.
                if (useCache && result instanceof String) {
                    synchronized (cache) {
                        cache.put(key, new Object[]{System.currentTimeMillis(), result});
                    }
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(result, c, response);
                        callback.onAfter(result, null);
                    }
                });
            }
        });
    }

    private Object readCache(String key) {
        synchronized (cache) {
            Object[] entry = cache.get(key);
            if (entry == null) return null;
            if (cacheTime >= 0 && System.currentTimeMillis() - (Long) entry[0] > cacheTime) {
                cache.remove(key);
                return null;
            }
            return entry[1];
        }
    }

    private void log(Request request, String what) {
        if (debugTag != null) Log.d(debugTag, request.method() + " " + request.url() + " " + what);
    }

    private static <T> void deliverError(final AbsCallback<T> callback, final Call call, final Response response,
                                         final Exception e) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, response, e);
                callback.onAfter(null, e);
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
