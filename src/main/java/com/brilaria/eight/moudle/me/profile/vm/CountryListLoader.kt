/*
 * Loads the country dictionary as a list of CountryObj through HttpClient.fetchList; as a
 * Function0, an instance runs the request when it is invoked.
 */
package com.brilaria.eight.moudle.me.profile.vm

import com.brilaria.eight.entity.CountryObj
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse

class CountryListLoader : Function0<HttpResponse<List<CountryObj>>> {

    override fun invoke(): HttpResponse<List<CountryObj>> {
        return HttpClient.fetchList(
            "/news/api/dict/profile/country",
            CountryObj::class.java
        )
    }
}
