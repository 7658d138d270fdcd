/*
 * Creates a fresh, empty MutableLiveData for String responses on each invocation, so callers never
 * share one holder.
 */
package com.brilaria.eight.moudle.me.profile.vm

import androidx.lifecycle.MutableLiveData
import com.brilaria.eight.net.http.HttpResponse

private object StringResponseLiveFactory :
    () -> MutableLiveData<HttpResponse<String>> {
    override fun invoke(): MutableLiveData<HttpResponse<String>> {
        return MutableLiveData()
    }
}
