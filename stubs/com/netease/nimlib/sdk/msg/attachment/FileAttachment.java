/*
 * Stand-in for com.netease.nimlib.sdk.msg.attachment.FileAttachment from the NetEase NIM SDK (not served; an in-
 * process replacement, no network): a file carried by a message: local path, size, md5, address once uploaded,
 * extension.
 */
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a message file's path, size, md5, url, name and extension and writes them as JSON;
 * displayName can be set but, unlike the NIM SDK class, which has getDisplayName, has no getter
 * here.
 */
public class FileAttachment implements MsgAttachment {

    protected String path;
    protected long size;
    protected String md5;
    protected String url;
    protected String displayName;
    protected String extension;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getFileName() {
        if (path != null) {
            return new java.io.File(path).getName();
        }
        return md5;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject object = new JSONObject();
        try {
            if (!send && path != null) {
                object.put("path", path);
            }
            if (md5 != null) {
                object.put("md5", md5);
            }
            if (url != null) {
                object.put("url", url);
            }
            if (displayName != null) {
                object.put("name", displayName);
            }
            if (extension != null) {
                object.put("ext", extension);
            }
            object.put("size", size);
        } catch (JSONException ignored) {
            // keys are plain strings
        }
        return object.toString();
    }
}
