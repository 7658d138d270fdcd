/*
 * Builds the registration SMS parameters from the caller's dial code, phone number and invite
 * value, then posts them.
 */
package com.brilaria.eight.moudle.me.profile.vm

import com.brilaria.eight.entity.DefaultObj
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse

private suspend fun SendRegistSmsRequest(
    telCode: String, phone: String,
    invite: Int
): HttpResponse<DefaultObj> {
    val params = HashMap<String, String>()
    params["telCode"] = telCode
    // The phone number is sent under the "username" key, sourceId is the same constant on every
    // call, and invite goes as its decimal string.
    params["username"] = phone
    params["sourceId"] = "10"
    params["invite"] = invite.toString()
    return HttpClient.requestWithParams(
        "/user/info/send/regist/sms", params,
        DefaultObj::class.java
    )
}
