/*
 * Stand-in for com.netease.nimlib.biz.priority.Priority from the NetEase NIM SDK internals that the in-tree
 * com.netease.nimlib.qchat sources build on (not served; an in-process replacement, no network): the priority of
 * a request.
 */
package com.netease.nimlib.biz.priority;

public enum Priority {
    LOW,
    NORMAL,
    HIGH
}
