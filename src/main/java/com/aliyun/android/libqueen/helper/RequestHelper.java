/*
 * Sends HTTP POST requests in the background and reports the outcome through a callback. post
 * queues a task on ExecutorHelper's pool. That task opens the connection, sets fixed and caller
 * headers, writes the body, and reads the status and response text. It then calls onSuccess for
 * status 200 and onFail for anything else. The singleton holds no state of its own.
 */
package com.aliyun.android.libqueen.helper;

import android.support.annotation.RestrictTo;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class RequestHelper {
    /**
     * This is the status passed to onFail when no response code was obtained, for example when the
     * URL is malformed or the connection cannot be made.
     */
    public static final int EXCEPTION_STATUS_CODE = 0;

    private RequestHelper() {
    }

    public static RequestHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void post(final String requestUrl,
                     final Map<String, String> headers,
                     final String requestBody,
                     final IRequestListener listener) {
        ExecutorHelper.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                String response = "";
                BufferedReader reader = null;
                int statusCode = EXCEPTION_STATUS_CODE;
                try {
                    URL url = new URL(requestUrl);
                    HttpURLConnection urlConnection;
                    urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setRequestMethod("POST");

                    urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                    urlConnection.setRequestProperty("Content-Type", "text/plain");

                    urlConnection.setRequestProperty("Accept", "*/*");

                    //headers
                    if (headers != null && headers.size() > 0) {
                        for (Map.Entry<String, String> header : headers.entrySet()) {
                            String key = header.getKey();
                            String value = header.getValue();
                            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                                urlConnection.setRequestProperty(key, value);
                            }
                        }
                    }

                    urlConnection.setDoOutput(true);
                    urlConnection.setDoInput(true);
                    // The body is encoded with the platform default charset, which is UTF-8 on
                    // Android.
                    urlConnection.getOutputStream().write(requestBody.getBytes());
                    statusCode = urlConnection.getResponseCode();

                    // For error statuses getInputStream throws. A status of 500 is therefore kept,
                    // but the catch leaves the response empty and onFail(500) runs.
                    InputStream inputStream = urlConnection.getInputStream();
                    reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                    StringBuilder builder = new StringBuilder("");
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Each line gets a trailing CRLF, so a response of "a\nb" comes back as
                        // "a\r\nb\r\n".
                        builder.append(line).append("\r\n");
                    }
                    response = builder.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (Exception e) {

                        }
                    }
                }
                // The listener runs on the pool thread, not the caller's thread. Any status other
                // than 200, including 201 or 204, goes to onFail.
                if (statusCode == 200) {
                    listener.onSuccess(statusCode, response);
                } else {
                    listener.onFail(statusCode);
                }
            }
        });
    }

    /**
     * Installs, as the process-wide default for HttpsURLConnection, a TLS socket factory built
     * with the default key and trust managers. Any failure is ignored and leaves the previous
     * default in place.
     */
    public void skipCertVerify() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        } catch (Exception e) {
            //No Op
        }
    }

    private static class InstanceHolder {
        static RequestHelper INSTANCE = new RequestHelper();
    }

    public interface IRequestListener {
        void onFail(int statusCode);

        void onSuccess(int statusCode, String body);
    }
}
