// Stand-in for OkGo 2.x (com.lzy.okgo): a GET; the parameters go in the query.
package com.lzy.okgo.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    Request.Builder withParams(Request.Builder builder, HttpUrl url) {
        return builder.url(withQuery(url)).get();
    }
}
