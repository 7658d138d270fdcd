/*
 * Serializable record of a recharge popup whose public fields are filled directly, including
 * banner, button, color and amount data. It converts itself into two other shapes. One is a push
 * message holding the amount and message text; the other is a banner entity built from the banner
 * fields and the left and right button fields. The integer constants group KIND and LEVEL values,
 * while the shown conversions compare type only against the literal 1.
 */
package app.trade.model;

import banner.BannerInfo;
import com.brilaria.eight.entity.trade.TradeRecharge4DialogButtonObj;
import com.brilaria.eight.entity.trade.TradeRecharge4DialogObj;
import com.brilaria.eight.moudle.push.entity.PushMessage;

import java.io.Serializable;
import java.util.List;

public class RechargePopup  implements Serializable {


    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_FOUR = 4;
    public static final int KIND_ZERO = 0;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_THREE = 3;
    public static final int LEVEL_FOUR = 4;


    public String amount;
    public String bannerImgUrl;
    public String bannerLink;
    public String id;
    public int hasFaceBookShare;
    public String message;
    public String title;
    public int type;
    public boolean exists;

    public String creditAmount;
    public String profitLoss;
    public List<TradeRecharge4DialogButtonObj> buttons;
    public String leftBgdColor;
    public String leftTextColor;
    public String rightBgdColor;
    public String leftBtnBuriedPoint;
    public String rightBtnBuriedPoint;
    public String leftBtnLink;
    public String leftBtnText;
    public String rightBtnLink;
    public String rightBtnText;
    public String rightTextColor;

    public String voucherProfitAmount;

    public TradeRecharge4DialogObj giftPackage;

    public boolean isExists() {
        return exists;
    }

    public void setExists(boolean exists) {
        this.exists = exists;
    }

    public PushMessage toPushEntity() {
        PushMessage pushMessage = new PushMessage();
        pushMessage.setAmount(amount);
        pushMessage.setMessage(message);
        // Type 1 stays 1, and every other type, including 0, 2 and 4, becomes 2; status is fixed
        // at 1 for every message.
        pushMessage.setType(type == 1 ? 1 : 2);
        pushMessage.setStatus(1);
        return pushMessage;
    }

    public BannerInfo toBannerEntity() {
        // Arguments are positional, so their order must match the BannerInfo constructor; swapping
        // two adjacent strings here would silently swap those fields.
        BannerInfo imgInfo = new BannerInfo(bannerImgUrl, bannerLink, id, leftBgdColor,
                leftBtnBuriedPoint, leftBtnLink, leftBtnText, leftTextColor, rightBgdColor,
                rightBtnBuriedPoint, rightBtnLink, rightBtnText, rightTextColor, type, voucherProfitAmount);
        return imgInfo;
    }

}
