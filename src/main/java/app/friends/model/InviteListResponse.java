/*
 * Readable only through getters: no setter and only the implicit no-argument constructor, so an
 * instance made with new has null strings and list and an inviteCount of 0.
 */
package app.friends.model;

import java.io.Serializable;
import java.util.List;

/**
 * The invite record: totals and the invited friends (each an InviteListResponse with the invitee fields).
 */
public class InviteListResponse implements Serializable {

    private String totalAmount;
    private int inviteCount;
    /**
     * Elements are this same type, so an entry can itself carry a nested list; code walking it
     * cannot assume one level.
     */
    private List<InviteListResponse> invites;
    private String inviteeName;
    private String inviteeAvatar;
    private String inviteTime;
    private String inviteStatus;

    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     * Stored separately; nothing here ties it to the size of invites.
     */
    public int getInviteCount() {
        return inviteCount;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<InviteListResponse> getInvites() {
        return invites;
    }

    public String getInviteeName() {
        return inviteeName;
    }

    public String getInviteeAvatar() {
        return inviteeAvatar;
    }

    public String getInviteTime() {
        return inviteTime;
    }

    public String getInviteStatus() {
        return inviteStatus;
    }
}
