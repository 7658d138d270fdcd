/*
 * Loads the hot instrument list off the main thread and posts the response to observers through
 * LiveData.
 */
package com.brilaria.eight.moudle.home.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilaria.eight.app.KtDispatcher
import com.brilaria.eight.moudle.home.entity.HotInstrumentObj
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HotInstrumentVM : ViewModel() {

    /**
     * Parent of every uiScope coroutine; cancelling it in onCleared drops requests still running.
     */
    private val viewModelJob = Job()
    val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    val dispatcher = KtDispatcher.getInstance()

    val hotInstruments: MutableLiveData<HttpResponse<List<HotInstrumentObj>>> by lazy { MutableLiveData<HttpResponse<List<HotInstrumentObj>>>() }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    fun loadHotInstrument(map: MutableMap<String, String>?) {
        // Runs on Main so setting value is allowed; only the request moves to dispatcher, and a
        // cancelled job skips the assignment.
        uiScope.launch {
            hotInstruments.value =
                withContext(dispatcher) {
                    HttpClient.getList("/today/hot/instrument/list", map, HotInstrumentObj::class.java)
                }
        }
    }
}
