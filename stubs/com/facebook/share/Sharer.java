/*
 * Stand-in for com.facebook.share.Sharer from the Facebook SDK (pre-v13 API, as the code calls it; not served). Nothing here reaches a
 * network: the result type of a share.
 */
package com.facebook.share;

public interface Sharer {

    class Result {
        private final String postId;

        public Result(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }
    }
}
