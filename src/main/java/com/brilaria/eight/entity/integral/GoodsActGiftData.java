/*
 * Read-only gift record. Its name, picture and order remark are text. Its points cost, taken count
 * and remaining count are ints that read 0 when absent.
 */
package com.brilaria.eight.entity.integral;

import java.io.Serializable;

/**
 * A gift of a points-market activity.
 */
public class GoodsActGiftData implements Serializable {

    private String giftName;
    private String giftPic;
    private String giftOrderRemark;
    private int poins;
    private int takeNum;
    /**
     * takeNum and leftNum are separate values; nothing here keeps them summing to any total.
     */
    private int leftNum;

    public String getGiftName() {
        return giftName;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public String getGiftOrderRemark() {
        return giftOrderRemark;
    }

    public int getPoins() {
        return poins;
    }

    public int getTakeNum() {
        return takeNum;
    }

    public int getLeftNum() {
        return leftNum;
    }
}
