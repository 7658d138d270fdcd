/*
 * Read-only exchange history entry: gift name, picture, int gift type, spec text, full name, a
 * points total and a creation time already formatted as text.
 */
package com.brilaria.eight.entity.integral;

import java.io.Serializable;

public class ExHistoryData implements Serializable {

    private String giftName;
    private String giftPic;
    private int giftType;
    private String specDesc;
    private String fullName;
    /**
     * totalPoins is an int that reads 0 when absent.
     */
    private int totalPoins;
    private String createTimeStr;

    public String getGiftName() {
        return giftName;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public int getGiftType() {
        return giftType;
    }

    public String getSpecDesc() {
        return specDesc;
    }

    public String getFullName() {
        return fullName;
    }

    public int getTotalPoins() {
        return totalPoins;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }
}
