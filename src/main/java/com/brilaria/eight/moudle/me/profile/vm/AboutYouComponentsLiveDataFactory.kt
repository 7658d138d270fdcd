/*
 * Creates a new, empty MutableLiveData for a components-list response each time the object is
 * called as a function.
 */
package com.brilaria.eight.moudle.me.profile.vm

import androidx.lifecycle.MutableLiveData
import app.account.profile.AboutYouComponentsObj
import com.brilaria.eight.net.http.HttpResponse

object AboutYouComponentsLiveDataFactory : (() -> MutableLiveData<HttpResponse<List<AboutYouComponentsObj>>>) {
    override fun invoke(): MutableLiveData<HttpResponse<List<AboutYouComponentsObj>>> {
        return MutableLiveData<HttpResponse<List<AboutYouComponentsObj>>>()
    }

}
