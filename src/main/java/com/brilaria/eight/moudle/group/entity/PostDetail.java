/*
 * Pairs one GroupPost with a list of ProductItem entries. Both start null and are filled only
 * through the setters.
 */
package com.brilaria.eight.moudle.group.entity;

import java.io.Serializable;
import java.util.List;

public class PostDetail implements Serializable {
    private GroupPost post;
    private List<ProductItem> products;


    public GroupPost getPost() {
        return post;
    }

    public List<ProductItem> getProducts() {
        return products;
    }

    public void setPost(GroupPost post) {
        this.post = post;
    }

    public void setProducts(List<ProductItem> products) {
        this.products = products;
    }
}
