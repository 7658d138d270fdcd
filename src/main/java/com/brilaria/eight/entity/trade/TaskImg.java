package com.brilaria.eight.entity.trade;

import java.io.Serializable;

/**
 * Holds the display content for one task card, consisting of a title, body text, a reward, an icon
 * URL and a guide-image URL, plus a button's color, text and link. It is a plain serializable
 * holder, and all of its values are strings.
 */
public class TaskImg implements Serializable {

    private String btnColor;    //按钮颜色
    private String btnContent;  //按钮内容
    private String content;     //内容
    /**
     * href has no note, unlike the other fields, and is stored without any URL validation.
     */
    private String href;
    private String iconUrl;     //图标连接
    private String imgUrl;      //引导画面连接
    /**
     * reward is kept as text, so any numeric use requires parsing.
     */
    private String reward;      //奖励
    private String title;      //标题

    public String getBtnColor() {
        return btnColor;
    }

    public String getBtnContent() {
        return btnContent;
    }

    public String getContent() {
        return content;
    }

    public String getHref() {
        return href;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getReward() {
        return reward;
    }

    public String getTitle() {
        return title;
    }

    public void setBtnColor(String btnColor) {
        this.btnColor = btnColor;
    }

    public void setBtnContent(String btnContent) {
        this.btnContent = btnContent;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
