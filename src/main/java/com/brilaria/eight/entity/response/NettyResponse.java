/*
 * Standalone generic envelope that adds a type string to the success, error and data fields;
 * unlike the other response classes it is not Serializable. fromJson reads with Gson using
 * NettyResponse<cls>, so data is built as cls, and toJson writes with the same type.
 */
package com.brilaria.eight.entity.response;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class NettyResponse<T> {
    private boolean success;
    /**
     * A plain string read from the message, separate from the Java type of data; nothing here
     * restricts its values.
     */
    private String type;
    private String errorCode;
    private String errorInfo;
    private T data;

    /**
     * Unlike CommonResponse4List there is no null guard, so null input is left to Gson; each call
     * creates a fresh Gson.
     */
    public static  NettyResponse fromJson(String jsonString, Class cls) {
        return new Gson().fromJson(jsonString, type(NettyResponse.class, cls));
    }

    /**
     * The static method and the type field share a name without clashing, because one is a method
     * and the other a field.
     */
    static ParameterizedType type(final Class raw, final Type... args) {
        return new ParameterizedType() {
            public Type getRawType() { return raw; }

            public Type[] getActualTypeArguments() { return args; }

            public Type getOwnerType() { return null; }
        };
    }

    public T getData() {
        return data;
    }
    public String getType(){
        return  type;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(T t) {
        this.data = t;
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

    public void setType(String type){
        this.type=type;
    }
    /**
     * The cast selects Gson's toJson(Object, Type) overload, so NettyResponse<cls> is passed to
     * Gson as the type to write.
     */
    public String toJson(Class<T> cls) {
        return new Gson().toJson(this, (Type)type(NettyResponse.class, cls));
    }
}
