/*
 * Creates a fresh, empty MutableLiveData for TempObject responses on each invocation, so no two
 * callers share the same holder.
 */
package com.brilaria.eight.moudle.me.profile.vm

import androidx.lifecycle.MutableLiveData
import com.brilaria.eight.entity.TempObject
import com.brilaria.eight.net.http.HttpResponse

private object TempObjectLiveFactory :
    () -> MutableLiveData<HttpResponse<TempObject>> {
    override fun invoke(): MutableLiveData<HttpResponse<TempObject>> {
        return MutableLiveData()
    }
}
