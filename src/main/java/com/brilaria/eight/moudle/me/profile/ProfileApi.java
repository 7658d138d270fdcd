/*
 * Wraps the profile endpoints as static calls on HttpClientHelper, each of which first resolves
 * the BaseActivity behind the given context. The select calls for declaration, base and contact
 * send no parameters and deliver a typed CommonResponse. The question select takes a question type
 * and returns a list response. The update calls post either the caller's field map or a fixed flag
 * and report through an ActivityResponseCallback.
 */
package com.brilaria.eight.moudle.me.profile;

import android.content.Context;

import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.ActivityResponseCallback;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.net.okhttp.ListResponseCallback;
import com.brilaria.eight.tools.InputFieldHelper;

import java.util.HashMap;
import java.util.Map;

import app.account.profile.KycForm;
import app.account.profile.QuestionItem;

public class ProfileApi {

    private static final String KEY_DECLARATION_CONFIRM = "declarationConfirm";
    private static final String KEY_QUE_TYPE = "queType";

    public static void loadDeclaration(Context context, JsonCallback<CommonResponse<KycForm.DeclarationInfo>> callback) {
        HttpClientHelper.postAsyncWithCallback(InputFieldHelper.getBaseActivityFromContext(context), "/user/profile/declaration/select", null, null, callback, false);
    }

    public static void loadBase(Context context, JsonCallback<CommonResponse<KycForm.BaseInfo>> callback) {
        HttpClientHelper.postAsyncWithCallback(InputFieldHelper.getBaseActivityFromContext(context), "/user/profile/base/select", null, null, callback, false);
    }

    public static void loadContact(Context context, JsonCallback<CommonResponse<KycForm.ContactDetail>> callback) {
        HttpClientHelper.postAsyncWithCallback(InputFieldHelper.getBaseActivityFromContext(context), "/user/profile/contact/select", null, null, callback, false);
    }

    /**
     * queType is sent as a decimal string. ProfileQuestionFragment uses 1 both here and when
     * saving answers, so the load and the update must agree on it. This read goes through
     * postAsyncWithTrack, unlike the other reads.
     */
    public static void loadQuestions(Context context, int queType, ListResponseCallback<CommonResponse4List<QuestionItem>> callback) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(KEY_QUE_TYPE, String.valueOf(queType));
        HttpClientHelper.postAsyncWithTrack(InputFieldHelper.getBaseActivityFromContext(context), "/user/profile/question/select", hashMap, null, callback, true);
    }

    public static void confirmDeclaration(Context context, ActivityResponseCallback callback) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The confirmation is sent as the string 1 on every call, and nothing here withdraws it.
        hashMap.put(KEY_DECLARATION_CONFIRM, "1");
        HttpClientHelper.postAsync(InputFieldHelper.getBaseActivityFromContext(context), "/user/profile/declaration/update", hashMap, null, callback, true);
    }

    /**
     * Callers supply the whole parameter map, for example queType and a queAndValue JSON string
     * from ProfileQuestionFragment.
     */
    public static void updateQuestions(Context context, HashMap<String, String> hashMap, ActivityResponseCallback callback) {
        HttpClientHelper.postAsync(InputFieldHelper.getBaseActivityFromContext(context), "/user/profile/question/update", hashMap, null, callback, true);
    }

    /**
     * The map is cast to HashMap before posting, so callers must pass a HashMap instance or the
     * cast throws ClassCastException. The same holds for updateContact.
     */
    public static void updateBase(Context context, Map<String, String> hashMap, ActivityResponseCallback callback) {
        HttpClientHelper.postAsync(InputFieldHelper.getBaseActivityFromContext(context), "/user/profile/base/update", (HashMap<String, String>) hashMap, null, callback, true);
    }

    public static void updateContact(Context context, Map<String, String> hashMap, ActivityResponseCallback callback) {
        HttpClientHelper.postAsync(InputFieldHelper.getBaseActivityFromContext(context), "/user/profile/contact/update", (HashMap<String, String>) hashMap, null, callback, true);
    }

}
