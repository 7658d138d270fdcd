/*
 * Holds one group post: author data, text, images, likes, a preview list of comments, an optional
 * vote in infoModel, a link and image, and a type and top status. It extends TranslatableContent,
 * and its getContent supplies the processed text that the inherited translate methods send off.
 * The type is a plain int set through setType, and the TYPE_ constants are declared alongside it.
 * The level shown comes from getDisplayLevel, which fixes the value for official posts.
 */
package com.brilaria.eight.moudle.group.entity;

import com.brilaria.eight.moudle.group.utils.GroupTextUtils;

import java.util.List;

public class GroupPost extends TranslatableContent {

    /**
     * TYPE_TEXT and TYPE_NORMAL share the value 1, so a post of type 1 matches both names. None of
     * these constants has the value 2.
     */
    public static final int TYPE_NONE    = 0;
    public static final int TYPE_TEXT    = 1;
    public static final int TYPE_NORMAL  = 1;
    public static final int TYPE_VOTE    = 3;
    public static final int TYPE_PRODUCT = 4;
    private int type;

    private long userId;

    private long postId;
    private String avatarPic;
    private String nickName;
    private int level;

    /**
     * Unlike the long createTime in CommentItem, this is kept as a String and returned exactly as
     * given, with no parsing.
     */
    private String createTime;
    private String content;
    private List<String> imageUrls;

    private int likeCount;
    /**
     * This list is stored apart from likeCount, and nothing here keeps its size equal to the
     * count.
     */
    private List<String> likes;

    private int commentCount;
    /**
     * commentCount is stored on its own and is not derived from the size of this list.
     */
    private List<CommentItem> comments;
    private int isVip;
    private int isOfficial;

    private String seminal;

    /**
     * This stays null until setInfoModel is called, and only its getter and setter touch it.
     */
    private VoteInfo infoModel;

    private String hrefUrl;

    private String imageUrl;

    private int topStatus;

    private boolean likeStatus;

    public long getUserId() {
        return userId;
    }
    public boolean isLikeStatus() {
        return likeStatus;
    }

    public void setAvatarPic(String avatarPic) {
        this.avatarPic = avatarPic;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setComments(List<CommentItem> comments) {
        this.comments = comments;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHrefUrl(String hrefUrl) {
        this.hrefUrl = hrefUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setInfoModel(VoteInfo infoModel) {
        this.infoModel = infoModel;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeStatus(boolean likeStatus) {
        this.likeStatus = likeStatus;
    }

    public void setLikes(List<String> likes) {
        this.likes = likes;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setSeminal(String seminal) {
        this.seminal = seminal;
    }

    public void setTopStatus(int topStatus) {
        this.topStatus = topStatus;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String getContent() {
        // A non-null content is replaced in the field by its processed form, so later calls
        // process it again. A null content is returned as null.
        if(content != null){
            this.content = GroupTextUtils.replaceNbsp(content);
        }
        return content;
    }

    public int getType() {
        return type;
    }

    public String getAvatarPic() {
        return avatarPic;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public List<CommentItem> getComments() {
        return comments;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHrefUrl() {
        return hrefUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public VoteInfo getInfoModel() {
        return infoModel;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setContent(String content) {
        this.content = content;
    }

    // Official accounts always show a fixed level
    public int getDisplayLevel() {
        // For example, isOfficial 1 with level 3 returns 10086, and isOfficial 0 with level 3
        // returns 3.
        if(isOfficial == 1){
            return 10086;
        }else{
            return level;
        }
    }

    public int getLikeCount() {
        return likeCount;
    }

    public List<String> getLikes() {
        return likes;
    }

    public String getNickName() {
        return nickName;
    }

    public long getPostId() {
        return postId;
    }

    public String getSeminal() {
        return seminal;
    }

    public int getTopStatus() {
        return topStatus;
    }
}
