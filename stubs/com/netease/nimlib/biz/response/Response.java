/*
 * Stand-in for com.netease.nimlib.biz.response.Response from the NetEase NIM SDK internals that the in-tree
 * com.netease.nimlib.qchat sources build on (not served; an in-process replacement, no network): an answer to a
 * request.
 */
package com.netease.nimlib.biz.response;

public class Response {

    private final Object request;
    private final short resCode;
    private final Object result;

    public Response(Object request, short resCode, Object result) {
        this.request = request;
        this.resCode = resCode;
        this.result = result;
    }

    public Object getRequest() {
        return request;
    }

    public short getResCode() {
        return resCode;
    }

    public boolean isSuccess() {
        return resCode == 200;
    }

    public Object getResult() {
        return result;
    }
}
