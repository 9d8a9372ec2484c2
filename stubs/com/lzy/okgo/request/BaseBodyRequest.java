// Stand-in for OkGo 2.x (com.lzy.okgo): a request with a body. The parameters go as a form body
// (multipart when a File is added); a body given with requestBody is sent as it is, and the
// parameters then go in the query.
package com.lzy.okgo.request;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Unlike OkGo 2.x, there are no upString, upJson, upBytes or isMultipart calls, so the body is
 * multipart only when a File is added, and otherwise is a form or the requestBody given.
 */
public abstract class BaseBodyRequest<R extends BaseBodyRequest<R>> extends BaseRequest<R> {
    private RequestBody requestBody;

    BaseBodyRequest(String url) {
        super(url);
    }

    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return (R) this;
    }

    @Override
    Request.Builder withParams(Request.Builder builder, HttpUrl url) {
        if (requestBody != null) {
            return builder.url(withQuery(url)).post(requestBody);
        }
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> p : params.urlParamsMap.entrySet()) {
                for (String value : p.getValue()) {
                    if (value != null) form.add(p.getKey(), value);
                }
            }
            return builder.url(url).post(form.build());
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> p : params.urlParamsMap.entrySet()) {
            for (String value : p.getValue()) {
                if (value != null) multipart.addFormDataPart(p.getKey(), value);
            }
        }
        for (Map.Entry<String, List<File>> p : params.fileParamsMap.entrySet()) {
            for (File file : p.getValue()) {
                if (file == null) continue;
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                multipart.addFormDataPart(p.getKey(), file.getName(), RequestBody.create(mediaType, file));
            }
        }
        return builder.url(url).post(multipart.build());
    }
}
