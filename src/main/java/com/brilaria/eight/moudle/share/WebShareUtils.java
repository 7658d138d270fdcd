/*
 * Shows a bottom-sheet share dialog and carries out the chosen action: share to Facebook, share to
 * Messenger, copy the link, or cancel. Each click handler first logs an analytics event, or for
 * invites calls the caller's callback instead. It then builds the shared link by adding af_c,
 * af_channel and af_adset query parameters based on the share's event type. The Facebook and
 * Messenger paths create a new static CallbackManager and register a result callback on it. On
 * success they post the share to the server, which then shows a success dialog. Copying the link
 * puts the tracked URL on the clipboard and shows a toast.
 */
package com.brilaria.eight.moudle.share;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareMessengerGenericTemplateContent;
import com.facebook.share.model.ShareMessengerGenericTemplateElement;
import com.facebook.share.model.ShareMessengerURLActionButton;
import com.facebook.share.widget.MessageDialog;
import com.facebook.share.widget.ShareDialog;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.moudle.trade.utils.FacebookShareKt;
import com.brilaria.eight.net.UrlUtils;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.ActivityUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;
import app.util.DebugLog;

import java.util.HashMap;

/**
 * 分享弹框及 Facebook / Messenger / 复制链接分享
 */
public class WebShareUtils {
    /**
     * Replaced on every Facebook or Messenger share and set back to null when a result arrives.
     * The Facebook SDK delivers dialog results through a CallbackManager, so only the most recent
     * share's callback can run.
     */
    public static CallbackManager callbackManager;//用于处理facebook分享的回调

    /**
     * Does nothing if the activity is null or finishing. The varargs callbacks are used only for
     * INVITE shares: index 0 on Facebook, 1 on Messenger and 2 on Cancel. Missing entries are
     * skipped.
     */
    public static void showShareDialog(final BaseActivity context, final ShareParams shareParams, Handler.Callback... callbacks) {

        if(context == null || context.isFinishing())
            return;

        final Dialog dialog = new Dialog(context, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dialog_webshare);
        Window window = dialog.getWindow();
        // These changes make the dialog span the full width at its content height, anchored to the
        // bottom with its own animation.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_trade_ani);

        View share_line_fb = dialog.findViewById(R.id.line_sharefb);
        View share_line_message = dialog.findViewById(R.id.line_sharemessenger);
        View share_line_copy = dialog.findViewById(R.id.line_sharecopy);
        View share_cancel = dialog.findViewById(R.id.btn_sharecancle);

        // Each handler receives the dialog so it can dismiss it. Copy-link gets no callbacks
        // because it has no invite branch.
        share_line_fb.setOnClickListener(v -> onFacebookClicked(shareParams, context, callbacks, dialog, v));

        share_line_message.setOnClickListener(v -> onMessengerClicked(shareParams, context, callbacks, dialog, v));

        share_cancel.setOnClickListener(v -> onCancelClicked(shareParams, context, callbacks, dialog, v));

        share_line_copy.setOnClickListener(v -> onCopyLinkClicked(shareParams, context, dialog, v));

        dialog.show();
    }

    public static void shareToFacebook(final BaseActivity context, final ShareParams proParams) {

        if (!ActivityUtils.isActivityAlive(context))
            return;

        String shareLink = proParams.getShareUrl();

        // TRADESTATEMENT uses "article" and the share tag as adset. OTHER reuses the stored
        // af_c/af_adset. Any other type uses "activity" and the title plus an event-type suffix.
        // For example, a TRADESTATEMENT share with tag "#ABC" gets af_c=article,
        // af_channel=facebook. and af_adset=#ABC.
        if (proParams.getShareEventType() == ShareType.TRADESTATEMENT.getType()) {
            // 交易评论：af_c=article, af_channel=facebook., af_adset=shareTag
            shareLink = appendTrackingParams(shareLink, "article", "facebook.", proParams.getShareTag());
        } else if (proParams.getShareEventType() == ShareType.OTHER.getType()) {
            // OTHER 类型沿用已有 af_c/af_adset，仅补充平台 channel。
            shareLink = appendTrackingParams(shareLink, proParams.getAfC(), "facebook.", proParams.getAfAdset());
        } else {
            // 活动分享：af_c=activity，af_adset 为标题加活动类型后缀。
            shareLink = appendTypedTrackingParams(shareLink, "activity", "facebook.", proParams.getShareTitle(), proParams.getShareEventType());
        }

        ShareLinkContent content = null;

        // A hashtag is attached only when the tag is non-empty. Both branches otherwise set the
        // same URL, title, fixed description string and summary quote.
        if(StringUtils.isEmpty(proParams.getShareTag())){
            content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(shareLink))
                    .setContentTitle(proParams.getShareTitle())
                    .setContentDescription(context.getString(R.string.s6_146))
                    .setQuote(proParams.getShareSummary())
                    .build();
        }else{
            content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(shareLink))
                    .setShareHashtag(new ShareHashtag.Builder().setHashtag(proParams.getShareTag()).build())
                    .setContentTitle(proParams.getShareTitle())
                    .setContentDescription(context.getString(R.string.s6_146))
                    .setQuote(proParams.getShareSummary())
                    .build();
        }

        ShareDialog shareDialog = new ShareDialog(context);
        // A fresh manager per share means an older pending dialog's callback is no longer
        // reachable through this field.
        callbackManager=CallbackManager.Factory.create();
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                // All three outcomes clear the field, but only success reports the share. The
                // report passes true, so the success dialog appears once the server answers.
                callbackManager=null;
                postShareSuccess(proParams.getShareId(), proParams.getShareType(), true,
                        proProcessTag());


            }

            // Invite shares pass a fixed string resource as the success dialog text; other types
            // pass null.
            private String proProcessTag() {
                if(proParams.getShareEventType() == ShareType.INVITE.getType()){
                    return context.getString(R.string.s36_41);
                }
                return null;
            }

            @Override
            public void onCancel() {
                callbackManager=null;
            }

            @Override
            public void onError(FacebookException e) {
                callbackManager=null;
            }
        });
        shareDialog.show(content);
    }

    /**
     * Builds the tracked link with channel "message" and otherwise follows the same three-way
     * choice as shareToFacebook. It then wraps the link in a Messenger generic template.
     */
    public static void shareToMessenger(final BaseActivity context, final ShareParams proParams) {
        if (!ActivityUtils.isActivityAlive(context))
            return;

        String shareLink = proParams.getShareUrl();

        if (proParams.getShareEventType() == ShareType.TRADESTATEMENT.getType()) {
            // 交易评论：af_c=article, af_channel=message, af_adset=shareTag
            shareLink = appendTrackingParams(shareLink, "article", "message", proParams.getShareTag());
        } else if (proParams.getShareEventType() == ShareType.OTHER.getType()) {
            // OTHER 类型只把 message 补入 channel，沿用已有 af_c/af_adset。
            shareLink = appendTrackingParams(shareLink, proParams.getAfC(), "message", proParams.getAfAdset());
        } else {
            // 活动分享：af_c=activity，af_adset 拼接活动类型后缀。
            shareLink = appendTypedTrackingParams(shareLink, "activity", "message", proParams.getShareTitle(), proParams.getShareEventType());
        }

        // The tracked link is reachable only through this button. The template element carries the
        // title, summary and image, and the image URI is parsed from shareImage.
        ShareMessengerURLActionButton shareAction = new ShareMessengerURLActionButton.Builder()
                .setUrl(Uri.parse(shareLink))
                .build();
        ShareMessengerGenericTemplateElement genericTemplateElement =
                new ShareMessengerGenericTemplateElement.Builder()
                        .setTitle(proParams.getShareTitle())
                        .setSubtitle(proParams.getShareSummary())
                        .setImageUrl(Uri.parse(proParams.getShareImage()))
                        .setButton(shareAction)
                        .build();

        // The page id is read from the facebook_app_id string resource.
        ShareMessengerGenericTemplateContent content =
                new ShareMessengerGenericTemplateContent.Builder()
                        .setPageId(context.getString(R.string.facebook_app_id))
                        .setGenericTemplateElement(genericTemplateElement)
                        .build();

        MessageDialog messageDialog=new MessageDialog(context);
        callbackManager=CallbackManager.Factory.create();
        messageDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                callbackManager=null;
                postShareSuccess(proParams.getShareId(), proParams.getShareType(), true,
                        proProcessTag());
                DebugLog.error("WebShareUtils", "onSuccess");
            }

            @Override
            public void onCancel() {
                callbackManager=null;
                DebugLog.error("WebShareUtils", "onCancel");
            }

            @Override
           public void onError(FacebookException error) {
                callbackManager=null;
                DebugLog.error("WebShareUtils", "onError");
            }

            private String proProcessTag() {
                if(proParams.getShareEventType() == ShareType.INVITE.getType()){
                    return context.getString(R.string.s36_41);
                }
                return null;
            }

            });
        // If Messenger cannot show this content, the method returns without any callback, and the
        // new callbackManager stays set until the next share.
        if (messageDialog.canShow(content)) {
            messageDialog.show(content);
        }
    }


    /**
     * af_c is "article" for TRADESTATEMENT and "activity" otherwise; af_channel is set only when
     * chanl is 1, 2 or 3. For example, an activity share with chanl 2 and adset "x" gives
     * af_c=activity, af_channel=message and af_adset=x.
     */
    public static String buildAttributedUrl(String shareUrl, int shareOrderType, int chanl,
                                            String  afAdset) {
        HashMap<String,String> paramsMap = new HashMap<>();
        if(shareOrderType != ShareType.TRADESTATEMENT.getType() )
            paramsMap.put("af_c","activity");
        else
            paramsMap.put("af_c","article");
        // A chanl outside 1–3 leaves af_channel out entirely.
        switch (chanl) {
            case MESSENGER_CHANNEL:
                    paramsMap.put("af_channel","message");
                    break;
            case FACEBOOK_CHANNEL:
                paramsMap.put("af_channel","facebook");
                break;
            case COPYLINK_CHANNEL:
                paramsMap.put("af_channel","copylink");
                break;
        }
        // An empty or null adset adds no af_adset parameter, while af_c is always added.
        if(!StringUtils.isEmpty(afAdset))
            paramsMap.put("af_adset",afAdset);
        return UrlUtils.appendQuery(shareUrl,paramsMap);
    }

    /**
     * 拼接归因参数。
     *
     * @param shareUrl  分享原始链接
     * @param afC       af_c 投放/活动标识
     * @param afChannel af_channel 渠道标识，如 facebook /copylink / message
     * @param afAdset   af_adset 广告组/分享标识
     */
    public static String appendTrackingParams(String shareUrl, String afC, String afChannel, String afAdset) {
        // Empty or null values are left out of the map. Any exception while appending returns the
        // original URL unchanged, so sharing goes on without tracking. HashMap iteration order is
        // not fixed, so this code does not decide the parameter order.
        try {
            HashMap<String,String> paramsMap = new HashMap<>();
            if(!StringUtils.isEmpty(afC))
                paramsMap.put("af_c",afC);
            if(!StringUtils.isEmpty(afChannel))
                paramsMap.put("af_channel",afChannel);
            if(!StringUtils.isEmpty(afAdset))
                paramsMap.put("af_adset",afAdset);
            return UrlUtils.appendQuery(shareUrl, paramsMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shareUrl;
    }

    /**
     * 拼接归因参数，活动分享的 af_adset 追加活动类型后缀。
     */
    public static String appendTypedTrackingParams(String shareUrl, String afC, String afChannel, String afAdset, int shareEventType) {
        try {
            HashMap<String,String> paramsMap = new HashMap<>();
            if(!StringUtils.isEmpty(afC))
                paramsMap.put("af_c",afC);
            if(!StringUtils.isEmpty(afChannel))
                paramsMap.put("af_channel",afChannel);
            // TRADESTATEMENT and OTHER keep the adset as given. Any other type appends its suffix,
            // so title "Sale" becomes "Sale" followed by that type's suffix. An empty title adds
            // no af_adset at all.
            if(!StringUtils.isEmpty(afAdset))
                if(shareEventType == ShareType.TRADESTATEMENT.getType() || shareEventType == ShareType.OTHER.getType())
                    paramsMap.put("af_adset",afAdset);
                else
                    paramsMap.put("af_adset",afAdset + ShareEventTypeStr.Companion.getSuffix(shareEventType));
            return UrlUtils.appendQuery(shareUrl, paramsMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shareUrl;
    }

    /**
     * Used to build analytics event names: TRADESTATEMENT keeps the base name, and every other
     * type gets its suffix from ShareEventTypeStr.
     */
    public static String withEventSuffix(int shareEventType, String base) {
        if (shareEventType == ShareType.TRADESTATEMENT.getType())
            return base;
        return base + ShareEventTypeStr.Companion.getSuffix(shareEventType);
    }

    /**
     * Returns a fixed label for TRADESTATEMENT; every other type gets the banner prefix plus its
     * suffix.
     */
    public static String getShareEventLabel(int shareEventType) {
        if (shareEventType == ShareType.TRADESTATEMENT.getType())
            return "Trading_sentiment_share";
        return "activity_share_banner_" + ShareEventTypeStr.Companion.getSuffix(shareEventType);
    }

    /**
     * INVITE logs no analytics event here and calls callback 0 instead. For
     * TRADESTATEMENT, withEventSuffix returns the name unchanged. The share starts before the
     * dialog is dismissed.
     */
    private static void onFacebookClicked(ShareParams proParams, BaseActivity context, Handler.Callback[] callbacks, Dialog dialog, View v) {
        if(proParams.getShareEventType() == ShareType.TRADESTATEMENT.getType()) {
            EventTracker.logAnalyticsEvent(context, withEventSuffix(proParams.getShareEventType(), "Share_trading_sentiment_to_facebook"));
        }else if(proParams.getShareEventType() == ShareType.INVITE.getType()){
            // 招募
            if (callbacks.length > 0) {
                callbacks[0].handleMessage(Message.obtain());
            }
        }else{
            EventTracker.logAnalyticsEvent(context, withEventSuffix(proParams.getShareEventType(), "share_activity_to_facebook_banner_"));
        }
        // The share launches before the dialog is dismissed. shareToFacebook builds its own
        // tracked link, so this handler changes only the analytics or the invite callback.
        shareToFacebook(context, proParams);
        dialog.dismiss();
    }

    /**
     * Mirrors onFacebookClicked, with the Messenger event names and callback index 1 for invites.
     */
    private static void onMessengerClicked(ShareParams proParams, BaseActivity context, Handler.Callback[] callbacks, Dialog dialog, View v) {
        if(proParams.getShareEventType() == ShareType.TRADESTATEMENT.getType()) {
            EventTracker.logAnalyticsEvent(context, withEventSuffix(proParams.getShareEventType(), "Share_trading_sentiment_to_messenger"));
        }else if(proParams.getShareEventType() == ShareType.INVITE.getType()){
            // 招募
            if (callbacks.length > 1) {
                callbacks[1].handleMessage(Message.obtain());
            }
        }else{
            EventTracker.logAnalyticsEvent(context, withEventSuffix(proParams.getShareEventType(), "share_activity_to_messenger_banner_"));
        }
        shareToMessenger(context, proParams);
        dialog.dismiss();
    }

    /**
     * Cancel starts no share. It only logs the cancel event, or for invites calls callback index
     * 2, then dismisses.
     */
    private static void onCancelClicked(ShareParams proParams, BaseActivity context, Handler.Callback[] callbacks, Dialog dialog, View v) {
        if(proParams.getShareEventType() == ShareType.TRADESTATEMENT.getType()){
            // 津津乐道 Cancel_trading_sentiment_share
            EventTracker.logAnalyticsEvent(context, withEventSuffix(proParams.getShareEventType(), "Cancel_trading_sentiment_share"));
        }else if(proParams.getShareEventType() == ShareType.INVITE.getType()){
            // 招募
            if (callbacks.length > 2) {
                callbacks[2].handleMessage(Message.obtain());
            }
        }else{
            EventTracker.logAnalyticsEvent(context, withEventSuffix(proParams.getShareEventType(), "cancel_activity_share_banner_"));
        }


        dialog.dismiss();
    }

    /**
     * There is no INVITE branch here, so invites get activity tracking parameters and the activity
     * copy-link event, and no caller callback runs. The tracked link is built with the same
     * three-way choice as the share methods, using channel "copylink".
     */
    private static void onCopyLinkClicked(ShareParams proParams, BaseActivity context, Dialog dialog, View v) {
        String shareLink = proParams.getShareUrl();
        if (proParams.getShareEventType() == ShareType.TRADESTATEMENT.getType()) {
            // 交易评论：af_c=article, af_channel=copylink, af_adset=shareTag
            shareLink = appendTrackingParams(shareLink, "article", "copylink", proParams.getShareTag());
        } else if (proParams.getShareEventType() == ShareType.OTHER.getType()) {
            // OTHER 类型沿用已有 af_c/af_adset。
            shareLink = appendTrackingParams(shareLink, proParams.getAfC(), "copylink", proParams.getAfAdset());
        } else {
            // 活动分享：af_c=activity，af_adset 拼接活动类型后缀。
            shareLink = appendTypedTrackingParams(shareLink, "activity", "copylink", proParams.getShareTitle(), proParams.getShareEventType());
        }
        if(proParams.getShareEventType() == ShareType.TRADESTATEMENT.getType()){
            // 津津乐道 Copy_link_trading_sentiment_share
            EventTracker.logAnalyticsEvent(context, withEventSuffix(proParams.getShareEventType(), "Copy_link_trading_sentiment_share"));
        }else{
            EventTracker.logAnalyticsEvent(context, withEventSuffix(proParams.getShareEventType(), "copy_link_activity_share_banner_"));
        }
        // The clip label is null and the text is the tracked link, not the raw share URL.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, shareLink));
        context.showToastText(context.getString(R.string.s34_31));
        dialog.dismiss();
    }

    /**
     * These channel codes are read only by buildAttributedUrl's switch.
     */
    private static final int FACEBOOK_CHANNEL = 1;
    private static final int MESSENGER_CHANNEL = 2;
    private static final int COPYLINK_CHANNEL = 3;

    /**
     * Posts the share with no text for the success dialog; the dialog itself still shows when
     * success is true.
     */
    public static void reportShareSuccess(String shareId, int shareType, boolean success) {
        postShareSuccess(shareId, shareType, success, null);
    }

    /**
     * The request is sent whether success is true or false; the flag only controls the success
     * dialog after the server replies. Exceptions thrown while sending are caught and printed, so
     * callers never see them.
     */
    public static void postShareSuccess(String shareId, int shareType, boolean success,
                                        String pShowToastText) {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("shareId", shareId);
            params.put("shareOrderType", shareType+"");
            HttpClient.request("/user/activity/facebook/share/success/v2", params, new HttpCallback<String>() {
                @Override
                public void onSuccess(HttpResponse<String> response) {
                    // Nothing happens on the failure path, and the dialog gets a null parent along
                    // with the optional text and the order type.
                    if (success) {
                        FacebookShareKt.showShareSucDlg(null, pShowToastText, shareType);
                    }
                }

                @Override
                public boolean isSilent() {
                    // Returning true marks the request as silent to HttpClient.
                    return true;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
