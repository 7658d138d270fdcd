package com.brilaria.eight.moudle.me.profile.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.profile.AboutYouSubmitObj
import app.account.profile.PendingReviewObj
import app.account.profile.QueSurveyObj
import com.brilaria.eight.app.KtDispatcher
import com.brilaria.eight.moudle.me.profile.entity.UploadDocObj
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The profile (KYC) steps after "about you": the economic survey (queType 3) and its submit, the
 * review page (profile status and the to-do survey, queType 4), and the recognition of a
 * photographed document. Requests run on KtDispatcher and publish on the main thread.
 */
class ProfileV2VM : ViewModel() {

    companion object {
        /** The type of the survey the review page offers as a to-do. */
        private const val TODO_SURVEY_TYPE = 4

        /** Set when the survey was submitted from the review step (page 4). */
        @JvmStatic
        var isVMStaFromSubmit4 = false
    }

    private val viewModelJob = Job()

    /** Main-thread scope of this view model; cancelled when it is cleared. */
    val scope = CoroutineScope(Dispatchers.Main + viewModelJob)

    private val dispatcher = KtDispatcher.getInstance()

    private val queSurveyLiveData = QuestionSurveyLiveDataFactory()
    private val submitLiveData = MutableLiveData<HttpResponse<AboutYouSubmitObj>>()

    val profileStatusData: MutableLiveData<HttpResponse<PendingReviewObj>> = PendingReviewLiveDataFactory()
    val surveyData: MutableLiveData<HttpResponse<QueSurveyObj>> = QuestionSurveyLiveDataFactory()

    /** The profile page now shown (4 = review). */
    val currentPage = MutableLiveData<Int>()

    fun getQueSurveyLiveData(): MutableLiveData<HttpResponse<QueSurveyObj>> = queSurveyLiveData

    fun getSubmitLiveData(): MutableLiveData<HttpResponse<AboutYouSubmitObj>> = submitLiveData

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    fun updateCurrentPage(page: Int) {
        currentPage.value = page
    }

    fun loadQueSurvey(queType: Int) {
        scope.launch {
            queSurveyLiveData.value = withContext(dispatcher) { QuestionSurveyLoader(queType).invoke() }
        }
    }

    fun submitQueSurvey(params: Map<String, String>) {
        scope.launch {
            val response = withContext(dispatcher) {
                HttpClient.requestWithParams("/user/profile/question/update/v2", params, AboutYouSubmitObj::class.java)
            }
            if (response.isSuccess && currentPage.value == 4) {
                isVMStaFromSubmit4 = true
            }
            submitLiveData.value = response
        }
    }

    /** The review page: the status of every step, then the to-do survey. */
    fun loadProfileStatus() {
        scope.launch {
            profileStatusData.value = withContext(dispatcher) { PendingReviewLoader().invoke() }
            surveyData.value = withContext(dispatcher) { QuestionSurveyLoader(TODO_SURVEY_TYPE).invoke() }
        }
    }

    /** Uploads a photographed document for recognition; the answer carries its stored url. */
    suspend fun recognizeImage(
        base64: String?, type: String, cardDirection: String, from: Int, subType: String
    ): HttpResponse<UploadDocObj> = withContext(dispatcher) {
        UploadDocWithCardContinuation().uploadDocWithCard(base64 ?: "", type, null, cardDirection, from, subType)
    }
}
