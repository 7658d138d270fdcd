/*
 * Holds one banner's display fields (a picture, a link, its title and an integer link type) as a
 * serializable bean that is read and written only through plain getters and setters.
 */
package com.brilaria.eight.entity.missioncenter;

import java.io.Serializable;

public class MissionBannerData implements Serializable {
    private String link;
    private String linkTitle;
    /**
     * Being a primitive int, an unset link type reads as 0, while the unset String fields read as
     * null.
     */
    private int linkType;
    private String pic;

    public String getLink() {
        return link;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getPic() {
        return pic;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
