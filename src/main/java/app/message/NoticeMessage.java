/*
 * Holds a notice's title, subtitle and creation time, read-only.
 */
package app.message;

import java.io.Serializable;

public class NoticeMessage implements Serializable {

    private String title;
    private String subTitle;
    private long createTime;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public long getCreateTime() {
        return createTime;
    }
}
