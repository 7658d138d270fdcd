/*
 * Posts the caller's map to the urgent review endpoint, asking HttpClient for a String result
 * rather than an entity class.
 */
package com.brilaria.eight.moudle.me.profile.vm

import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse

private suspend fun UrgentReviewRequest(map: Map<String, String>): HttpResponse<String> {
 return HttpClient.requestWithParams("/user/profile/urgent/review/jsonp", map, String::class.java)
}
