/*
 * Stand-in for com.facebook.internal.ImageRequest from the Facebook SDK (pre-v13 API, as the code calls it; not served). Nothing here reaches a
 * network: it only builds the picture's address.
 */
package com.facebook.internal;

import android.net.Uri;

public class ImageRequest {

    public static Uri getProfilePictureUri(String userId, int width, int height) {
        Uri.Builder builder = Uri.parse("https://graph.facebook.com").buildUpon()
                .appendPath(userId == null ? "" : userId)
                .appendPath("picture");
        if (height > 0) {
            builder.appendQueryParameter("height", String.valueOf(height));
        }
        if (width > 0) {
            builder.appendQueryParameter("width", String.valueOf(width));
        }
        return builder.build();
    }
}
