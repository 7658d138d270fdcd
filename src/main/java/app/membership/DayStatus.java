/*
 * Serializable pair of a day number and an integer status for that day, with no checks on either
 * value.
 */
package app.membership;

import java.io.Serializable;

public class DayStatus implements Serializable {
    private int day;//第几天
    /**
     * Any int is accepted; it reads as 0 until set.
     */
    private int status;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
