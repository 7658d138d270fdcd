/*
 * Holds two LiveData holders for country lists, each created on first use: one is fed from the
 * general country dictionary and one from the login country dictionary. Each fetch method sends a
 * request and posts the whole response to its holder, successful or not. Because postValue is
 * used, observers get the value on the main thread whatever thread the callback runs on.
 */
package com.brilaria.eight.moudle.setting;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brilaria.eight.entity.CountryObj;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;

import java.util.List;

public class CountryViewModel extends ViewModel {
    MutableLiveData<HttpResponse<List<CountryObj>>> countries;
    MutableLiveData<HttpResponse<List<CountryObj>>> loginCountries;

    /**
     * Creates the holder on the first call and returns the same instance afterwards, so observers
     * and the fetch callback share one object.
     */
    public MutableLiveData<HttpResponse<List<CountryObj>>> getCountries() {
        if (countries == null) {
            countries = new MutableLiveData<>();
        }
        return countries;
    }

    public MutableLiveData<HttpResponse<List<CountryObj>>> getLoginCountries() {
        if (loginCountries == null) {
            loginCountries = new MutableLiveData<>();
        }
        return loginCountries;
    }

    public void fetchCountries() {
        HttpClient.request("/news/api/dict/country/v2", new HttpCallback<List<CountryObj>>() {
            @Override
            public void onResponse(HttpResponse<List<CountryObj>> response) {
                // Goes through the getter rather than the field, so the holder exists even if
                // nothing has observed it before the response arrives.
                getCountries().postValue(response);
            }
        });
    }

    public void fetchLoginCountries() {
        HttpClient.request("/news/api/dict/login/country/v2", new HttpCallback<List<CountryObj>>() {
            @Override
            public void onResponse(HttpResponse<List<CountryObj>> response) {
                getLoginCountries().postValue(response);
            }
        });
    }
}
