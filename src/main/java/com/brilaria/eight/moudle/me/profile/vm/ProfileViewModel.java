/*
 * Each public method posts one request through HttpClient and puts the resulting HttpResponse into
 * its own LiveData, which the screen reads through the matching getter. The three requests share
 * no state and may run in any order. Results are published with setValue, which only works on the
 * main thread, so the callbacks must arrive there.
 */
package com.brilaria.eight.moudle.me.profile.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brilaria.eight.entity.CountryObj;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;

import java.util.HashMap;
import java.util.Map;

import app.account.profile.ContactPerson;

/**
 * The contact person of the profile (load and fill in) and the real name (save).
 */
public class ProfileViewModel extends ViewModel {

    /**
     * Holds the latest contact-person response; a new query replaces it, and an observer that
     * subscribes later still receives it.
     */
    private final MutableLiveData<HttpResponse<ContactPerson>> contactInfoResult = new MutableLiveData<>();
    private final MutableLiveData<HttpResponse<Object>> fillResult = new MutableLiveData<>();
    private final MutableLiveData<HttpResponse<Object>> nameResult = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<ContactPerson>> getContactInfoResult() {
        return contactInfoResult;
    }

    public MutableLiveData<HttpResponse<Object>> getFillResult() {
        return fillResult;
    }

    public MutableLiveData<HttpResponse<Object>> getNameResult() {
        return nameResult;
    }

    public void queryContactInfo() {
        // The select request takes no parameters of its own, so it sends an empty map.
        HttpClient.post("/user/profile/contact/person/select", new HashMap<String, String>(),
                new HttpCallback<ContactPerson>() {
                    @Override
                    public void onResponse(HttpResponse<ContactPerson> response) {
                        contactInfoResult.setValue(response);
                    }
                });
    }

    /**
     * Sends the contact form (firstName, lastName, username, and telCode and code for a phone).
     */
    public void fillContactInfo(Map<String, String> formData) {
        // The map is sent unchanged, so the caller must supply the fields listed above.
        HttpClient.post("/user/profile/contact/person/update", formData, new HttpCallback<Object>() {
            @Override
            public void onResponse(HttpResponse<Object> response) {
                fillResult.setValue(response);
            }
        });
    }

    /**
     * Saves the real name; the country is sent when one was chosen.
     */
    public void saveName(String firstName, String lastName, CountryObj country) {
        Map<String, String> params = new HashMap<>();
        params.put("firstName", firstName);
        params.put("lastName", lastName);
        // With a null country, countryId is left out entirely rather than sent empty, so only
        // firstName and lastName are sent.
        if (country != null) {
            params.put("countryId", String.valueOf(country.getCountryId()));
        }
        HttpClient.post("/user/profile/save/name", params, new HttpCallback<Object>() {
            @Override
            public void onResponse(HttpResponse<Object> response) {
                // Failed responses are published too, so observers must check the response before
                // treating it as saved.
                nameResult.setValue(response);
            }
        });
    }
}
