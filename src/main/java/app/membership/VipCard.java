/*
 * Serializable data for one VIP card offer: a type code, prices, labels, flags and two time
 * values. The class only stores and returns these values; it checks nothing and computes nothing
 * from them.
 */
package app.membership;

import java.io.Serializable;

public class VipCard implements Serializable {

    public final static int VIP_TYPE_1 = 1;
    public final static int VIP_TYPE_2 = 2;
    public final static int VIP_TYPE_3 = 3;
    public final static int VIP_TYPE_4 = 4;
    public final static int VIP_TYPE_5 = 5;
    /**
     * Same value as VIP_TYPE_1, so a card with type 1 matches both constants.
     */
    public final static int VIP_TYPE_DEFAULT = 1;

    /**
     * Boxed type code that is null until set; check for null or use equals before comparing it
     * with a VIP_TYPE constant.
     */
    private Integer vipType;

    /**
     * Prices are kept as text, so a caller that needs to do arithmetic must parse them first.
     */
    private String vipPrice;

    private String remark;

    private String costPrice;

    /**
     * Both hot and selected are boxed and may be null; unboxing either one then throws
     * NullPointerException.
     */
    private Integer hot;

    private String vipContent;

    /**
     * Primitive longs, so an unset value reads as 0 rather than null; their units are not fixed
     * here.
     */
    private long currentTime;

    private long yearCardCountdown;

    private Integer selected;

    public Integer getVipType() {
        return vipType;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public String getRemark() {
        return remark;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public Integer getHot() {
        return hot;
    }

    public String getVipContent() {
        return vipContent;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public long getYearCardCountdown() {
        return yearCardCountdown;
    }

    public Integer getSelected() {
        return selected;
    }

    public void setVipType(Integer vipType) {
        this.vipType = vipType;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public void setHot(Integer hot) {
        this.hot = hot;
    }

    public void setVipContent(String vipContent) {
        this.vipContent = vipContent;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setYearCardCountdown(long yearCardCountdown) {
        this.yearCardCountdown = yearCardCountdown;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }
}
