/*
 * Top-level container for a list of AutoInnerObj nodes and a message, with a static helper that
 * wraps an instance in a typed JSON envelope.
 */
package com.brilaria.eight.entity.qaauto.entity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

public class AutoModelObj implements Serializable {
    List<AutoInnerObj> modelList;
    private String msg;

    /**
     * The output has "type" set to 5 and "data" holding the whole object already serialized as a
     * string, so data is a nested JSON string, not an object; a null obj gives only {"type":5}.
     */
    public static String toJsonStr(AutoModelObj obj) {
        JSONObject object = new JSONObject();
        object.put("type", Integer.valueOf(5));
        if (obj != null) {
            object.put("data", JSON.toJSONString(obj));
        }
        return object.toJSONString();
    }


    public List<AutoInnerObj> getModelList() {
        return modelList;
    }

    public String getMsg() {
        return msg;
    }

    public void setModelList(List<AutoInnerObj> modelList) {
        this.modelList = modelList;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
