/*
 * Serializable membership page data: the card type to buy, the list of VipCard offers, the power
 * list with its title, summary and image, and a rule URL. It has no logic. Each getter returns the
 * field exactly as it was set, so a list may be null, and a list is shared with whoever passed it
 * in.
 */
package app.membership;

import app.account.profile.VipCard.PowerItem;

import java.io.Serializable;
import java.util.List;

public class MembershipInfo implements Serializable {

    /**
     * Boxed, so it may be null; unboxing it to compare with a BUY_TYPE value would then throw
     * NullPointerException.
     */
    private Integer buyCardType;

    private String powerSummary;

    /**
     * These elements are VipCard from this package, while powerList holds the imported PowerItem
     * type.
     */
    private List<VipCard> cardList;

    private List<PowerItem> powerList;

    /**
     * Values to compare buyCardType against; setBuyCardType itself accepts any Integer, including
     * null.
     */
    public final static int BUY_TYPE_0 = 0;

    public final static int BUY_TYPE_1 = 1;
    public final static int BUY_TYPE_2 = 2;

    public final static int POWER_TYPE_0 = 0;

    public final static int POWER_TYPE_1 = 1;
    public final static int POWER_TYPE_2 = 1;
    public final static int POWER_TYPE_3 = 1;
    public final static int POWER_TYPE_4 = 2;
    public final static int POWER_TYPE_5 = 3;
    public final static int POWER_TYPE_6 = 4;
    public final static int POWER_TYPE_7 = 5;

    private String image;

    private String powerTitle;

    /**
     * Kept as a plain string; its format is not checked here.
     */
    private String ruleUrl;

    public Integer getBuyCardType() {
        return buyCardType;
    }

    public List<VipCard> getCardList() {
        return cardList;
    }

    public List<PowerItem> getPowerList() {
        return powerList;
    }

    public String getPowerSummary() {
        return powerSummary;
    }

    public String getImage() {
        return image;
    }

    public String getPowerTitle() {
        return powerTitle;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public void setBuyCardType(Integer buyCardType) {
        this.buyCardType = buyCardType;
    }

    public void setCardList(List<VipCard> cardList) {
        this.cardList = cardList;
    }

    public void setPowerList(List<PowerItem> powerList) {
        this.powerList = powerList;
    }

    public void setPowerSummary(String powerSummary) {
        this.powerSummary = powerSummary;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPowerTitle(String powerTitle) {
        this.powerTitle = powerTitle;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }

}
