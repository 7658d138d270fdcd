/*
 * Plain data holder for one backend answer: the success flag tells the caller whether to read data
 * or the error code and text, and a new instance has success false and the other three fields null
 * until they are set or filled.
 */
package com.brilaria.eight.net.http;

import java.io.Serializable;

/**
 * The backend's answer envelope {"success":..,"errorCode":..,"errorInfo":..,"data":T} with data read
 * as T. Gson fills it by field name.
 */
public class HttpResponse<T> implements Serializable {
    private boolean success;
    private String errorCode;
    private String errorInfo;
    /**
     * The type is erased at run time, so a reader must be given the full generic type to fill this
     * field as T.
     */
    private T data;

    public HttpResponse() {
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
