/*
 * Stand-in for com.netease.nim.uikit.common.media.picker.model.PhotoInfo from the NetEase NIM UIKit (a source-
 * only library, not served; a small working replacement): a picked photo.
 */
package com.netease.nim.uikit.common.media.picker.model;

import java.io.Serializable;

public class PhotoInfo implements Serializable {

    private String absolutePath;
    private long size;

    public String getAbsolutePath() {
        return absolutePath;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
