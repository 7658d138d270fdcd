/*
 * Stand-in for com.netease.nim.uikit.common.media.picker.PickImageHelper from the NetEase NIM UIKit (a source-
 * only library, not served; a small working replacement): the dialog that asks where an image comes from (camera
 * or album) and calls the matching callback.
 */
package com.netease.nim.uikit.common.media.picker;

import android.app.AlertDialog;
import android.content.Context;

public final class PickImageHelper {

    private PickImageHelper() {
    }

    public static void pickImageMyStyle(Context context, int requestCode, PickImgDialogCallback callback) {
        if (context == null || callback == null) {
            return;
        }
        CharSequence[] items = {"Take photo", "Choose from album"};
        new AlertDialog.Builder(context)
                .setItems(items, (dialog, which) -> {
                    dialog.dismiss();
                    if (which == 0) {
                        callback.onTakePhoto();
                    } else {
                        callback.onSelectImg();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
