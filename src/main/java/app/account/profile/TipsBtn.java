package app.account.profile;

import java.io.Serializable;

/**
 * A button of a profile tips dialog: its text, the link it opens when isJump, and its tracking id.
 */
public class TipsBtn implements Serializable {

    private String text;
    private String link;
    private boolean isJump;
    private String trackId;

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }

    public boolean isJump() {
        return isJump;
    }

    public String getTrackId() {
        return trackId;
    }

    public TipsBtn(String text, String link, boolean isJump, String trackId) {
        this.text = text;
        this.link = link;
        this.isJump = isJump;
        this.trackId = trackId;
    }
}
