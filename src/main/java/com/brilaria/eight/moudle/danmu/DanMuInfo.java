/*
 * A serializable item of danmu content: icon address, HTML message, link, analytics key and a type
 * code. It is the data type of the barrage response in DanMuFloatManager and the intent extra that
 * DanMuDisplayAct.launch passes.
 */
package com.brilaria.eight.moudle.danmu;

import java.io.Serializable;

/**
 * 弹幕内容
 */
public class DanMuInfo implements Serializable {
    /**
     * 弹幕icon地址，为空时不显示
     */
    private String icon;

    /**
     * 弹幕文字
     */
    private String message;

    /**
     * 弹幕跳转地址
     */
    private String href;

    /**
     * 统计标识
     */
    private String key;
    /**
     * The manager compares these codes when it hides rows by type and when it decides whether to
     * show one on the trading page.
     */
    public static final int TYPE_ONE = 1;

    public static final int TYPE_THREE=3;

    /**
     * Stays 0 when never set, which matches neither constant.
     */
    private int type;

    public String getHref() {
        return href;
    }

    public String getKey() {
        return key;
    }

    public String getMessage() {
        return message;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
