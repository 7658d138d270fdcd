/*
 * The banner's values are fixed when it is built: the fifteen-argument constructor assigns every
 * field and no setter follows. Colours, links and texts stay raw strings, so any parsing of a
 * colour or checking of a link happens where they are read, and a caller that parses one must
 * handle a null or malformed value.
 */
package banner;

import java.io.Serializable;

/**
 * A recharge banner with its two buttons (colours, links, texts, tracking keys).
 */
public class BannerInfo implements Serializable {

    private String bannerImgUrl;
    private String bannerLink;
    /**
     * A String, not a number, so equality checks compare text.
     */
    private String id;
    /**
     * The five left-button fields mirror the five right-button fields below, one per attribute.
     */
    private String leftBgdColor;
    private String leftBtnBuriedPoint;
    private String leftBtnLink;
    private String leftBtnText;
    private String leftTextColor;
    private String rightBgdColor;
    private String rightBtnBuriedPoint;
    private String rightBtnLink;
    private String rightBtnText;
    private String rightTextColor;
    /**
     * The only numeric field besides none; every other value is a String.
     */
    private int type;
    private String voucherProfitAmount;

    public String getBannerImgUrl() {
        return bannerImgUrl;
    }

    public String getBannerLink() {
        return bannerLink;
    }

    public String getId() {
        return id;
    }

    public String getLeftBgdColor() {
        return leftBgdColor;
    }

    public String getLeftBtnBuriedPoint() {
        return leftBtnBuriedPoint;
    }

    public String getLeftBtnLink() {
        return leftBtnLink;
    }

    public String getLeftBtnText() {
        return leftBtnText;
    }

    public String getLeftTextColor() {
        return leftTextColor;
    }

    public String getRightBgdColor() {
        return rightBgdColor;
    }

    public String getRightBtnBuriedPoint() {
        return rightBtnBuriedPoint;
    }

    public String getRightBtnLink() {
        return rightBtnLink;
    }

    public String getRightBtnText() {
        return rightBtnText;
    }

    public String getRightTextColor() {
        return rightTextColor;
    }

    public int getType() {
        return type;
    }

    public String getVoucherProfitAmount() {
        return voucherProfitAmount;
    }

    /**
     * Arguments are positional and fourteen of them are Strings, so swapping two, such as
     * leftBtnLink and leftBtnText, still compiles but mixes the fields; keep the call order
     * matching this list.
     */
    public BannerInfo(String bannerImgUrl, String bannerLink, String id, String leftBgdColor,
                      String leftBtnBuriedPoint, String leftBtnLink, String leftBtnText,
                      String leftTextColor, String rightBgdColor, String rightBtnBuriedPoint,
                      String rightBtnLink, String rightBtnText, String rightTextColor, int type,
                      String voucherProfitAmount) {
        this.bannerImgUrl = bannerImgUrl;
        this.bannerLink = bannerLink;
        this.id = id;
        this.leftBgdColor = leftBgdColor;
        this.leftBtnBuriedPoint = leftBtnBuriedPoint;
        this.leftBtnLink = leftBtnLink;
        this.leftBtnText = leftBtnText;
        this.leftTextColor = leftTextColor;
        this.rightBgdColor = rightBgdColor;
        this.rightBtnBuriedPoint = rightBtnBuriedPoint;
        this.rightBtnLink = rightBtnLink;
        this.rightBtnText = rightBtnText;
        this.rightTextColor = rightTextColor;
        // An int, so there is no null here; every other field may be null if null was passed.
        this.type = type;
        this.voucherProfitAmount = voucherProfitAmount;
    }
}
