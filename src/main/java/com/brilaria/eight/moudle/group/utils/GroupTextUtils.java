/*
 * Text helpers for group posts. A long-click on a TextView highlights it and shows a copy popup.
 * The popup sits near the last touch point when a GroupRichText.SpanTouchListener is attached, and
 * at a fixed offset from the view otherwise. Tapping it copies the text, and closing it restores
 * the background. translate picks a target language code, sends it with the text to the translate
 * endpoint and hands the result to a Handler.Callback as a Message. For logged-in users,
 * showFeedbackPicker offers two failure reasons in a wheel picker and posts the choice, with both
 * texts, as translation feedback.
 */
package com.brilaria.eight.moudle.group.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.CountryObj;
import com.brilaria.eight.entity.response.CommonResponseBase;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.view.picker.wheelPicker.picker.WheelPicker;
import com.common.lib.language.LanguageUtils;

import app.text.TranslationResult;
import app.translate.TranslateFirstSelectLanguageUtil;
import app.translate.Translator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroupTextUtils {

    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Shared listener that casts the view to TextView, so attach it only to TextViews. The sub_bg
     * highlight stays until the popup's dismiss listener resets it. Returning true consumes the
     * long click.
     */
    public static View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            view.setBackgroundResource(R.color.sub_bg);
            showCopyPopup((TextView) view);
            return true;
        }
    };

    /**
     * Copies the given string, not the view's text; the view only supplies the Context for the
     * clipboard and the confirmation toast.
     */
    public static void copyText(View view,String text) {
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clip);
        DialogUtils.showToast(view.getContext(), view.getContext().getString(R.string.s27_77));
    }


    /**
     * Copies whatever the TextView currently shows, passed as a CharSequence, and shows the same
     * toast as copyText.
     */
    public static void copyTextView(TextView view) {
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, view.getText());
        clipboard.setPrimaryClip(clip);
        DialogUtils.showToast(view.getContext(), view.getContext().getString(R.string.s27_77));
    }


    // Reads the view's touch listener via reflection to get the last touch position
    private static GroupRichText.SpanTouchListener findTouchListener(TextView view) {
        GroupRichText.SpanTouchListener touchListener = null;
        try {
            // Any failure lands in the catch and yields null, which sends showCopyPopup to its
            // fallback placement. That includes a missing field, or a view that never had a
            // listener so mListenerInfo is null.
            Field listenerstField = View.class.getDeclaredField("mListenerInfo");
            listenerstField.setAccessible(true);
            Object listeners = listenerstField.get(view);

            Class<?> listenerClass = Class.forName("android.view.View$ListenerInfo");
            Field onTouchListenerField = listenerClass.getDeclaredField("mOnTouchListener");
            onTouchListenerField.setAccessible(true);
            Object onTouchListenerObj = onTouchListenerField.get(listeners);

            // Other touch listener types count as absent, since only SpanTouchListener's rawX and
            // rawY are read by the caller.
            if (onTouchListenerObj instanceof GroupRichText.SpanTouchListener) {
                return (GroupRichText.SpanTouchListener) onTouchListenerObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return touchListener;
    }

    /**
     * Replaces each non-breaking space (U+00A0) with a normal space; null passes through as null.
     */
    public static String replaceNbsp(String text) {
        if (text == null) return null;
        String result = text.replace('\u00A0', ' ');
        return result;
    }

    private static void showCopyPopup(TextView textView) {

        TextView popupTextView = new TextView(textView.getContext());
        popupTextView.setText(R.string.s27_74);
        popupTextView.setTextColor(textView.getResources().getColor(R.color.white));
        popupTextView.setTextSize(20);
        popupTextView.setGravity(Gravity.CENTER);
        popupTextView.setBackgroundResource(R.drawable.group_ic_bg_copy);

        // The last argument makes the popup focusable, so it takes input while shown; the
        // transparent background leaves only group_ic_bg_copy visible.
        PopupWindow popupWindow=new PopupWindow(popupTextView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        GroupRichText.SpanTouchListener touchListener = findTouchListener(textView);
        if (touchListener != null) {
            // rawX and rawY are screen coordinates, which matches showAtLocation with NO_GRAVITY.
            // Subtracting margin_30dp and margin_80dp places the popup left of and above the touch
            // point.
            popupWindow.showAtLocation(textView, Gravity.NO_GRAVITY, touchListener.rawX - textView.getResources().getDimensionPixelOffset(R.dimen.margin_30dp), touchListener.rawY - textView.getResources().getDimensionPixelOffset(R.dimen.margin_80dp));
        } else {
            int offsetX=textView.getResources().getDimensionPixelOffset(R.dimen.margin_100dp);
            // A negative y lifts the popup above the view's bottom edge. With a measured height of
            // 120 px and margin_50dp resolving to 150 px, offsetY is -270, so the popup starts 150
            // px above the view's top. The view must already be measured for this to hold.
            int offsetY=-textView.getMeasuredHeight()-textView.getResources().getDimensionPixelOffset(R.dimen.margin_50dp);
            popupWindow.showAsDropDown(textView,offsetX,offsetY);
        }

        popupTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.logAnalyticsEvent(view.getContext(), "copy_group");
                // textView is captured from the enclosing call, so the copy takes the text as it
                // is at tap time.
                copyTextView(textView);
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the sub_bg highlight from longClickListener however the popup closes, by
                // a copy tap or otherwise.
                textView.setBackgroundResource(R.color.transparent);
            }
        });
    }

    /**
     * The callback always receives a Message. Its obj is the translated String on success with
     * data, and null on failure or when data is null.
     */
    public static void translate(String q, Handler.Callback callback) {
        String toLanguage=Translator.defaultLanguage;
        if(StringUtils.isNotEmpty(toLanguage)){
            // Keeps only the language part of a tag, e.g. "zh-CN" becomes "zh".
            toLanguage=toLanguage.split("-")[0];
        }else {
            try {
                //1 获取app设置的语言
                final Activity activity = BaseActivity.getTopActivity();
                // With no top activity, toLanguage keeps the value of Translator.defaultLanguage
                // and the request is still sent.
                if(activity!=null){
                    if(  TranslateFirstSelectLanguageUtil.Companion.getIsUseAppLanguage(activity)) {
                        //1 使用app的语言
                        Translator.defaultLanguage =  LanguageUtils.getAppLanguage(activity);
                    }else {
                        //调用其他页面设置的语言
                        Translator.defaultLanguage=TranslateFirstSelectLanguageUtil.Companion.getTranslateLocalLanguage(activity);
                    }
                    toLanguage=Translator.defaultLanguage;
                    if(StringUtils.isNotEmpty(toLanguage)){
                        toLanguage=toLanguage.split("-")[0];
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("target", toLanguage);
        param.put("q", q);
        HttpClient.request("/news/api/translate/google",
                param, new HttpCallback<TranslationResult>() {
                    @Override
                    public void onResult(HttpResponse<TranslationResult> result) {
                        Message message=Message.obtain();
                        if (result.isSuccess()) {
                            TranslationResult data = result.getData();
                            if (data != null) {
                                message.obj=data.getTranslatedText();

                            }
                        } else {
                            message.obj=null;
                        }
                        callback.handleMessage(message);
                    }

                    @Override
                    protected boolean isSilentRequest() {
                        return true;
                    }
                });
    }

    /**
     * Users without a stored login are sent to LoginActivity and no picker is shown. activity must
     * be a BaseActivity, because the feedback request casts it.
     */
    public static void showFeedbackPicker(Activity activity, int translateType, long articleId, String originalText, String translatedText){
        UserInfoDao userInfoDao = new UserInfoDao(activity);
        if (!userInfoDao.hasUser()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        // CountryObj serves as a generic picker item here: the id is the failure reason code (1 or
        // 2) sent as failReasonType, and the name is the label shown.
        List<CountryObj> datas = new ArrayList<>();
        CountryObj countryObj = new CountryObj();
        countryObj.setCountryId(1L);
        countryObj.setCountryName(activity.getString(R.string.s27_72));
        datas.add(countryObj);

        countryObj = new CountryObj();
        countryObj.setCountryId(2L);
        countryObj.setCountryName(activity.getString(R.string.s27_73));
        datas.add(countryObj);


        WheelPicker<CountryObj> wheelPicker = new WheelPicker<>(activity, datas);
        // With only two entries, looping is turned off so the wheel does not wrap around.
        wheelPicker.setLoopDisabled(true);
        wheelPicker.setOnItemPickListener(new WheelPicker.OnItemSelectedListener<CountryObj>() {
            @Override
            public void onItemPicked(int position, CountryObj item) {
                HashMap<String, String> map = new HashMap<>();
                map.put("type", String.valueOf(translateType));
                map.put("postId", String.valueOf(articleId));
                map.put("beforeTranslateContent", originalText);
                map.put("afterTranslateContent", translatedText);
                map.put("failReasonType", String.valueOf(item.getCountryId()));

                // translateType, articleId and both texts are captured from the showFeedbackPicker
                // call. Only a failure shows a toast, with the server message.
                HttpClientHelper.request((BaseActivity) activity, "/group/post/feedback/translate", map, null, new JsonCallback<CommonResponseBase>() {

                    @Override
                    public void onFailure(String error, String msg) {
                        DialogUtils.showToast(getContext(), msg);
                    }

                    @Override
                    public void onSuccess(CommonResponseBase response) {

                    }
                }, true);
            }
        });
        wheelPicker.show();
    }

}
