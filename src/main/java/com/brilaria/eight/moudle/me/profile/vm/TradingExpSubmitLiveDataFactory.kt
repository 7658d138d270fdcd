/*
 * Creates a fresh, empty MutableLiveData for a trading-experience submit response on every
 * invocation of the singleton.
 */
package com.brilaria.eight.moudle.me.profile.vm

import androidx.lifecycle.MutableLiveData
import app.account.profile.TradingExpSubmitObj
import com.brilaria.eight.net.http.HttpResponse

object TradingExpSubmitLiveDataFactory : (() -> MutableLiveData<HttpResponse<TradingExpSubmitObj>>) {
    override fun invoke(): MutableLiveData<HttpResponse<TradingExpSubmitObj>> {
        return MutableLiveData<HttpResponse<TradingExpSubmitObj>>()
    }

}
