/*
 * Read-only schedule entry: a label, a live time and a description as text, and an int status that
 * stays 0 when not supplied.
 */
package com.brilaria.eight.entity.live;

import java.io.Serializable;

public class LiveTeacherTimeData implements Serializable {

    private String label;
    private String liveTime;
    private String liveDescription;
    private int status;

    public String getLabel() {
        return label;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public String getLiveDescription() {
        return liveDescription;
    }

    public int getStatus() {
        return status;
    }
}
