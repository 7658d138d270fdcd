/*
 * Static fields holding the last telephone code, phone, token and avatar URI.
 */
package com.brilaria.eight.moudle.login;

import android.net.Uri;

public class LoginSharedData {

    public static String lastTelCode;
    public static String lastPhone;

    public static String lastToken;

    public static Uri avatarUri;
}
