/*
 * Requests the profile questionnaire over HTTP and publishes the response through one shared
 * LiveData holder. The callback writes through the same lazy getter, so observers and the loader
 * share the holder whichever is called first.
 */
package com.brilaria.eight.moudle.me.profile.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilaria.eight.moudle.me.profile.entity.QuestionObj
import com.brilaria.eight.net.http.HttpCallback
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse

class ProfileQuestionVM: ViewModel() {

    internal var profileQuestion: MutableLiveData<HttpResponse<QuestionObj>>? = null

    fun getProfileQuestion(): MutableLiveData<HttpResponse<QuestionObj>>? {
        // Created only on first access; later calls return the same instance, so every observer
        // receives each response.
        if (profileQuestion == null){
            profileQuestion = MutableLiveData()
        }
        return profileQuestion
    }

    fun loadProfileQuestion() {
        //查询问卷调查
        val url: String = "/user/profile/question/select"
        val params: Map<String, String> = mapOf("queType" to "4")
        HttpClient.request(url, params, object : HttpCallback<QuestionObj>() {
            override fun onResponse(response: HttpResponse<QuestionObj>) {
                getProfileQuestion()?.setValue(response)
            }
        })
    }
}
