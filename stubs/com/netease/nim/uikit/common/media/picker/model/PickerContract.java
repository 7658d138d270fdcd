/*
 * Stand-in for com.netease.nim.uikit.common.media.picker.model.PickerContract from the NetEase NIM UIKit (a
 * source-only library, not served; a small working replacement): how picked photos travel in intents.
 */
package com.netease.nim.uikit.common.media.picker.model;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PickerContract {

    public static final String EXTRA_PHOTO_LIST = "photo_list";
    public static final String EXTRA_SELECTED_PHOTO_LIST = "selected_photo_list";
    public static final String EXTRA_IS_ORIGINAL = "is_original";

    private PickerContract() {
    }

    /** The photos an intent carries, null when it carries none. */
    @SuppressWarnings("unchecked")
    public static List<PhotoInfo> getPhotos(Intent intent) {
        if (intent == null) {
            return null;
        }
        Serializable photos = intent.getSerializableExtra(EXTRA_PHOTO_LIST);
        return photos instanceof List ? (List<PhotoInfo>) photos : null;
    }

    @SuppressWarnings("unchecked")
    public static List<PhotoInfo> getSelectPhotos(Intent intent) {
        if (intent == null) {
            return null;
        }
        Serializable photos = intent.getSerializableExtra(EXTRA_SELECTED_PHOTO_LIST);
        return photos instanceof List ? (List<PhotoInfo>) photos : null;
    }

    public static Intent makeDataIntent(List<PhotoInfo> photos, boolean isOriginal) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_PHOTO_LIST, photos == null ? new ArrayList<PhotoInfo>() : new ArrayList<>(photos));
        intent.putExtra(EXTRA_IS_ORIGINAL, isOriginal);
        return intent;
    }

    /** The intent that opens the preview of photos, with those already selected. */
    public static Intent makePreviewDataIntent(List<PhotoInfo> photos, List<PhotoInfo> selectPhotos) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_PHOTO_LIST, photos == null ? new ArrayList<PhotoInfo>() : new ArrayList<>(photos));
        intent.putExtra(EXTRA_SELECTED_PHOTO_LIST,
                selectPhotos == null ? new ArrayList<PhotoInfo>() : new ArrayList<>(selectPhotos));
        return intent;
    }
}
