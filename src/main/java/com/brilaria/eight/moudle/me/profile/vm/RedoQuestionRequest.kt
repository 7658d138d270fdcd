/*
 * Calls the redo-question endpoint with no parameters and returns the reply parsed as TempObject,
 * suspending until it completes.
 */
package com.brilaria.eight.moudle.me.profile.vm

import com.brilaria.eight.entity.TempObject
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse

private suspend fun RedoQuestionRequest(): HttpResponse<TempObject> {
    return HttpClient.request("/user/profile/redo/question", TempObject::class.java)
}
