package com.brilaria.eight.moudle.mission.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.signin.SignInInfo
import com.brilaria.eight.app.KtDispatcher
import com.brilaria.eight.entity.missioncenter.MissionTaskGroup
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The mission centre: the missions by category, the daily sign-in (its week, today's reward and
 * whether the sign-in reminder push is on) and signing in. Requests run on KtDispatcher and
 * publish on the main thread.
 */
class MissionVM : ViewModel() {

    companion object {
        private const val PATH_TASK_GROUPS = "/user/task/core/group/list"
        private const val PATH_SIGN_INFO = "/user/point/sign/info"
        private const val PATH_SIGN_IN = "/user/point/sign/activity/onclick/v2"
        private const val PATH_SIGN_PUSH = "/user/point/sign/push/switch"
    }

    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val dispatcher = KtDispatcher.getInstance()

    val taskListData = MutableLiveData<HttpResponse<List<MissionTaskGroup>>>()
    val signInfoData = MutableLiveData<HttpResponse<SignInInfo?>>()
    /** The reminder push state after a switch: true on. */
    val pushSwitchData = MutableLiveData<HttpResponse<Boolean?>>()

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    /** The missions and the sign-in state. */
    fun loadData() {
        uiScope.launch {
            taskListData.value = withContext(dispatcher) {
                HttpClient.requestList(PATH_TASK_GROUPS, HashMap<String, String>(), MissionTaskGroup::class.java)
            }
        }
        loadSignInfo()
    }

    private fun loadSignInfo() {
        uiScope.launch {
            signInfoData.value = withContext(dispatcher) {
                HttpClient.request(PATH_SIGN_INFO, HashMap<String, String>(), SignInInfo::class.java)
            }
        }
    }

    /** Signs in for today (credit is the reward shown), then reloads the sign-in state and missions. */
    fun signIn(credit: String) {
        uiScope.launch {
            withContext(dispatcher) {
                HttpClient.post(PATH_SIGN_IN, hashMapOf("credit" to credit), String::class.java)
            }
            loadData()
        }
    }

    fun openSignPush() = switchSignPush(true)

    fun closeSignPush() = switchSignPush(false)

    private fun switchSignPush(on: Boolean) {
        uiScope.launch {
            pushSwitchData.value = withContext(dispatcher) {
                HttpClient.post(PATH_SIGN_PUSH, hashMapOf("status" to if (on) "1" else "0"), Boolean::class.javaObjectType)
            }
        }
    }
}
