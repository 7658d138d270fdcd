/*
 * Creates a fresh, empty MutableLiveData for UploadInfoObj responses on each invocation, so no two
 * callers share the same holder.
 */
package com.brilaria.eight.moudle.me.profile.vm

import androidx.lifecycle.MutableLiveData
import app.account.profile.UploadInfoObj
import com.brilaria.eight.net.http.HttpResponse

private object UploadInfoLiveFactory :
    () -> MutableLiveData<HttpResponse<UploadInfoObj>> {
    override fun invoke(): MutableLiveData<HttpResponse<UploadInfoObj>> {
        return MutableLiveData()
    }
}
