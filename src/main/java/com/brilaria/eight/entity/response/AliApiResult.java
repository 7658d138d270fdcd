/*
 * Gson builds a response object with success and error fields, while data is kept as an org.json
 * JSONObject. fromJson first parses the text to a Gson tree and detaches data, then maps the rest
 * onto this class, then converts data separately.
 */
package com.brilaria.eight.entity.response;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class AliApiResult implements Serializable {

    private boolean success;
    private String errorCode;
    private String errorInfo;
    private JSONObject data;

    public static AliApiResult fromJson(String jsonString, Class cls) {
        Gson gson = new Gson();
        JsonObject tree = gson.fromJson(jsonString, JsonObject.class);
        // data is removed before Gson maps the tree, so Gson never has to fill the org.json
        // JSONObject field. If the text parses to nothing, tree is null, and the null tree also
        // makes result null.
        JsonElement rawData = tree == null ? null : tree.remove("data");
        // cls is only used to build the Type passed to Gson; the fields filled are those this
        // class declares.
        AliApiResult result = gson.fromJson(tree, type(AliApiResult.class, cls));
        // data is set only when the raw value is a JSON object. For example,
        // {"success":true,"data":[1]} leaves data null, as does a missing or null data.
        if (result != null && rawData != null && rawData.isJsonObject()) {
            try {
                result.data = new JSONObject(rawData.toString());
            } catch (JSONException e) {
                throw new JsonSyntaxException(e);
            }
        }
        return result;
    }

    /**
     * Builds a minimal ParameterizedType raw<args> with no owner type, so a generic type can be
     * formed at run time from a Class argument.
     */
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

    public JSONObject getData() {
        return data;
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

    public void setData(JSONObject data) {
        this.data = data;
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
}
