/*
 * Bundles the posts and products found by a search with a picEnable flag. Each list stays null
 * until its setter runs, and the flag starts false.
 */
package com.brilaria.eight.moudle.group.entity;

import java.io.Serializable;
import java.util.List;

public class GroupSearchResult implements Serializable {
    private List<GroupPost> posts;
    private List<ProductItem> products;
    private boolean picEnable;

    public List<GroupPost> getPosts() {
        return posts;
    }
    public List<ProductItem> getProducts() {
        return products;
    }

    public boolean isPicEnable() {
        return picEnable;
    }

    public void setPicEnable(boolean picEnable) {
        this.picEnable = picEnable;
    }

    public void setPosts(List<GroupPost> posts) {
        this.posts = posts;
    }
    public void setProducts(List<ProductItem> products) {
        this.products = products;
    }
}
