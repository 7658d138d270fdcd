/*
 * Each invoke builds a new, empty MutableLiveData that holds the response for one
 * PendingReviewObj, and the object serves as a no-argument factory.
 */
package com.brilaria.eight.moudle.me.profile.vm

import androidx.lifecycle.MutableLiveData
import app.account.profile.PendingReviewObj
import com.brilaria.eight.net.http.HttpResponse

object PendingReviewLiveDataFactory : Function0<MutableLiveData<HttpResponse<PendingReviewObj>>> {
    override fun invoke(): MutableLiveData<HttpResponse<PendingReviewObj>> {
        return MutableLiveData<HttpResponse<PendingReviewObj>>()
    }
}
