package app.friends.model;

import java.io.Serializable;

/**
 * The invite-friends page: the reward, the user's invite state and the share content.
 */
public class InviteInfo implements Serializable {

    private int type;
    private int status;
    private String amount;
    private int friendCount;
    private String friendName;
    private String rewardText;
    private String depositAmount;
    private String depositCount;
    private String terms;
    private String title;
    private String content;
    private String link;
    private String imageUrl;

    /** 0 (new) for a user who has not invited yet; any other value for one who has. */
    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }

    public int getFriendCount() {
        return friendCount;
    }

    public String getFriendName() {
        return friendName;
    }

    public String getRewardText() {
        return rewardText;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public String getDepositCount() {
        return depositCount;
    }

    public String getTerms() {
        return terms;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
