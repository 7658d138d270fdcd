/*
 * Stand-in for com.netease.nimlib.sdk.msg.attachment.ImageAttachment from the NetEase NIM SDK (not served; an
 * in-process replacement, no network): an image file and its size in pixels.
 */
package com.netease.nimlib.sdk.msg.attachment;

public class ImageAttachment extends FileAttachment {

    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
