/*
 * Stand-in for com.facebook.share.model.ShareMessengerGenericTemplateContent from the Facebook SDK (pre-v13 API, as the code calls it; not served). Nothing here reaches a
 * network: a Messenger template.
 */
package com.facebook.share.model;

/**
 * Builds a Messenger template that stores its page id and element with no getters, and lacks the
 * sharable flag and image aspect ratio settings the SDK class has.
 */
public final class ShareMessengerGenericTemplateContent
        extends ShareContent<ShareMessengerGenericTemplateContent, ShareMessengerGenericTemplateContent.Builder> {

    private final String pageId;
    private final ShareMessengerGenericTemplateElement genericTemplateElement;

    private ShareMessengerGenericTemplateContent(Builder builder) {
        super(builder);
        this.pageId = builder.pageId;
        this.genericTemplateElement = builder.genericTemplateElement;
    }

    public static final class Builder extends ShareContent.Builder<ShareMessengerGenericTemplateContent, Builder> {
        private String pageId;
        private ShareMessengerGenericTemplateElement genericTemplateElement;

        public Builder setPageId(String pageId) {
            this.pageId = pageId;
            return this;
        }

        public Builder setGenericTemplateElement(ShareMessengerGenericTemplateElement element) {
            this.genericTemplateElement = element;
            return this;
        }

        @Override
        public ShareMessengerGenericTemplateContent build() {
            return new ShareMessengerGenericTemplateContent(this);
        }
    }
}
