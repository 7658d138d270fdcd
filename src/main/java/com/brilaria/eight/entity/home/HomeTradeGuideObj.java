/*
 * Holds a trade guide's credit, free margin and account type, where type matches TYPE_CASH or
 * TYPE_CREDIT.
 */
package com.brilaria.eight.entity.home;

import java.io.Serializable;

public class HomeTradeGuideObj implements Serializable {

    public static final int TYPE_CASH=1;// 普通账户的类型
    public static final int TYPE_CREDIT=2;// 代金卷账户的类型

    /**
     * credit and freeMargin are strings, passed through without parsing.
     */
    private String credit;// 积分点数
    private String freeMargin;// 可用保证金
    /**
     * An unset type stays 0, which matches neither TYPE_CASH nor TYPE_CREDIT.
     */
    private int type;// 账户类型,1-现金账户 2-代金券账户

    public String getCredit() {
        return credit;
    }

    public String getFreeMargin() {
        return freeMargin;
    }

    public int getType() {
        return type;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setFreeMargin(String freeMargin) {
        this.freeMargin = freeMargin;
    }

    public void setType(int type) {
        this.type = type;
    }
}
