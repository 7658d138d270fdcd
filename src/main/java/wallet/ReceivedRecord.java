/*
 * Read-only Serializable record of one received wallet grant: an int status with its text, a type
 * name, total and available amounts as strings, and start and end times as longs; with no setters
 * or constructor, values come only from deserialization.
 */
package wallet;

import java.io.Serializable;

public class ReceivedRecord implements Serializable {

    private int status;
    private String statusInfo;
    private String typeName;
    private String totalAmount;
    private String availableAmount;
    private long startTime;
    private long endTime;

    public int getStatus() {
        return status;
    }

    public String getStatusInfo() {
        return statusInfo;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getAvailableAmount() {
        return availableAmount;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
