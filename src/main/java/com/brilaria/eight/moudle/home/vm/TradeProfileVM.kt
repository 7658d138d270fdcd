/*
 * Loads two trade-profile payloads from the server and publishes each HTTP response through its
 * own LiveData for observers. Each load method returns early while its own request is in flight or
 * when no user is stored. Otherwise it launches on a main-thread scope, runs the GET on the
 * KtDispatcher and hands the result back on the main thread. The two loads keep separate busy
 * flags, so both can run at once, and clearing the model cancels the shared job.
 */
package com.brilaria.eight.moudle.home.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilaria.eight.app.KtDispatcher
import com.brilaria.eight.app.MyApplication
import com.brilaria.eight.dao.UserInfoDao
import com.brilaria.eight.entity.trade.ProfileTradeExpContentObj
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TradeProfileVM : ViewModel() {
    /**
     * Set and cleared only inside the launched coroutine, and both steps run on the main thread.
     */
    private var isLoadingProfileContent = false
    private var isLoadingProfileContentForTrade = false

    private val viewModelJob = Job()
    val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    val dispatcher = KtDispatcher.getInstance()

    val profileContent by lazy {
        MutableLiveData<HttpResponse<ProfileTradeExpContentObj>>()
    }

    val profileContentForTrade by lazy {
        MutableLiveData<HttpResponse<ProfileTradeExpContentObj>>()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops any in-flight load in uiScope, so neither LiveData is set after
        // the model is cleared.
        viewModelJob.cancel()
    }

    fun loadProfileContent() {
        if (isLoadingProfileContent) {
            return
        }
        val userInfoDao = UserInfoDao(MyApplication.getContext())
        if (!userInfoDao.hasUser()) {
            return
        }
        uiScope.launch {
            isLoadingProfileContent = true
            // Setting value directly works here because the coroutine resumes on the main thread
            // once withContext returns.
            profileContent.value = withContext(dispatcher) {
                HttpClient.get(
                    "/user/profile/tradeExp/content",
                    ProfileTradeExpContentObj::class.java
                )
            }
            isLoadingProfileContent = false
        }
    }

    fun loadProfileContentForTrade() {
        if (isLoadingProfileContentForTrade) {
            return
        }
        val userInfoDao = UserInfoDao(MyApplication.getContext())
        if (!userInfoDao.hasUser()) {
            return
        }
        uiScope.launch {
            isLoadingProfileContentForTrade = true
            profileContentForTrade.value = withContext(dispatcher) {
                HttpClient.get(
                    "/user/profile/detail/content/v2",
                    ProfileTradeExpContentObj::class.java
                )
            }
            isLoadingProfileContentForTrade = false
        }
    }
}
