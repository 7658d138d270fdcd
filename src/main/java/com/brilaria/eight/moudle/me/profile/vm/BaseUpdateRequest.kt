/*
 * Posts a caller-built parameter map to the base profile update endpoint and returns the reply
 * parsed as AboutYouSubmitObj.
 */
package com.brilaria.eight.moudle.me.profile.vm

import app.account.profile.AboutYouSubmitObj
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse

private suspend fun BaseUpdateRequest(map: Map<String, String>): HttpResponse<AboutYouSubmitObj> {
    return HttpClient.requestWithParams(
        "/user/profile/base/update/v2",
        map, AboutYouSubmitObj::class.java
    )
}
