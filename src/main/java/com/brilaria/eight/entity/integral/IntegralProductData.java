/*
 * Read-only market product with an id, a name, two picture URLs (full and small), an int exchange
 * code, a points cost and a taken count.
 */
package com.brilaria.eight.entity.integral;

import java.io.Serializable;

public class IntegralProductData implements Serializable {

    private String giftId;
    private String giftName;
    private String giftPic;
    private String giftSmallPic;
    /**
     * excode is an int here, while ProductNoticeInfo keeps a field of the same name as a String.
     */
    private int excode;
    private int poins;
    private int takeNum;

    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public String getGiftSmallPic() {
        return giftSmallPic;
    }

    public int getExcode() {
        return excode;
    }

    public int getPoins() {
        return poins;
    }

    public int getTakeNum() {
        return takeNum;
    }
}
