package com.brilaria.eight.moudle.me.profile.entity;

import java.io.Serializable;

/**
 * Answer to a document upload: the stored file's key and URL.
 */
public class UploadDocObj implements Serializable {

    private String key;
    private String url;

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }
}
