package com.brilaria.eight.entity.trade;

import java.io.Serializable;

/**
 * Holds a message and one button, described by its color, key, link and text, together with an
 * integer lever value. It is a plain serializable holder, and no field depends on any other.
 */
public class ProfileLeverLimit implements Serializable {

    private String btnColor;    //按钮颜色
    private String btnKey;
    private String btnLink;
    private String btnText;
    private String content;
    /**
     * The only numeric field. It defaults to 0 when unset, and nothing here checks its range.
     */
    private int lever;

    public String getBtnColor() {
        return btnColor;
    }

    public String getBtnKey() {
        return btnKey;
    }

    public String getBtnLink() {
        return btnLink;
    }

    public String getBtnText() {
        return btnText;
    }

    public String getContent() {
        return content;
    }

    public int getLever() {
        return lever;
    }

    public void setBtnColor(String btnColor) {
        this.btnColor = btnColor;
    }

    public void setBtnKey(String btnKey) {
        this.btnKey = btnKey;
    }

    public void setBtnLink(String btnLink) {
        this.btnLink = btnLink;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLever(int lever) {
        this.lever = lever;
    }
}
