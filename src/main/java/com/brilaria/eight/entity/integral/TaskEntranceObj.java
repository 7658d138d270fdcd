/*
 * Public mutable fields: a task code, an int status and credit text.
 */
package com.brilaria.eight.entity.integral;

import java.io.Serializable;

public class TaskEntranceObj implements Serializable {

    public String taskCode;
    public int status;
    public String credit;
}
