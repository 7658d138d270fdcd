/*
 * Keeps one shared instance holding cached message translations, the current translate mode and
 * two flags recording whether each translate tip was shown. The flags are stored in preferences
 * under fixed keys and can only be set to true, while translations and mode live in memory only.
 */
package com.brilaria.eight.moudle.chatroom;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

import app.util.PrefsUtil;

public class TranslateTipManager {
    public static final int MODE_DESTINATION = 1;
    public static final int MODE_ORIGIN = 2;

    public static TranslateTipManager instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static TranslateTipManager getInstance() {
        if (instance == null) {
            instance = new TranslateTipManager();
        }
        return instance;
    }

    public HashMap<IMMessage, String> translations = new HashMap<>();
    public int translateMode = MODE_DESTINATION;

    public static String destinationTipKey = "isshow_translate_destination_tips";
    public static String originTipKey = "isshow_translate_origin_tips";

    private TranslateTipManager() {

    }

    public boolean isDestinationTipShown(Context context) {
        return PrefsUtil.getBoolean(context, destinationTipKey);
    }

    public boolean isOriginTipShown(Context context) {
        return PrefsUtil.getBoolean(context, originTipKey);
    }

    /**
     * Scans every entry and matches with isTheSame instead of map lookup, so another IMMessage
     * object for the same message still finds its text; returns null when nothing matches.
     */
    public String getTranslation(IMMessage message) {
        for (Map.Entry<IMMessage, String> entry : this.translations.entrySet()) {
            if (entry.getKey().isTheSame(message)) {
                return entry.getValue();
            }
        }
        return null;
    }

    public void setDestinationTipShown(Context context) {
        PrefsUtil.putBoolean(context, destinationTipKey, true);
    }

    public void setOriginTipShown(Context context) {
        PrefsUtil.putBoolean(context, originTipKey, true);
    }
}
