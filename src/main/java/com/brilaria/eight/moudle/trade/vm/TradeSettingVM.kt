/*
 * Keeps trade-setting state: a net-mode flag in shared preferences and per-product pips loaded
 * from and saved to the server. loadProductPips fetches on KtDispatcher and publishes the response
 * through productPips; callers then derive type names, filter by type, and serialize user points
 * with toJson for saveProductPips. Coroutines in uiScope are cancelled when the ViewModel is
 * cleared.
 */
package com.brilaria.eight.moudle.trade.vm

import android.content.Context.MODE_PRIVATE
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilaria.eight.app.KtDispatcher
import com.brilaria.eight.app.MyApplication
import app.trade.model.PipsRangeConfig as PipsObj
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class TradeSettingVM:ViewModel() {
    companion object{
        const val SP_TRADE_SETTING = "trade_setting"
        const val SP_KEY_IS_NET_MODE = "isNetMode"
        /**
         * Reads the flag from the trade_setting preferences and returns false until setNetMode has
         * stored a value.
         */
        fun isNetMode():Boolean{
            return MyApplication.getInstance().getSharedPreferences(
                    SP_TRADE_SETTING,
                    MODE_PRIVATE
            ).getBoolean(SP_KEY_IS_NET_MODE,false)
        }
    }
    private val viewModelJob = SupervisorJob()
    val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    val dispatcher = KtDispatcher.getInstance()

    val productPips by lazy {
        MutableLiveData<HttpResponse<List<PipsObj>>>()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops a pending loadProductPips, so nothing is posted after the
        // ViewModel is gone.
        viewModelJob.cancel()
    }


    /**
     * Exact, case-sensitive match on typeName; returns an empty list when none match.
     */
    fun filterTradeSettingPips(productTypes:List<PipsObj>,typeName:String):List<PipsObj>{
        return productTypes.filter { it.typeName==typeName }
    }

    /**
     * Returns each distinct typeName in first-seen order, e.g. entries typed A, B, A give [A, B].
     */
    fun getProductTypes(productTypes:List<PipsObj>):List<String>{
        val types = arrayListOf<String>()
        productTypes.forEach {
            if (types.isNullOrEmpty()){
                types.add(it.typeName)
            }else if (!types.isNullOrEmpty()){
                if (!types.contains(it.typeName)){
                    types.add(it.typeName)
                }

            }

        }
        return types
    }

    fun setNetMode(isNetMode:Boolean){
        MyApplication.getInstance().getSharedPreferences(
                SP_TRADE_SETTING,
                MODE_PRIVATE
        ).edit().putBoolean(SP_KEY_IS_NET_MODE,isNetMode).apply()
    }



    fun saveProductPips(json:String){
        HttpClient.post("/app/whwp/exchange/trade/setting/point/save",mapOf("points" to json))
    }

    fun loadProductPips(){
        uiScope.launch {
            productPips.value=
                withContext(dispatcher) {
                    HttpClient.get("/app/whwp/exchange/trade/setting/point/select", PipsObj::class.java)
                }

        }
    }

    /**
     * Builds an array of {productCode, point} objects using userPoint; a null list gives "[]".
     */
    fun toJson(pipsObjList:List<PipsObj>?):String{
        val jsonArrayObject = JSONArray()
        pipsObjList?.forEach {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("productCode",it.productCode)
                jsonObject.put("point",it.userPoint)
                jsonArrayObject.put(jsonObject)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }

        return jsonArrayObject.toString()
    }



}
