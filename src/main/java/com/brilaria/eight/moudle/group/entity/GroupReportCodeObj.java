package com.brilaria.eight.moudle.group.entity;

import java.io.Serializable;

/**
 * A report reason of the group; checked is the user's choice.
 */
public class GroupReportCodeObj implements Serializable {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
