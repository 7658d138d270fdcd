/*
 * Stand-in for com.facebook.share.model.ShareMessengerURLActionButton from the Facebook SDK (pre-v13 API, as the code calls it; not served). Nothing here reaches a
 * network: a button of a Messenger template.
 */
package com.facebook.share.model;

import android.net.Uri;

public final class ShareMessengerURLActionButton {

    private final String title;
    private final Uri url;

    private ShareMessengerURLActionButton(Builder builder) {
        this.title = builder.title;
        this.url = builder.url;
    }

    public String getTitle() {
        return title;
    }

    public Uri getUrl() {
        return url;
    }

    public static final class Builder {
        private String title;
        private Uri url;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setUrl(Uri url) {
            this.url = url;
            return this;
        }

        public ShareMessengerURLActionButton build() {
            return new ShareMessengerURLActionButton(this);
        }
    }
}
