/*
 * Holds the data for one outgoing share: link, title, summary, image, id, hashtag and the two type
 * codes that steer how it is shared and reported. Each static factory maps one content source
 * (advert, home article, banner, invite) into the constructor, replaces null text with empty
 * strings, and then sets the event type. shareType takes a ShareOrderType value and identifies the
 * source to the server. shareEventType takes a ShareType value and chooses the tracking parameters
 * and analytics names in WebShareUtils. The af_c and af_adset values are set only through their
 * setters, and the class is Serializable so it can be passed through Java serialization.
 */
package com.brilaria.eight.moudle.share;

import com.brilaria.eight.entity.home.HomeInformation;
import com.brilaria.eight.entity.home.HomePagerItem;
import com.brilaria.eight.entity.trade.AdvertObj;
import com.brilaria.eight.tools.StringUtils;

import app.friends.model.InviteContent;

import java.io.Serializable;

public class ShareParams implements Serializable {
    /**
     * Not defaulted in the advert, banner or invite factories, so it can be null. WebShareUtils
     * appends tracking parameters to a local copy and never writes the result back here.
     */
    private String shareUrl;
    private String shareTitle;
    private String shareSummary;
    private String shareImage;
    /**
     * 是否支持分享
     */
    private int supportShare;
    /**
     * Reported as shareId to the share-success endpoint; the invite factory sets it to an empty
     * string.
     */
    private String shareId;
    // hashtag
    private String shareTag;
    /**
     * Holds a ShareOrderType value and is reported as shareOrderType when a share succeeds.
     */
    private int shareType;//share order type
    /**
     * af_c and af_adset are not set by any constructor or factory; WebShareUtils reads them only
     * when shareEventType is the OTHER type.
     */
    private String af_c;
    private String af_adset;
    /**
     * 营销活动分享类型，用于分享事件上报及归因参数拼接。
     */
    private int shareEventType;


    /**
     * Leaves shareEventType at 0 and both af fields null, so the factories call setShareEventType
     * right after construction.
     */
    public ShareParams(String shareUrl, String shareTitle, String shareSummary, String shareImage, int supportShare, String shareId, String shareTag, int shareType) {


        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.shareSummary = shareSummary;
        this.shareImage = shareImage;
        this.supportShare = supportShare;
        this.shareId = shareId;
        this.shareTag = shareTag;
        this.shareType = shareType;
    }

    /**
     * Every text field except the URL falls back to an empty string, and shareType is fixed to the
     * advert order type.
     */
    public static ShareParams fromAdvert(AdvertObj advertObj, int shareEventType) {
        ShareParams params = new ShareParams(advertObj.getUrl(), StringUtils.valueOrDefault(advertObj.getTitle(), ""), StringUtils.valueOrDefault(advertObj.getSummary(), ""), StringUtils.valueOrDefault(advertObj.getImageUrl(), ""), advertObj.getSupportShare(), StringUtils.valueOrDefault(advertObj.getId(), ""), StringUtils.valueOrDefault(advertObj.getShareTag(), ""), ShareOrderType.ADVERTOBJ.getType());
        params.setShareEventType(shareEventType);
        return params;
    }

    /**
     * The summary comes from the article content, and the tag becomes a hashtag: code "ABC" gives
     * "#ABC", while an empty code gives an empty tag. With an empty tag, shareToFacebook adds no
     * hashtag.
     */
    public static ShareParams fromInformation(HomeInformation homeInformation, int shareEventType) {
        ShareParams params = new ShareParams(StringUtils.valueOrDefault(homeInformation.getArticleUrl(), ""), StringUtils.valueOrDefault(homeInformation.getShareTitle(), ""), StringUtils.valueOrDefault(homeInformation.getInformactionContent(), ""), StringUtils.valueOrDefault(homeInformation.getShareImage(), ""), homeInformation.getSupportShare(), StringUtils.valueOrDefault(homeInformation.getInformactionId(), ""), StringUtils.isEmpty(homeInformation.getCode()) ? "" : "#" + homeInformation.getCode(), ShareOrderType.TRADESTATEMENT.getType());
        params.setShareEventType(shareEventType);
        return params;
    }

    /**
     * Same mapping as fromAdvert but from a banner item, with the banner order type.
     */
    public static ShareParams fromBanner(HomePagerItem homePagerItem, int shareEventType) {
        ShareParams params = new ShareParams(homePagerItem.getUrl(), StringUtils.valueOrDefault(homePagerItem.getTitle(), ""), StringUtils.valueOrDefault(homePagerItem.getSummary(), ""), StringUtils.valueOrDefault(homePagerItem.getImage_url(), ""),
                homePagerItem.getSupportShare(), StringUtils.valueOrDefault(homePagerItem.getId(), ""),
                StringUtils.valueOrDefault(homePagerItem.getShareTag(), ""), ShareOrderType.BANNER.getType());
        params.setShareEventType(shareEventType);
        return params;
    }

    /**
     * Invites have no share flag, id or tag, so these become 0, "" and "". A later success report
     * therefore sends an empty shareId.
     */
    public static ShareParams fromInvite(InviteContent inviteContent, int shareEventType) {
        ShareParams params = new ShareParams(
                inviteContent.getUrl(),
                StringUtils.valueOrDefault(inviteContent.getTitle(), ""),
                StringUtils.valueOrDefault(inviteContent.getContent(), ""),
                StringUtils.valueOrDefault(inviteContent.getImageUrl(), ""),
                0, "", "", ShareOrderType.INVITEFRIENDS.getType());
        params.setShareEventType(shareEventType);
        return params;
    }

    public String getAfAdset() {
        return af_adset;
    }

    public void setAfAdset(String adset) {
        af_adset = adset;
    }

    public String getAfC() {
        return af_c;
    }

    public void setAfC(String c) {
        af_c = c;
    }


    public int getShareEventType() {
        return shareEventType;
    }

    /**
     * The value decides which branch the WebShareUtils handlers take, both for tracking parameters
     * and for analytics event names.
     */
    public void setShareEventType(int shareEventType) {
        this.shareEventType = shareEventType;
    }

    public String getShareId() {
        return shareId;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareSummary() {
        return shareSummary;
    }

    public String getShareTag() {
        return shareTag;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public int getShareType() {
        return shareType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getSupportShare() {
        return supportShare;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setShareSummary(String shareSummary) {
        this.shareSummary = shareSummary;
    }

    public void setShareTag(String shareTag) {
        this.shareTag = shareTag;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSupportShare(int supportShare) {
        this.supportShare = supportShare;
    }
}
