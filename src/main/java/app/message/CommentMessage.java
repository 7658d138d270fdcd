/*
 * Holds one comment notice: who commented (name, avatar, level), the post, the comment text and
 * when; no setters exist.
 */
package app.message;

import java.io.Serializable;

public class CommentMessage implements Serializable {

    private int type;
    private String nickName;
    private String avatarPic;
    /**
     * An int, so an absent value reads as 0.
     */
    private int level;
    private String postContent;
    private String commentContent;
    private long createTime;

    public int getType() {
        return type;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarPic() {
        return avatarPic;
    }

    public int getLevel() {
        return level;
    }

    public String getPostContent() {
        return postContent;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public long getCreateTime() {
        return createTime;
    }
}
