/*
 * Fetches and updates funds-source data over HTTP and publishes each response through its own
 * LiveData. Each request method launches a coroutine in uiScope, runs the HTTP call on the
 * KtDispatcher via withContext, then assigns the result on the main thread. uploadDoc is instead a
 * suspend function that returns its result to the caller. Coroutines launched in uiScope share one
 * SupervisorJob, which onCleared cancels.
 */
package com.brilaria.eight.moudle.funds.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilaria.eight.app.KtDispatcher
import com.brilaria.eight.moudle.funds.entity.FundsData
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FundsVM: ViewModel() {
    /**
     * A SupervisorJob means one failing request does not cancel the other requests running in
     * uiScope.
     */
    private val viewModelJob = SupervisorJob()

    val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    val dispatcher = KtDispatcher.instance()

    /**
     * funds source info
     */
    val fundsSourceInfo by lazy {
        MutableLiveData<HttpResponse<FundsData.FundsSourceInfo>>()
    }

    /**
     * funds source info detail
     */
    val fundsSourceDetail by lazy {
        MutableLiveData<HttpResponse<FundsData.FundsSourceDetail>>()
    }

    /**
     * funds source update
     */
    val fundsSourceUpdate by lazy {
        MutableLiveData<HttpResponse<String>>()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling here stops pending launched requests, so no response is posted to LiveData
        // after the ViewModel is cleared.
        viewModelJob.cancel()
    }

    /**
     * req funds source detail
     */
    fun requestFundsSourceDetail(fundsSourceId: String) {
        val parms = HashMap<String, String>()
        parms["fundsSourceId"] = fundsSourceId

        uiScope.launch {
            // withContext suspends until the HTTP call finishes, so setting value runs back on
            // Dispatchers.Main, where LiveData requires it.
            fundsSourceDetail.value = withContext(dispatcher) {
                HttpClient.requestWithParams("/user/funds/source/detail", parms, FundsData.FundsSourceDetail::class.java)
            }
        }
    }

    /**
     * req funds source info
     */
    fun requestFundsSourceInfo() {
        uiScope.launch {
            fundsSourceInfo.value = withContext(dispatcher) {
                HttpClient.request("/user/funds/source/info", FundsData.FundsSourceInfo::class.java)
            }
        }
    }

    /**
     * req funds source update
     */
    fun requestFundsSourceUpdate(
        addressType: String,
        otherAddress: String,
        fundsSourceFile: String,
        removeFundsSourceFile: String,
        passowrd: String
    ) {
        val parms = HashMap<String, String>()
        parms["addressType"] = addressType
        parms["otherAddress"] = otherAddress
        parms["fundsSourceFile"] = fundsSourceFile
        parms["removeFundsSourceFile"] = removeFundsSourceFile
        parms["password"] = passowrd

        uiScope.launch {
            fundsSourceUpdate.value = withContext(dispatcher) {
                HttpClient.requestWithParams("/user/funds/source/update", parms, String::class.java)
            }
        }
    }

    /**
     * Runs on the dispatcher but outside uiScope, so onCleared does not cancel it; the caller's
     * scope decides.
     */
    suspend fun uploadDoc(base64: String, type: Int, fileName: String? = null) =
        withContext(dispatcher) {
            val params = HashMap<String, String>()
            params["baseStr"] = base64
            // Only whether fileName is null matters: null gives ".jpg", and any non-null name,
            // even an empty one, gives ".pdf".
            params["sufix"] = if (fileName == null) ".jpg" else ".pdf"
            HttpClient.requestWithParams("/user/funds/source/upload", params, FundsData.FundsSourceUpload::class.java)
        }

    companion object
}
