package com.brilaria.eight.config;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.tools.DeepLinkRouter;

/**
 * Entry to the customer-service chat (the customerService route of DeepLinkRouter), under the
 * several names callers use, and the binding of the signed-in user to it.
 */
public class CustomerServiceHelper {

    private static final String PREFS = "customer_service";
    private static final String KEY_BOUND_USER = "bound_user";

    private static final CustomerServiceHelper instance = new CustomerServiceHelper();

    public static CustomerServiceHelper getInstance() {
        return instance;
    }

    /** At start: binds the signed-in user unless done already. */
    public void init(Activity activity) {
        UserInfo user = new UserInfoDao(activity).getUser();
        if (user != null && !isUserBound(activity, user.getUserId())) {
            bindUser(activity);
        }
    }

    public void openCustomerService(Context context) {
        if (context == null) {
            return;
        }
        DeepLinkRouter.open(context, DeepLinkRouter.CUSTOMER_SERVICE);
    }

    public void open(Context context) {
        openCustomerService(context);
    }

    public void openService(Context context) {
        openCustomerService(context);
    }

    public void openHelp(Context context) {
        openCustomerService(context);
    }

    public void openChat(Context context) {
        openCustomerService(context);
    }

    public void openLiveChat(Context context) {
        openCustomerService(context);
    }

    public void startCustomerService(Context context) {
        openCustomerService(context);
    }

    /** Opens the chat, then runs the callback. */
    public void openCustomerServiceWithCallback(Context context, Handler.Callback callback) {
        openCustomerService(context);
        if (callback != null) {
            callback.handleMessage(Message.obtain());
        }
    }

    /** Binds the signed-in user (none: clears the binding). */
    public static void bindUser(Activity activity) {
        Context ctx = activity != null ? activity : MyApplication.getAppContext();
        UserInfo user = new UserInfoDao(ctx).getUser();
        ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_BOUND_USER, user == null ? "" : user.getUserId()).apply();
    }

    public static boolean isUserBound(Activity activity, String userId) {
        Context ctx = activity != null ? activity : MyApplication.getAppContext();
        String bound = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_BOUND_USER, "");
        return userId != null && userId.equals(bound);
    }

    /** Binds again when the signed-in user is not the bound one (after a login or logout). */
    public static void refresh() {
        Context ctx = MyApplication.getAppContext();
        UserInfo user = new UserInfoDao(ctx).getUser();
        String userId = user == null ? "" : user.getUserId();
        if (!isUserBound(null, userId)) {
            bindUser(null);
        }
    }
}
