/*
 * Requests the profile's base section and returns the server reply as an HttpResponse wrapping one
 * AboutYouInfoObj.
 */
package com.brilaria.eight.moudle.me.profile.vm

import app.account.profile.AboutYouInfoObj
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse

class AboutYouInfoLoader() {
    fun invokeSuspend(): HttpResponse<AboutYouInfoObj> {
        return HttpClient.fetchObject("/user/profile/base/select/v2",
            AboutYouInfoObj::class.java
        )
    }
}
