/*
 * Builds a separate, empty MutableLiveData for a submit response on each call, holding the same
 * type as the other submit factory.
 */
package com.brilaria.eight.moudle.me.profile.vm

import androidx.lifecycle.MutableLiveData
import app.account.profile.AboutYouSubmitObj
import com.brilaria.eight.net.http.HttpResponse

object AboutYouSubmitResultLiveDataFactory : (() -> MutableLiveData<HttpResponse<AboutYouSubmitObj>>) {
    override fun invoke(): MutableLiveData<HttpResponse<AboutYouSubmitObj>> {
        return MutableLiveData()
    }

}
