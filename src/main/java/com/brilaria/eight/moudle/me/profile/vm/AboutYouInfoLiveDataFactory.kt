/*
 * Returns a new, empty MutableLiveData for an info response on each invocation, so separate
 * callers never share one holder.
 */
package com.brilaria.eight.moudle.me.profile.vm

import androidx.lifecycle.MutableLiveData
import app.account.profile.AboutYouInfoObj
import com.brilaria.eight.net.http.HttpResponse

object AboutYouInfoLiveDataFactory : (() -> MutableLiveData<HttpResponse<AboutYouInfoObj>>) {

    override fun invoke(): MutableLiveData<HttpResponse<AboutYouInfoObj>> {
        return MutableLiveData<HttpResponse<AboutYouInfoObj>>()
    }

}
