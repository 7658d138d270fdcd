package com.brilaria.eight.moudle.push.entity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * A parsed push payload. data holds the body parsed as the class that the payload's sendType calls for.
 */
public class PushBean extends PushEnvelope {

    /**
     * Parses the envelope of payload and its "data" (an object, or a string holding JSON) as dataClass.
     */
    public static PushBean fromJson(String payload, Class<?> dataClass) {
        Gson gson = new Gson();
        JsonObject obj = JsonParser.parseString(payload).getAsJsonObject();
        JsonElement dataJson = obj.remove("data");
        PushBean bean = gson.fromJson(obj, PushBean.class);
        if (dataJson != null && !dataJson.isJsonNull()) {
            if (dataJson.isJsonPrimitive()) {
                String text = dataJson.getAsString();
                if (text.trim().length() > 0) {
                    bean.setData(gson.fromJson(text, dataClass));
                }
            } else {
                bean.setData(gson.fromJson(dataJson, dataClass));
            }
        }
        return bean;
    }
}
