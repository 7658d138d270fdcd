package com.brilaria.eight.net.http;

import java.io.Serializable;

/**
 * The JSON envelope of every API answer: {"success":bool,"errorCode":"..","errorInfo":"..","data":T}.
 * HttpClient fills it from the body; a transport failure gives success=false with the failure text.
 */
public class HttpResponse<T> implements Serializable {

    private boolean success;
    private String errorCode;
    private String errorInfo;
    private T data;

    public HttpResponse() {
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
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

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
