/*
 * Stand-in for com.netease.nim.uikit.common.media.imagepicker.model.GLImage from the NetEase NIM UIKit (a
 * source-only library, not served; a small working replacement): an image of the image picker.
 */
package com.netease.nim.uikit.common.media.imagepicker.model;

import java.io.Serializable;

public class GLImage implements Serializable {

    private long id;
    private String name;
    private String path;
    private long size;
    private int width;
    private int height;
    private String mimeType;
    private long addTime;
    private long duration;

    private GLImage() {
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getDuration() {
        return duration;
    }

    public static final class Builder {
        private final GLImage image = new GLImage();

        private Builder() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder setId(long id) {
            image.id = id;
            return this;
        }

        public Builder setName(String name) {
            image.name = name;
            return this;
        }

        public Builder setPath(String path) {
            image.path = path;
            return this;
        }

        public Builder setSize(long size) {
            image.size = size;
            return this;
        }

        public Builder setWidth(int width) {
            image.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            image.height = height;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            image.mimeType = mimeType;
            return this;
        }

        public Builder setAddTime(long addTime) {
            image.addTime = addTime;
            return this;
        }

        public Builder setDuration(long duration) {
            image.duration = duration;
            return this;
        }

        public GLImage build() {
            GLImage copy = new GLImage();
            copy.id = image.id;
            copy.name = image.name;
            copy.path = image.path;
            copy.size = image.size;
            copy.width = image.width;
            copy.height = image.height;
            copy.mimeType = image.mimeType;
            copy.addTime = image.addTime;
            copy.duration = image.duration;
            return copy;
        }
    }
}
