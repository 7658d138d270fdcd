package com.brilaria.eight.config;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.eventbus.CustomerMsgCount;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.nav.NavState;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Entry to the customer-service chat (the customerService route of DeepLinkRouter), under the
 * several names callers use, and the binding of the signed-in user to it. The chat is the NIM
 * session of the bound user; what it delivers while the chat is not shown is counted as unread
 * (CustomerMsgCount, kept by NavState) until the chat shows it.
 */
public class CustomerServiceHelper {

    private static final String PREFS = "customer_service";
    private static final String KEY_BOUND_USER = "bound_user";

    private static final CustomerServiceHelper instance = new CustomerServiceHelper();

    private boolean chatShown;

    private final Observer<List<IMMessage>> incoming = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            int count = 0;
            for (IMMessage message : messages) {
                if (message.getDirect() == MsgDirectionEnum.In && isUserBound(null, message.getSessionId())) {
                    count++;
                }
            }
            if (count > 0 && !chatShown) {
                NavState.openChat(MyApplication.getAppContext(), true);
                EventBus.getDefault().post(new CustomerMsgCount(CustomerMsgCount.count + count));
            }
        }
    };

    public static CustomerServiceHelper getInstance() {
        return instance;
    }

    /** At start: binds the signed-in user unless done already, and counts what the chat delivers. */
    public void init(Activity activity) {
        UserInfo user = new UserInfoDao(activity).getUser();
        if (user != null && !isUserBound(activity, user.getUserId())) {
            bindUser(activity);
        }
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incoming, true);
    }

    /** The chat shows (true) or is left (false); what it shows is seen, so nothing stays unread. */
    public void setChatShown(Context context, boolean shown) {
        chatShown = shown;
        if (shown) {
            NavState.openChat(context, false);
            EventBus.getDefault().post(new CustomerMsgCount(0));
        }
    }

    /** The user the chat belongs to ("" for none). */
    public static String getBoundUser(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_BOUND_USER, "");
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
