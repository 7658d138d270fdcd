/*
 * Stand-in for com.netease.nim.uikit.common.media.picker.PickImgDialogCallback from the NetEase NIM UIKit (a
 * source-only library, not served; a small working replacement): what the image source dialog of PickImageHelper
 * does for each choice.
 */
package com.netease.nim.uikit.common.media.picker;

import java.io.Serializable;

public abstract class PickImgDialogCallback implements Serializable {

    private final boolean crop;

    public PickImgDialogCallback(boolean crop) {
        this.crop = crop;
    }

    public boolean isCrop() {
        return crop;
    }

    protected abstract void onTakePhoto();

    protected abstract void onSelectImg();
}
