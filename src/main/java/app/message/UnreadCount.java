package app.message;

import java.io.Serializable;

/** The message centre's unread count since the last ids the app has seen. */
public class UnreadCount implements Serializable {

    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
