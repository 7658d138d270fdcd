/*
 * Loads banner lists for three screens from one HTTP endpoint, each screen passing its own
 * callType code, and exposes the latest result through one shared LiveData. Requests run in a
 * main-thread scope whose job is cancelled by onCleared.
 */
package com.brilaria.eight.moudle.trade.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilaria.eight.app.KtDispatcher
import com.brilaria.eight.entity.home.HomePagerItem
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BannerVM : ViewModel() {

    private val viewModelJob = Job()
    val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    val dispatcher = KtDispatcher.instance
    /**
     * Shared by all three loaders, so whichever request finishes last sets the value that
     * observers see.
     */
    val bannerRes by lazy { MutableLiveData<HttpResponse<List<HomePagerItem>>>() }


    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    fun loadMissionBanner() {
        loadBanner("15")
    }

    fun loadOrderHoldBanner() {
        loadBanner("13")
    }

    fun loadTradeHistoryBanner() {
        loadBanner("14")
    }

    // Fetches the banner list for the given call type off the main thread and publishes it.
    private fun loadBanner(callType: String) {
        uiScope.launch {
            // Setting value must happen on the main thread, so only the HTTP call runs on
            // dispatcher and the result comes back here before publishing.
            bannerRes.value = withContext(dispatcher) {
                HttpClient.requestList(
                    "/news/api/appcontent/activity/list/v3",
                    mapOf("callType" to callType),
                    HomePagerItem::class.java
                )
            }
        }
    }

}
