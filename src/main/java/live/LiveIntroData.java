/*
 * Serializable holder of a live room banner's title, image URL and link URL, read through getters
 * only.
 */
package live;

import java.io.Serializable;

/**
 * The introduction banner of a live room.
 */
public class LiveIntroData implements Serializable {

    private String title;
    private String imageUrl;
    private String linkUrl;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
