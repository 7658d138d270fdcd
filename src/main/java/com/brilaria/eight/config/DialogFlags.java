package com.brilaria.eight.config;

import android.content.Context;

/**
 * Remembers which button of a business-code dialog was pressed last (each dialog writes its own
 * pair of values), per screen that set dialogSuffix.
 */
public class DialogFlags {

    private static final String PREFS = "dialog_flags";

    /** Names the screen the next dialogs come from, e.g. "open_market", "new_trade". */
    public static String dialogSuffix = "";

    public static void saveDialogFlag(Context context, int flag) {
        if (context == null) {
            return;
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putInt("dialog_flag_" + dialogSuffix, flag).apply();
    }
}
