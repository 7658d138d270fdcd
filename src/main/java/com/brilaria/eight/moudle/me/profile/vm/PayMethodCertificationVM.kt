/*
 * Loads and updates a user's payment-method authentication data over HTTP and publishes each
 * response through LiveData for observers. Each request is launched as a coroutine on a
 * main-thread scope. The network call runs on the shared dispatcher through withContext, and the
 * result is assigned back on the main thread. Both request types run under one SupervisorJob that
 * onCleared cancels, so pending requests stop when the ViewModel is discarded.
 */
package com.brilaria.eight.moudle.me.profile.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilaria.eight.app.KtDispatcher
import com.brilaria.eight.moudle.me.profile.entity.PayAuthInfoObj
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayMethodCertificationVM : ViewModel() {
    /**
     * A SupervisorJob keeps one failed request from cancelling its sibling coroutines.
     */
    private val viewModelJob = SupervisorJob()
    val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    val dispatcher = KtDispatcher.getInstance()

    /**
     * 获取认证信息
     */
    val payAuthInfoList: MutableLiveData<HttpResponse<PayAuthInfoObj>> by lazy {
        MutableLiveData<HttpResponse<PayAuthInfoObj>>()
    }

    val payAuthUpdateRes: MutableLiveData<HttpResponse<Any>> by lazy {
        MutableLiveData<HttpResponse<Any>>()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the parent job stops any in-flight launch, so no result is posted after the
        // ViewModel is cleared.
        viewModelJob.cancel()
    }

    /**
     * 获取认证信息
     */
    fun loadPayAuthInfo() {
        uiScope.launch {
            // The value is set back on Dispatchers.Main, which setValue requires, while the HTTP
            // call itself runs on dispatcher.
            payAuthInfoList.value = withContext(dispatcher) {
                HttpClient.get(
                    "/user/pay/auth/info",
                    PayAuthInfoObj::class.java
                )
            }
        }
    }

    /**
     * 设置认证信息
     * @param id Long 对应的列表id
     * @param cardType Int  0信用卡，1钱包
     * @param account String 卡号或钱包的链接地址
     * @param frontPic String 卡的正面或证件照照片
     * @param backPic String  卡的反面或证件照照片
     */
    fun payAuthUpdate(id: Long, cardType: Int, account: String, frontPic: String, backPic: String) {
        uiScope.launch {
            // Every field is sent as a string; for example, cardType 1 becomes "1".
            val map: HashMap<String, String> = HashMap()
            map["id"] = id.toString()
            map["cardType"] = cardType.toString()
            map["account"] = account
            map["frontPic"] = frontPic
            map["backPic"] = backPic
            payAuthUpdateRes.value = withContext(dispatcher) {
                HttpClient.post(
                    "/user/pay/auth/update",
                    map,
                    Any::class.java
                )
            }
        }
    }

    companion object {
        const val PAY_AUTH_REQUEST_CODE = 2
        /**
         * These match the cardType values documented on payAuthUpdate.
         */
        const val PAY_AUTH_METHOD_CREDIT = 0
        const val PAY_AUTH_METHOD_WALLET = 1
    }
}
