/*
 * Generic response envelope: the base class holds the success and error fields, and this class
 * adds a typed data payload. fromJson and toJson build the run-time type CommonResponse<cls>, so
 * Gson knows which class data is.
 */
package com.brilaria.eight.entity.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class CommonResponse<T> extends CommonResponseBase implements Serializable {
    private T data;

    /**
     * The parameterized type gives Gson the element class for T; for example, fromJson(json,
     * User.class) fills data as a User instead of a generic map.
     */
    public static  CommonResponse fromJson(String jsonString, Class cls) {
        return new Gson().fromJson(jsonString, type(CommonResponse.class, cls));
    }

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

    public void setData(T data) {
        this.data = data;
    }

    public String toJson(Class<T> cls) {
        return new Gson().toJson(this, (Type)type(CommonResponse.class, cls));
    }
}
