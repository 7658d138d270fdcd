/*
 * Stand-in for com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption from the NetEase
 * NIM UIKit (a source-only library, not served; a small working replacement): the default options of the image
 * picker (images, several, up to 9, with camera, no crop).
 */
package com.netease.nim.uikit.common.media.imagepicker.option;

public class DefaultImagePickerOption extends ImagePickerOption {

    public static DefaultImagePickerOption getInstance() {
        return new DefaultImagePickerOption();
    }
}
