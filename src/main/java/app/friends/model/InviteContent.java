/*
 * Only the four-argument constructor assigns the strings, and no setter exists, so a built
 * instance keeps its values; the getters hand back exactly what was passed in, nulls included.
 */
package app.friends.model;

import java.io.Serializable;

/**
 * What an invite share carries: title, text, link and image.
 */
public class InviteContent implements Serializable {

    private String title;
    private String content;
    private String url;
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Leaves all four fields null, so every getter returns null for an instance built this way.
     */
    public InviteContent() {
    }

    public InviteContent(String title, String content, String url, String imageUrl) {
        this.title = title;
        this.content = content;
        this.url = url;
        this.imageUrl = imageUrl;
    }
}
