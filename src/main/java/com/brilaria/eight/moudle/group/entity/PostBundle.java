/*
 * Groups a list of posts with a refCount stored as a String, so a caller must parse it before any
 * numeric use. Both fields are null until set.
 */
package com.brilaria.eight.moudle.group.entity;

import java.io.Serializable;
import java.util.List;

public class PostBundle implements Serializable {
    private List<GroupPost> posts;
    private String refCount;

    public List<GroupPost> getPosts() {
        return posts;
    }

    public String getRefCount() {
        return refCount;
    }

    public void setPosts(List<GroupPost> posts) {
        this.posts = posts;
    }

    public void setRefCount(String refCount) {
        this.refCount = refCount;
    }
}
