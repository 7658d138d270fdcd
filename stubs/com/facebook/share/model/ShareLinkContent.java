/*
 * Stand-in for com.facebook.share.model.ShareLinkContent from the Facebook SDK (pre-v13 API, as the code calls it; not served). Nothing here reaches a
 * network: a shared link.
 */
package com.facebook.share.model;

/**
 * Builds a shared link that keeps its title, description and quote with no getters to read them
 * back, unlike the SDK class, which offers getQuote and is Parcelable.
 */
public final class ShareLinkContent extends ShareContent<ShareLinkContent, ShareLinkContent.Builder> {

    private final String contentTitle;
    private final String contentDescription;
    private final String quote;

    private ShareLinkContent(Builder builder) {
        super(builder);
        this.contentTitle = builder.contentTitle;
        this.contentDescription = builder.contentDescription;
        this.quote = builder.quote;
    }

    public static final class Builder extends ShareContent.Builder<ShareLinkContent, Builder> {
        private String contentTitle;
        private String contentDescription;
        private String quote;

        public Builder setContentTitle(String contentTitle) {
            this.contentTitle = contentTitle;
            return this;
        }

        public Builder setContentDescription(String contentDescription) {
            this.contentDescription = contentDescription;
            return this;
        }

        public Builder setQuote(String quote) {
            this.quote = quote;
            return this;
        }

        @Override
        public ShareLinkContent build() {
            return new ShareLinkContent(this);
        }
    }
}
