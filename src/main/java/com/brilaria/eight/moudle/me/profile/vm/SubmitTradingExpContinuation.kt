/*
 * Packs a question type, source page and answer string into a request map, then posts it and
 * suspends until the typed response arrives.
 */
package com.brilaria.eight.moudle.me.profile.vm

import app.account.profile.TradingExpSubmitObj
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse

class SubmitTradingExpContinuation {
    suspend fun submitTradingExp(queType:Int, sourcePage: String, queAndValue: String):HttpResponse<TradingExpSubmitObj>{
        // queType is sent as its decimal text, so 3 becomes "3".
        var map = mapOf<String,String>(
                Pair("queType",queType.toString()),
                Pair("sourcePage",sourcePage),
                Pair("queAndValue",queAndValue)
        );
        return HttpClient.request("/user/profile/question/update/v3",map,TradingExpSubmitObj::class.java);
    }
}
