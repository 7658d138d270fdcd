/*
 * Same envelope as CommonResponse but with data as List<T>. Both directions hand Gson the type
 * CommonResponse4List<cls>, so the data field resolves to List<cls>.
 */
package com.brilaria.eight.entity.response;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class CommonResponse4List<T> extends CommonResponseBase {
    private List<T> data;

    public CommonResponse4List() {
    }

    /**
     * A null string returns null before reaching Gson. For example, fromJson(json, Item.class)
     * gives data as a List whose elements are built as Item.
     */
    public static CommonResponse4List fromJson(String jsonString, Class cls) {
        if (jsonString == null) return null;
        else
            return new Gson().fromJson(jsonString, type(CommonResponse4List.class, cls));
    }

    static ParameterizedType type(final Class raw, final Type... args) {
        return new ParameterizedType() {
            public Type getRawType() {
                return raw;
            }

            public Type[] getActualTypeArguments() {
                return args;
            }

            public Type getOwnerType() {
                return null;
            }
        };
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    /**
     * Serializes through the same parameterized type, so list elements are written with cls as
     * their declared type.
     */
    public String toJson(Class<T> cls) {
        return new Gson().toJson(this, type(CommonResponse4List.class, cls));
    }
}
