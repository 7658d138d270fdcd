/*
 * Stand-in for com.netease.nimlib.sdk.nos.model.NosThumbParam from the NetEase NIM SDK (not served; an in-
 * process replacement, no network): how a thumbnail of a stored image is cut.
 */
package com.netease.nimlib.sdk.nos.model;

public class NosThumbParam {

    public enum ThumbType {
        Internal,
        Crop,
        External
    }

    public ThumbType thumb = ThumbType.Internal;
    public int width;
    public int height;
}
