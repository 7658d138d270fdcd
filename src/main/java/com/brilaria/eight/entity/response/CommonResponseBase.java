/*
 * Holds the success and error fields shared by the response envelopes. The fields are public and
 * also have accessors. A protected constructor can rebuild them from an Android Parcel.
 */
package com.brilaria.eight.entity.response;

import android.os.Parcel;

import java.io.Serializable;

public class CommonResponseBase implements Serializable {
    public boolean success;
    public String errorCode;
    public String errorInfo;

    public CommonResponseBase() {
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getErrorInfo() {
        return this.errorInfo;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Reads a fixed order: one byte where only 1 means true, then errorCode, then errorInfo.
     * Whatever writes the Parcel must use the same order, or the fields shift.
     */
    protected CommonResponseBase(Parcel in) {
        this.success = in.readByte() == 1;
        this.errorCode = in.readString();
        this.errorInfo = in.readString();
    }

}
