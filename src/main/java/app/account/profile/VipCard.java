/*
 * Holds the display data for one membership card: owner avatar and nickname, card name, expiry,
 * status, type, a fee total and a titled list of benefit items. Every field is set and read
 * through plain accessors with no checks or derived values, and the nested PowerItem type gives
 * each benefit an image string and a content string.
 */
package app.account.profile;

import java.io.Serializable;
import java.util.List;

public class VipCard implements Serializable {

    /**
     * 头像
     */
    private String avatarPic;

    /**
     *  卡名
     */
    private String cardName;

    /**
     * 到期时间 时间戳
     */
    private long expireDate;

    //nickName
    private String nickName;

    /**
     * Heading text for powerList; the heading and the list are set independently.
     */
    private String powerTitle;

    /**
     * Fee total kept as a string, so it is neither parsed nor summed here.
     */
    private String receiveFeeTotal;

    /**
     * 状态
     */
    private int status;

    /**
     * vip服务类型
     */
    private int  vipType;

    /**
     * Benefit list stored and returned by reference; it may be null or empty.
     */
    private List<PowerItem> powerList;

    public String getAvatarPic() {
        return avatarPic;
    }

    public String getCardName() {
        return cardName;
    }

    /**
     * Returned exactly as stored; this class never compares it with the current time, so an
     * expired card is not detected here.
     */
    public long getExpireDate() {
        return expireDate;
    }

    public String getNickName() {
        return nickName;
    }

    public List<PowerItem> getPowerList() {
        return powerList;
    }

    public String getPowerTitle() {
        return powerTitle;
    }

    public String getReceiveFeeTotal() {
        return receiveFeeTotal;
    }

    /**
     * status and vipType accept any int and read as 0 when unset.
     */
    public int getStatus() {
        return status;
    }

    public int getVipType() {
        return vipType;
    }

    public void setAvatarPic(String avatarPic) {
        this.avatarPic = avatarPic;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPowerList(List<PowerItem> powerList) {
        this.powerList = powerList;
    }

    public void setPowerTitle(String powerTitle) {
        this.powerTitle = powerTitle;
    }

    public void setReceiveFeeTotal(String receiveFeeTotal) {
        this.receiveFeeTotal = receiveFeeTotal;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    /**
     * One benefit entry: an image string and a content string, each null until set.
     */
    public static class PowerItem implements Serializable {
        private String image;
        private String content;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
