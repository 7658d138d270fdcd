/*
 * Serializable bean carrying the data for a recharge dialog: an activity URL, a body object, a
 * list of button objects, two long time values, and rate and credit strings. Fields are plain
 * get/set pairs with no validation, and getButtons returns the very list reference that setButtons
 * stored.
 */
package app.trade.model;

import com.brilaria.eight.entity.trade.TradeRecharge4DialogButtonObj;
import com.brilaria.eight.entity.trade.TradeRecharge4DialogObj;

import java.io.Serializable;
import java.util.List;

public class RechargeDialogInfo implements Serializable {
    private String activityUrl;
    private TradeRecharge4DialogObj body;
    private List<TradeRecharge4DialogButtonObj> buttons;
    /**
     * Both longs default to 0 when never set, so a reader cannot tell an unset time from one
     * explicitly set to zero.
     */
    private long now;
    private long endTime;
    private String receiveRate;
    private String upCredit;

    public String getActivityUrl() {
        return activityUrl;
    }

    public TradeRecharge4DialogObj getBody() {
        return body;
    }

    public List<TradeRecharge4DialogButtonObj> getButtons() {
        return buttons;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getNow() {
        return now;
    }

    public String getReceiveRate() {
        return receiveRate;
    }

    public String getUpCredit() {
        return upCredit;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public void setBody(TradeRecharge4DialogObj body) {
        this.body = body;
    }

    public void setButtons(List<TradeRecharge4DialogButtonObj> buttons) {
        this.buttons = buttons;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public void setReceiveRate(String receiveRate) {
        this.receiveRate = receiveRate;
    }

    public void setUpCredit(String upCredit) {
        this.upCredit = upCredit;
    }
}
