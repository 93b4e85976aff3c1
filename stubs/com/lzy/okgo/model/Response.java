// Stand-in for OkGo (not served on the reachable registries): the converted body of a response
// (null when the request failed).
package com.lzy.okgo.model;

public class Response<T> {
    private final T mBody;

    public Response(T body) {
        mBody = body;
    }

    public T body() {
        return mBody;
    }
}
