package com.brilaria.eight.config;

import android.content.Context;

import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.mpush.coreoption.PushManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * What the app sets up for itself and for the signed-in user: init at start and after a login
 * screen, onLogin after a login, reinitialize after the language changed.
 */
public class AppInitializer {

    /** App language (chosen from the device once), push channel bound to the stored user. */
    public static void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        LanguageHelper.initLanguage(app);
        // universal-image-loader, which the screens load their images with (options: ImageOptions)
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(app)
                .defaultDisplayImageOptions(ImageOptions.defaultOptions(app)).build());
        bindUser(app);
    }

    /** After a login: push channel, customer service and start-up config follow the new user. */
    public static void onLogin(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        bindUser(app);
        CustomerServiceHelper.refresh();
        ConfigManager.getInstance(app).requestStartupConfig(null);
    }

    /** After the language changed: resources follow it. */
    public static void reinitialize(Context context) {
        MyApplication.getInstance().updateLocale();
    }

    private static void bindUser(Context context) {
        UserInfo user = new UserInfoDao(context).getUser();
        if (user != null) {
            PushManager.getInstance(context).bindUser(user.getUserId());
        }
    }
}
