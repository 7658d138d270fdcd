package com.brilaria.eight.config;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Display options of universal-image-loader: cached in memory and on disk; the placeholder (if
 * given) shows while loading, for an empty url and on failure.
 */
public class ImageOptions {

    public static DisplayImageOptions defaultOptions(Context context) {
        return base().build();
    }

    public static DisplayImageOptions getDefaultOptions(Context context) {
        return defaultOptions(context);
    }

    public static DisplayImageOptions getDisplayOptions(Context context, int placeholderRes) {
        return base().showImageOnLoading(placeholderRes)
                .showImageForEmptyUri(placeholderRes)
                .showImageOnFail(placeholderRes)
                .build();
    }

    public static DisplayImageOptions build(Context context, int placeholderRes) {
        return getDisplayOptions(context, placeholderRes);
    }

    public static DisplayImageOptions withPlaceholder(Context context, int placeholderRes) {
        return getDisplayOptions(context, placeholderRes);
    }

    public static DisplayImageOptions buildDefault(Context context, int placeholderRes) {
        return getDisplayOptions(context, placeholderRes);
    }

    public static DisplayImageOptions create(Context context, int placeholderRes) {
        return getDisplayOptions(context, placeholderRes);
    }

    /** The placeholder shows only while loading. */
    public static DisplayImageOptions getLoadingOptions(Context context, int loadingRes) {
        return base().showImageOnLoading(loadingRes).build();
    }

    private static DisplayImageOptions.Builder base() {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565);
    }
}
