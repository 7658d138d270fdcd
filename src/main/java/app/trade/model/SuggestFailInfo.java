/*
 * Serializable bean holding a failure text, an integer status and an integer method id, each
 * exposed only through plain getters and setters; unset integers read as 0 and the text as null.
 */
package app.trade.model;

import java.io.Serializable;

public class SuggestFailInfo implements Serializable {
    private String failContent;
    private int suggestStatus;
    private int suggestMethodId;

    public String getFailContent() {
        return failContent;
    }

    public int getSuggestMethodId() {
        return suggestMethodId;
    }

    public int getSuggestStatus() {
        return suggestStatus;
    }

    public void setFailContent(String failContent) {
        this.failContent = failContent;
    }

    public void setSuggestMethodId(int suggestMethodId) {
        this.suggestMethodId = suggestMethodId;
    }

    public void setSuggestStatus(int suggestStatus) {
        this.suggestStatus = suggestStatus;
    }
}
