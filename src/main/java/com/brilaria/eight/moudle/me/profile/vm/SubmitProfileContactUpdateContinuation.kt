/*
 * Sends the given string map to the contact-update endpoint through a suspending request and
 * returns the response with a String body.
 */
package com.brilaria.eight.moudle.me.profile.vm

import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse

class SubmitProfileContactUpdateContinuation {
    suspend fun submitProfileContactUpdate(map: Map<String, String>): HttpResponse<String> {
        return HttpClient.request("/user/profile/contact/update/v2", map, String::class.java)
    }

}
