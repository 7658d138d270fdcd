/*
 * Stand-in for com.netease.nimlib.sdk.msg.attachment.AudioAttachment from the NetEase NIM SDK (not served; an
 * in-process replacement, no network): a recorded audio file and its duration in ms.
 */
package com.netease.nimlib.sdk.msg.attachment;

public class AudioAttachment extends FileAttachment {

    private long duration;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
