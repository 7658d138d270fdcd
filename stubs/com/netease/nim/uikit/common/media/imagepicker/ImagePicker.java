/*
 * Stand-in for com.netease.nim.uikit.common.media.imagepicker.ImagePicker from the NetEase NIM UIKit (a source-
 * only library, not served; a small working replacement): the image picker: its options and the images selected.
 */
package com.netease.nim.uikit.common.media.imagepicker;

import android.content.Context;

import com.netease.nim.uikit.common.media.imagepicker.model.GLImage;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ImagePicker {

    private static final ImagePicker INSTANCE = new ImagePicker();

    private ImagePickerOption option = DefaultImagePickerOption.getInstance();
    private final List<GLImage> selectedImages = new ArrayList<>();

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void setOption(ImagePickerOption option) {
        this.option = option == null ? DefaultImagePickerOption.getInstance() : option;
    }

    public List<GLImage> getSelectedImages() {
        return new ArrayList<>(selectedImages);
    }

    /** Adds (isAdd) or removes an image of the selection; a single-image picker keeps only the last. */
    public void addSelectedImageItem(GLImage item, boolean isAdd) {
        if (item == null) {
            return;
        }
        if (isAdd) {
            if (!option.isMultiMode()) {
                selectedImages.clear();
            }
            if (option.getSelectMax() <= 0 || selectedImages.size() < option.getSelectMax()) {
                selectedImages.add(item);
            }
        } else {
            selectedImages.remove(item);
        }
    }

    public void clearSelectedImages() {
        selectedImages.clear();
    }

    /** Forgets the selection and goes back to the default options. */
    public void clear() {
        selectedImages.clear();
        option = DefaultImagePickerOption.getInstance();
    }

    /** The folder for cropped images (made as needed). */
    public String getCropCacheFolder(Context context) {
        File dir = new File(context.getCacheDir(), "crop_temp");
        dir.mkdirs();
        return dir.getPath();
    }
}
