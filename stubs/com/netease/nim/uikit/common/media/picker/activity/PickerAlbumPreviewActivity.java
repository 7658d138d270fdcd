/*
 * Stand-in for com.netease.nim.uikit.common.media.picker.activity.PickerAlbumPreviewActivity from the NetEase
 * NIM UIKit (a source-only library, not served; a small working replacement): the preview of selected photos;
 * here it confirms them at once: it answers RESULT_OK with the selected photos as the picked ones (it must be
 * declared in the manifest).
 */
package com.netease.nim.uikit.common.media.picker.activity;

import android.app.Activity;
import android.os.Bundle;

import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.netease.nim.uikit.common.media.picker.model.PickerContract;

import java.util.List;

public class PickerAlbumPreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<PhotoInfo> selected = PickerContract.getSelectPhotos(getIntent());
        if (selected == null || selected.isEmpty()) {
            selected = PickerContract.getPhotos(getIntent());
        }
        setResult(RESULT_OK, PickerContract.makeDataIntent(selected, false));
        finish();
    }
}
