/*
 * Requests the profile's completion detail and returns it as an HttpResponse wrapping one
 * PendingReviewObj; calling the instance runs the request.
 */
package com.brilaria.eight.moudle.me.profile.vm

import app.account.profile.PendingReviewObj
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse

class PendingReviewLoader : Function0<HttpResponse<PendingReviewObj>> {

    override fun invoke(): HttpResponse<PendingReviewObj> {
        return HttpClient.fetchObject("/user/profile/complete/detail",
            PendingReviewObj::class.java)
    }
}
