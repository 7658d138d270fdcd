/*
 * Fetches the list of post report reasons and submits a report over HTTP, publishing each response
 * to LiveData for the UI. Each request runs on the dispatcher, and its result is assigned back on
 * the main thread through uiScope. Cancelling viewModelJob in onCleared stops pending requests
 * from writing results after the ViewModel is cleared.
 */
package com.brilaria.eight.moudle.group.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilaria.eight.app.KtDispatcher
import com.brilaria.eight.moudle.group.entity.GroupReportCodeObj
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GroupReportVm : ViewModel() {

    private val TAG: String = "GroupReportVm"

    private val viewModelJob = Job()
    /**
     * The Main dispatcher lets the launched blocks set LiveData.value directly, since setValue
     * must run on the main thread.
     */
    val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    val dispatcher: KtDispatcher = KtDispatcher.create()

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    val reportTips: MutableLiveData<HttpResponse<List<GroupReportCodeObj>>> by lazy { MutableLiveData() }
    val reportRes: MutableLiveData<HttpResponse<Any>> by lazy { MutableLiveData() }

    fun loadTips() {
        uiScope.launch {
            reportTips.value = withContext(dispatcher) {
                HttpClient.requestList(
                    "/group/post/report/list",
                    GroupReportCodeObj::class.java
                )
            }
        }
    }

    /**
     * Each call starts an independent request, so the response that finishes last overwrites
     * reportRes.
     */
    fun submitReport(map: HashMap<String, String>) {
        uiScope.launch {
            reportRes.value = withContext(dispatcher) {
                HttpClient.request(
                    "/group/post/report/save",
                    map,
                    Any::class.java
                )
            }
        }
    }
}
