/*
 * Stand-in for com.netease.nimlib.biz.filter.ResponseFilter from the NetEase NIM SDK internals that the in-tree
 * com.netease.nimlib.qchat sources build on (not served; an in-process replacement, no network): decides whether
 * an answer is taken now (accept) or later on a worker (acceptAsync).
 */
package com.netease.nimlib.biz.filter;

import com.netease.nimlib.biz.response.Response;

public abstract class ResponseFilter {

    public abstract boolean accept(Response event);

    public abstract boolean acceptAsync(Response event);
}
