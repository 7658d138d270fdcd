/*
 * Loads the latest-news list and the news type groups, and publishes each HTTP response through
 * LiveData. Each loader launches on the main-thread uiScope, runs the request on KtDispatcher's
 * dispatcher, then sets the result back on the main thread. Auto refresh is a loop: startRefresh
 * queues message 0, the handler reloads page 1 of currentType, and that reload queues the next
 * tick while isStartRefresh is true. stopRefresh and onCleared break the loop by removing the
 * pending message.
 */
package com.brilaria.eight.moudle.home.vm

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilaria.eight.app.KtDispatcher
import com.brilaria.eight.moudle.home.entity.HomeLastNewObj
import trade.NewsTypeGroup
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class LastestNewsVM : ViewModel() {
    // job控制
    private val viewModelJob = SupervisorJob(null)

    // ui线程范围
    val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    val dispatcher = KtDispatcher.getInstance()

    // 刷新时间为3分钟
    val REFRESH_TIME = 3*60*1000L

    val lastestNewsList by lazy {
        MutableLiveData<HttpResponse<HomeLastNewObj>>()
    }
    val lastestNewsListRefesh by lazy {
        MutableLiveData<HttpResponse<HomeLastNewObj>>()
    }

    val lastestNewsType by lazy {
        MutableLiveData<HttpResponse<List<NewsTypeGroup>>>()
    }

    /**
     * Holds the type from the latest call of either list loader; timer refreshes reuse it.
     */
    private var currentType = 0

    var isStartRefresh = false

    override fun onCleared() {
        super.onCleared()
        // Cancels coroutines still running in uiScope and drops the pending refresh tick.
        viewModelJob.cancel()
        handler.removeMessages(0)
    }


     /**
      * Records the type, then posts the fetched page to lastestNewsList.
      */
     fun loadLastestNewsList(page:Int, type:Int){
        var params: HashMap<String, String> = HashMap()
        params["page"] = page.toString()
        params["type"] = type.toString()
         currentType = type
        uiScope.launch {
            lastestNewsList.setValue(withContext(dispatcher) {

                // While auto refresh is on, any list load clears the pending tick and restarts the
                // 3-minute countdown, so a manual load postpones the next automatic refresh.
                if(isStartRefresh){
                    handler.removeMessages(0)
                    handler.sendEmptyMessageDelayed(0,REFRESH_TIME)
                }

                HttpClient.requestObject(
                    "/latest/news/list/v3",
                    params,
                    HomeLastNewObj::class.java
                )
            })
        }
    }

    /**
     * Same request as loadLastestNewsList, but it posts to lastestNewsListRefesh; the handler
     * calls this with page 1.
     */
    fun loadLastestNewsListRefesh(page:Int, type:Int){
        var params: HashMap<String, String> = HashMap()
        params["page"] = page.toString()
        params["type"] = type.toString()
        currentType = type
        uiScope.launch {
            lastestNewsListRefesh.setValue(withContext(dispatcher) {

                if(isStartRefresh){
                    handler.removeMessages(0)
                    handler.sendEmptyMessageDelayed(0,REFRESH_TIME)
                }


                HttpClient.requestObject(
                    "/latest/news/list/v3",
                    params,
                    HomeLastNewObj::class.java
                )
            })
        }
    }

    /**
     * Fetches the type groups as a list and posts them to lastestNewsType.
     */
    fun loadLastestNewsType(){
        uiScope.launch {
            lastestNewsType.setValue(withContext(dispatcher) {
                HttpClient.requestList(
                    "/latest/news/type",
                    NewsTypeGroup::class.java
                )
            })
        }
    }

     fun startRefresh(){
        isStartRefresh = true
         //防止重复发送
         handler.removeMessages(0)
         // The first tick fires after 5 seconds; later ticks use REFRESH_TIME.
         handler.sendEmptyMessageDelayed(0,5*1000)
    }

     fun stopRefresh(){
         isStartRefresh = false
         // Nothing requeues message 0 once the flag is false, so the loop ends here.
         handler.removeMessages(0)
    }


     private val handler = LastestNewsHandler(Looper.getMainLooper())

    /**
     * Runs on the main looper; every message reloads page 1 of currentType.
     */
    private inner class LastestNewsHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            loadLastestNewsListRefesh(1,currentType)
        }
    }


}
