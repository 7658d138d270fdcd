/*
 * Fetches the user's push-notification switch list and turns one switch on or off over HTTP, then
 * publishes each result through LiveData. Each request starts a coroutine in uiScope on the main
 * dispatcher. The HttpClient call runs on KtDispatcher, and the result is assigned back on the
 * main thread. A switch request publishes twice, in order: first the raw response, then a
 * PushSwitchTypeError that pairs the requested code and status with that response.
 */
package com.brilaria.eight.moudle.me.notice.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilaria.eight.app.KtDispatcher
import app.message.PushSwitchList
import app.message.PushSwitchType
import com.brilaria.eight.moudle.me.notice.entity.PushSwitchTypeError
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NoticeSettingVM(): ViewModel() {

    /**
     * Parent job of every coroutine started in uiScope, so cancelling it in onCleared stops all
     * pending requests.
     */
    private val viewModelJob = Job()
    val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    val dispatcher = KtDispatcher.getInstance()

    val pushSwitchList: MutableLiveData<HttpResponse<List<PushSwitchList>>> by lazy {
        MutableLiveData<HttpResponse<List<PushSwitchList>>>()
    }
    val pushSwitchSwitching: MutableLiveData<HttpResponse<PushSwitchType>> by lazy {
        MutableLiveData<HttpResponse<PushSwitchType>>()
    }
    val pushSwitchSwitchingRequest: MutableLiveData<PushSwitchTypeError> by lazy {
        MutableLiveData<PushSwitchTypeError>()
    }

    override fun onCleared() {
        super.onCleared()

        viewModelJob.cancel()
    }


    fun requestPushSwitch(code: String, status: Int) {
        val params = hashMapOf<String, String>()
        params["code"] = code
        // Status is sent as its decimal string, so 1 becomes "1".
        params["status"] = "$status"
        uiScope.launch {
            pushSwitchSwitching.value = withContext(dispatcher) {
                HttpClient.request(
                    "/user/push/switch/switching",
                    params,
                    PushSwitchType::class.java)
            }

            // Publishes the requested switch state together with the response of the switch call
            pushSwitchSwitchingRequest?.value = withContext(dispatcher) {
                // setResponse is given the response assigned just above, so this step must stay
                // after that assignment.
                PushSwitchTypeError(code, status).apply {
                setResponse(pushSwitchSwitching.value)
            }
            }

        }
    }

    fun requestPushSwitchList() {

        uiScope.launch {
            pushSwitchList.value = withContext(dispatcher) {
                HttpClient.requestList(
                    "/user/push/switch/list",
                    PushSwitchList::class.java)
            }

        }
    }
}
