/*
 * Each invoke returns a new, empty MutableLiveData for questionnaire responses holding a
 * QueSurveyObj, and the object serves as a no-argument factory.
 */
package com.brilaria.eight.moudle.me.profile.vm

import androidx.lifecycle.MutableLiveData
import app.account.profile.QueSurveyObj
import com.brilaria.eight.net.http.HttpResponse

object QuestionSurveyLiveDataFactory : Function0<MutableLiveData<HttpResponse<QueSurveyObj>>> {
    override fun invoke(): MutableLiveData<HttpResponse<QueSurveyObj>> {
        return MutableLiveData<HttpResponse<QueSurveyObj>>()
    }
}
