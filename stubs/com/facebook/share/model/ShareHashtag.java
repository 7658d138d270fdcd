/*
 * Stand-in for com.facebook.share.model.ShareHashtag from the Facebook SDK (pre-v13 API, as the code calls it; not served). Nothing here reaches a
 * network: a hashtag of shared content.
 */
package com.facebook.share.model;

public class ShareHashtag {

    private final String hashtag;

    private ShareHashtag(Builder builder) {
        this.hashtag = builder.hashtag;
    }

    public static class Builder {
        private String hashtag;

        public Builder setHashtag(String hashtag) {
            this.hashtag = hashtag;
            return this;
        }

        public ShareHashtag build() {
            return new ShareHashtag(this);
        }
    }
}
