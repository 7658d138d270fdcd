/*
 * Serializable holder for a live channel's name, room id, short display name for the online
 * number, and two int codes for recharge status and user type. Each field has one plain getter and
 * setter with no checks.
 */
package trade;

import java.io.Serializable;

public class LiveChannelInfo implements Serializable {
    
    private String channelName;
    /**
     * The room id is a String and is not validated here.
     */
    private String liveRoomId;
    private String onlineNumberSimpleName;
    /**
     * A raw int code that this class does not interpret, and it is 0 until it is set.
     */
    private int rechargeStatus;
    /**
     * A raw int code like rechargeStatus, with 0 as the default.
     */
    private int userType;
    
    public String getChannelName() {
        return channelName;
    }
    
    public String getLiveRoomId() {
        return liveRoomId;
    }
    
    public String getOnlineNumberSimpleName() {
        return onlineNumberSimpleName;
    }
    
    public int getRechargeStatus() {
        return rechargeStatus;
    }
    
    public int getUserType() {
        return userType;
    }
    
    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
    
    public void setLiveRoomId(String liveRoomId) {
        this.liveRoomId = liveRoomId;
    }
    
    public void setOnlineNumberSimpleName(String onlineNumberSimpleName) {
        this.onlineNumberSimpleName = onlineNumberSimpleName;
    }
    
    public void setRechargeStatus(int rechargeStatus) {
        this.rechargeStatus = rechargeStatus;
    }
    
    public void setUserType(int userType) {
        this.userType = userType;
    }
}
