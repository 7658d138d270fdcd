/*
 * Fetches three pieces of novice-related data over HTTP and publishes each result through its own
 * LiveData. Each request method launches a coroutine in uiScope, runs the HttpClient call on the
 * KtDispatcher via withContext, then assigns the response on the main thread. Every coroutine
 * shares one SupervisorJob, which onCleared cancels so that pending results are not delivered.
 * Each LiveData is created on first access.
 */
package com.brilaria.eight.moudle.novice.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilaria.eight.app.KtDispatcher
import com.brilaria.eight.entity.trade.TradeCouponObj
import com.brilaria.eight.moudle.novice.entity.NoviceProgress
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NoviceVM : ViewModel() {

    /**
     * As a SupervisorJob, a failure in one request's coroutine does not cancel the other requests
     * or the scope.
     */
    private val viewModelJob = SupervisorJob()
    val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    val dispatcher: KtDispatcher = KtDispatcher.getInstance()


    private val noviceTypeLazy = lazy { MutableLiveData<HttpResponse<String>>() }
    val noviceType by noviceTypeLazy

    private val tradeCouponLazy = lazy { MutableLiveData<HttpResponse<TradeCouponObj>>() }
    val tradeCoupon by tradeCouponLazy

    private val noviceProgressLazy = lazy { MutableLiveData<HttpResponse<NoviceProgress>>() }
    val noviceProgress by noviceProgressLazy



    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    fun requestNoviceProgress() {
        uiScope.launch {
            // Setting value directly works because withContext resumes on Dispatchers.Main before
            // the assignment.
            noviceProgress.value = withContext(dispatcher) {
                 HttpClient.request( "/user/novice/effort/progress",
                    NoviceProgress::class.java)
            }
        }
    }

    fun requestNoviceType(userType: Int) {
        val params = HashMap<String, String>()
        // The int is sent as its decimal string, so 2 becomes "2".
        params["userType"] = userType.toString()
        uiScope.launch {
            noviceType.value = withContext(dispatcher) {
                HttpClient.requestWithParams("/user/novice/effort/type/v2", params,
                    String::class.java)
            }
        }
    }

    fun requestTradeCoupon() {
        val params = HashMap<String, String>()
        // This request always sends the fixed callType "1".
        params["callType"] = "1"
        uiScope.launch {
            tradeCoupon.value = withContext(dispatcher) {
                HttpClient.requestWithParams("/app/whwp/exchange/trade/regVoucher/exist/v5", params,
                    TradeCouponObj::class.java)
            }
        }
    }

}
