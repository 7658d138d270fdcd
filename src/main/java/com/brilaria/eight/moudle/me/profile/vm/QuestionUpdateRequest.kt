/*
 * Sends the caller's parameter map unchanged to the profile question update endpoint and returns
 * the reply parsed as AboutYouSubmitObj.
 */
package com.brilaria.eight.moudle.me.profile.vm

import app.account.profile.AboutYouSubmitObj
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse

private suspend fun QuestionUpdateRequest(map: Map<String, String>): HttpResponse<AboutYouSubmitObj> {
 return HttpClient.requestWithParams(
     "/user/profile/question/update/v2",
     map, AboutYouSubmitObj::class.java
 )
}
