package wallet;

import java.io.Serializable;

/**
 * A credit (balance) entry of the wallet. type is the row type of the wallet list (1 pending credit,
 * 4 balance).
 */
public class CreditItem implements Serializable {

    private long id;
    private int type;
    private String title;
    private String content;
    private String amount;
    private String balance;
    private long startTime;
    private long endTime;
    private String link;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getLink() {
        return link;
    }
}
