/*
 * Fetches the component list with a suspending HttpClient list request to a fixed path, and
 * returns the HttpResponse to the caller unchanged.
 */
package com.brilaria.eight.moudle.me.profile.vm

import app.account.profile.AboutYouComponentsObj
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse

class LoadAboutYouComponentsContinuation {
    suspend fun loadAboutYouComponents() : HttpResponse<List<AboutYouComponentsObj>>{
        return HttpClient.requestList("/news/api/dict/form/compent/v2", AboutYouComponentsObj::class.java)
    }

}
