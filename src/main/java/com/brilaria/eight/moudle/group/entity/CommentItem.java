/*
 * Holds one comment on a post: ids for the post, the author and the addressed user, the author's
 * display data, the text, the like state, a position and the parent text it replies to. It extends
 * TranslatableContent by supplying getContent, so the inherited translate methods send the text
 * after it has passed through GroupTextUtils.replaceNbsp. The level shown to users comes from
 * getDisplayLevel rather than the raw level field.
 */
package com.brilaria.eight.moudle.group.entity;

import com.brilaria.eight.moudle.group.utils.GroupTextUtils;

public class CommentItem extends TranslatableContent{

    private long commentId;
    private long postId;
    private long fromUserId;
    private long toUserId;
    /**
     * Only the value 1 counts as official in getDisplayLevel, and every other value falls back to
     * level.
     */
    private int isOfficial;
    private String nickName;
    private String avatarPic;
    private int level;
    private String content;
    private long createTime;

    private int likeCount;

    private boolean likeStatus;

    /**
     * This field is set and read only through setPosition and getPosition.
     */
    private int positon;

    private String parentContent;

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeStatus(boolean likeStatus) {
        this.likeStatus = likeStatus;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setParentContent(String parentContent) {
        this.parentContent = parentContent;
    }

    public void setPosition(int positon) {
        this.positon = positon;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    @Override
    public String getContent() {
        // The processed text is written back into the field, so each later call runs replaceNbsp
        // again on text that was already processed. A null content skips the call and is returned
        // as null.
        if(content != null){
            this.content = GroupTextUtils.replaceNbsp(content);
        }
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getAvatarPic() {
        return avatarPic;
    }

    public long getCommentId() {
        return commentId;
    }

    public long getFromUserId() {
        return fromUserId;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    // Official accounts always show a fixed level
    public int getDisplayLevel() {
        // For example, isOfficial 1 with level 5 returns 10086, and isOfficial 0 with level 5
        // returns 5.
        if(isOfficial == 1){
            return 10086;
        }else{
            return level;
        }
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getParentContent() {
        // This follows the same pattern as getContent: a non-null parentContent is replaced in the
        // field by its processed form, and null is returned unchanged.
        if(parentContent != null){
            this.parentContent = GroupTextUtils.replaceNbsp(parentContent);
        }
        return parentContent;
    }

    public int getPosition() {
        return positon;
    }

    public long getPostId() {
        return postId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getToUserId() {
        return toUserId;
    }

    public boolean isLikeStatus() {
        return likeStatus;
    }

    public void setAvatarPic(String avatarPic) {
        this.avatarPic = avatarPic;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFromUserId(long fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }
}
