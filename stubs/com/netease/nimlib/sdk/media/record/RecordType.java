/*
 * Stand-in for com.netease.nimlib.sdk.media.record.RecordType from the NetEase NIM SDK (not served; an in-
 * process replacement, no network): the format of a recorded audio message.
 */
package com.netease.nimlib.sdk.media.record;

public enum RecordType {
    AMR(".amr"),
    AAC(".aac");

    private final String fileSuffix;

    RecordType(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }
}
