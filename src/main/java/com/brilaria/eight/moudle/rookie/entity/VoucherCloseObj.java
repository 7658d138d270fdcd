/*
 * Serializable, read-only description of one popup: its text, amount, image and link, a button
 * list, and two flat button definitions, cancel and commit. Each of cancel and commit has a text,
 * text color, background color, URL and event. There are no setters or constructors, so every
 * field is null, or 0 for type, until something outside the class, such as a deserializer, fills
 * it.
 */
package com.brilaria.eight.moudle.rookie.entity;

import com.brilaria.eight.entity.trade.TradeRecharge4DialogButtonObj;

import java.io.Serializable;
import java.util.List;

/**
 * The popup shown when a register voucher closes, with its two buttons.
 */
public class VoucherCloseObj implements Serializable {

    private String id;
    /**
     * A plain int, so a missing value reads as 0 rather than null.
     */
    private int type;
    private String title;
    private String message;
    private String amount;
    private String imgUrl;
    private String jumpUrl;
    private String giftPackage;
    /**
     * Buttons come two ways: as this list and as the cancel and commit fields below. Nothing in
     * this class ties the two together.
     */
    private List<TradeRecharge4DialogButtonObj> buttons;
    private String cancelText;
    private String cancelTextColor;
    private String cancelBgColor;
    private String cancelUrl;
    private String cancelEvent;
    private String commitText;
    private String commitTextColor;
    private String commitBgColor;
    private String commitUrl;
    private String commitEvent;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getAmount() {
        return amount;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getGiftPackage() {
        return giftPackage;
    }

    public List<TradeRecharge4DialogButtonObj> getButtons() {
        return buttons;
    }

    public String getCancelText() {
        return cancelText;
    }

    public String getCancelTextColor() {
        return cancelTextColor;
    }

    public String getCancelBgColor() {
        return cancelBgColor;
    }

    public String getCancelUrl() {
        return cancelUrl;
    }

    public String getCancelEvent() {
        return cancelEvent;
    }

    public String getCommitText() {
        return commitText;
    }

    public String getCommitTextColor() {
        return commitTextColor;
    }

    public String getCommitBgColor() {
        return commitBgColor;
    }

    public String getCommitUrl() {
        return commitUrl;
    }

    public String getCommitEvent() {
        return commitEvent;
    }
}
