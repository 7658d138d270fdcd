/*
 * Requests the questions of one questionnaire type, given at construction, and returns them as an
 * HttpResponse wrapping a QueSurveyObj.
 */
package com.brilaria.eight.moudle.me.profile.vm

import app.account.profile.QueSurveyObj
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse

class QuestionSurveyLoader(private val queryType:Int) : Function0<HttpResponse<QueSurveyObj>> {

    override fun invoke(): HttpResponse<QueSurveyObj> {
        // The integer is sent as a string parameter, so a queryType of 2 goes out as queType "2".
        val map = mapOf("queType" to queryType.toString())
        return HttpClient.fetchObjectWithParams("/user/profile/question/select",
            map,QueSurveyObj::class.java,)
    }
}
