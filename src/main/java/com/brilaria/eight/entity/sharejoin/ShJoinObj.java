/*
 * Read-only entry state: an int status, a picture, a link and its title. The strings stay null
 * when not supplied.
 */
package com.brilaria.eight.entity.sharejoin;

import java.io.Serializable;

public class ShJoinObj implements Serializable {

    private int status;
    private String pic;
    private String link;
    private String linkTitle;

    public int getStatus() {
        return status;
    }

    public String getPic() {
        return pic;
    }

    public String getLink() {
        return link;
    }

    public String getLinkTitle() {
        return linkTitle;
    }
}
