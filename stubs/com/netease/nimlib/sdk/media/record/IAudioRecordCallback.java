/*
 * Stand-in for com.netease.nimlib.sdk.media.record.IAudioRecordCallback from the NetEase NIM SDK (not served; an
 * in-process replacement, no network): the callback of an audio recording.
 */
package com.netease.nimlib.sdk.media.record;

import java.io.File;

public interface IAudioRecordCallback {

    void onRecordReady();

    void onRecordStart(File audioFile, RecordType recordType);

    void onRecordSuccess(File audioFile, long audioLength, RecordType recordType);

    void onRecordFail();

    void onRecordCancel();

    void onRecordReachedMaxTime(int maxTime);
}
