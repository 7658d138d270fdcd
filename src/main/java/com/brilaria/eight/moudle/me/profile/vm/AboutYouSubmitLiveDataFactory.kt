/*
 * Produces a new MutableLiveData for a submit response per invocation, with the element type
 * inferred from the declared return type.
 */
package com.brilaria.eight.moudle.me.profile.vm

import androidx.lifecycle.MutableLiveData
import app.account.profile.AboutYouSubmitObj
import com.brilaria.eight.net.http.HttpResponse

object AboutYouSubmitLiveDataFactory : (() -> MutableLiveData<HttpResponse<AboutYouSubmitObj>>) {
    override fun invoke(): MutableLiveData<HttpResponse<AboutYouSubmitObj>> {
        return MutableLiveData()
    }

}
