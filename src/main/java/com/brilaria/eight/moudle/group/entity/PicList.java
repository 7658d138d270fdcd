/*
 * Serializable wrapper around one list of picture strings, which is null until setPics is called.
 */
package com.brilaria.eight.moudle.group.entity;

import java.io.Serializable;
import java.util.List;

public class PicList implements Serializable {
    private List<String> pics;

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }
}
