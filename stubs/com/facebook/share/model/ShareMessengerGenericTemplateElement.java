/*
 * Stand-in for com.facebook.share.model.ShareMessengerGenericTemplateElement from the Facebook SDK (pre-v13 API, as the code calls it; not served). Nothing here reaches a
 * network: an element of a Messenger template.
 */
package com.facebook.share.model;

import android.net.Uri;

/**
 * Builds a template element whose getters return only what its builder was given; this stub has no
 * default action and is not Parcelable, unlike the SDK element, whose builder offers
 * setDefaultAction.
 */
public final class ShareMessengerGenericTemplateElement {

    private final String title;
    private final String subtitle;
    private final Uri imageUrl;
    private final ShareMessengerURLActionButton button;

    private ShareMessengerGenericTemplateElement(Builder builder) {
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.imageUrl = builder.imageUrl;
        this.button = builder.button;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Uri getImageUrl() {
        return imageUrl;
    }

    public ShareMessengerURLActionButton getButton() {
        return button;
    }

    public static final class Builder {
        private String title;
        private String subtitle;
        private Uri imageUrl;
        private ShareMessengerURLActionButton button;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setImageUrl(Uri imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setButton(ShareMessengerURLActionButton button) {
            this.button = button;
            return this;
        }

        public ShareMessengerGenericTemplateElement build() {
            return new ShareMessengerGenericTemplateElement(this);
        }
    }
}
