/*
 * Static wrappers over four dictionary endpoints: languages, general countries, login countries
 * and nationalities. Each one turns the given Context into a BaseActivity with InputFieldHelper,
 * then sends a request with no parameters and the final flag false. The list response goes
 * straight to the caller's callback. Two of the paths are the same ones CountryViewModel fetches,
 * but here the results reach the caller directly instead of going through LiveData.
 */
package com.brilaria.eight.moudle.setting;

import android.content.Context;

import com.brilaria.eight.entity.CountryObj;
import com.brilaria.eight.entity.LanguageObj;
import com.brilaria.eight.entity.NationalityObj;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.ListResponseCallback;
import com.brilaria.eight.tools.InputFieldHelper;

public class DictApi {

    public static void getLanguages(Context ctx, ListResponseCallback<CommonResponse4List<LanguageObj>> callback) {
        HttpClientHelper.sendRequest(InputFieldHelper.getBaseActivityFromContext(ctx), "/news/api/dict/languages", null, null, callback, false);
    }

    public static void getCountries(Context ctx, ListResponseCallback<CommonResponse4List<CountryObj>> callback) {
        HttpClientHelper.sendRequest(InputFieldHelper.getBaseActivityFromContext(ctx), "/news/api/dict/country/v2", null, null, callback, false);
    }

    public static void getLoginCountries(Context ctx, ListResponseCallback<CommonResponse4List<CountryObj>> callback) {
        HttpClientHelper.sendRequest(InputFieldHelper.getBaseActivityFromContext(ctx), "/news/api/dict/login/country/v2", null, null, callback, false);
    }

    public static void getNationalities(Context ctx, ListResponseCallback<CommonResponse4List<NationalityObj>> callback) {
        HttpClientHelper.sendRequest(InputFieldHelper.getBaseActivityFromContext(ctx), "/news/api/dict/nationality", null, null, callback, false);
    }
}
