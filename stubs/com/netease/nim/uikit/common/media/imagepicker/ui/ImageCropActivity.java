/*
 * Stand-in for com.netease.nim.uikit.common.media.imagepicker.ui.ImageCropActivity from the NetEase NIM UIKit (a
 * source-only library, not served; a small working replacement): the crop screen of the image picker; here the
 * whole image is the crop: it answers RESULT_OK with "file_path", the path of the first selected image, or
 * RESULT_CANCELED when there is none (it must be declared in the manifest).
 */
package com.netease.nim.uikit.common.media.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.netease.nim.uikit.common.media.imagepicker.ImagePicker;
import com.netease.nim.uikit.common.media.imagepicker.model.GLImage;

import java.io.File;
import java.util.List;

public class ImageCropActivity extends Activity {

    public static final String EXTRA_FILE_PATH = "file_path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<GLImage> images = ImagePicker.getInstance().getSelectedImages();
        String path = images.isEmpty() ? null : images.get(0).getPath();
        if (path != null && new File(path).exists()) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_FILE_PATH, path));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
