/*
 * Loads two remote lists one after the other on the shared dispatcher, merges them into one
 * response and publishes it through lazily created LiveData. Work runs in a main-thread scope that
 * is cancelled when the ViewModel is cleared.
 */
package com.brilaria.eight.moudle.live.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilaria.eight.app.KtDispatcher
import com.brilaria.eight.entity.live.LiveListWrapper
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.brilaria.eight.moudle.live.entity.EduVideoListObj
import com.brilaria.eight.moudle.live.entity.LiveCombineObj

class LiveV2VM : ViewModel() {
    /**
     * With a SupervisorJob, a failing launched coroutine does not cancel its siblings.
     */
    private val viewModelJob = SupervisorJob()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val dispatcher: KtDispatcher = KtDispatcher.getInstance()

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    fun getDispatcher(): KtDispatcher {
        return dispatcher
    }

    // 取全部直播链接
    private var liveCombineObj: MutableLiveData<HttpResponse<LiveCombineObj>>? = null
    /**
     * Creates the LiveData on the first call and caches it, so observers and loadLiveList share
     * one instance.
     */
    fun getLiveCombineObj() = liveCombineObj
        ?: MutableLiveData<HttpResponse<LiveCombineObj>>().also {
            liveCombineObj = it
        }

    fun getUiScope() = uiScope


    /**
     * 加载全部直播列表
     */
    fun loadLiveList() {
        uiScope.launch {
            val liveListRes = withContext(
                dispatcher
            ) { HttpClient.request("/news/api/v4/liveVideo/list", LiveListWrapper::class.java) }

            // This starts only after the first request has returned, so the two requests run one
            // after the other.
            val eduVideoRes = withContext(
                dispatcher
            ) {
                HttpClient.request("/live/class/room/list", EduVideoListObj::class.java)
            }

            val combineRes = HttpResponse<LiveCombineObj>()
            // The success flag and error details come only from the live list response; the
            // classroom response supplies just its data.
            combineRes.isSuccess = liveListRes.isSuccess
            combineRes.data = LiveCombineObj(liveListRes.data, eduVideoRes.data)
            combineRes.setErrorCode(liveListRes.errorCode)
            combineRes.setErrorInfo(liveListRes.errorInfo)

            // LiveData's setValue must run on the main thread, which holds here because uiScope
            // uses Dispatchers.Main.
            getLiveCombineObj().value = combineRes
        }
    }
}
