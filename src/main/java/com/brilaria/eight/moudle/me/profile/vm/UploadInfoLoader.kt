/*
 * Requests the profile's contact section and returns it as an HttpResponse wrapping one
 * UploadInfoObj; invoking the instance runs the request.
 */
package com.brilaria.eight.moudle.me.profile.vm

import app.account.profile.UploadInfoObj
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse

class UploadInfoLoader : Function0<HttpResponse<UploadInfoObj>> {
    override fun invoke(): HttpResponse<UploadInfoObj> {
        return HttpClient.fetchObject("/user/profile/contact/select/v2",
            UploadInfoObj::class.java)
    }
}
