/*
 * Fetches the nationality dictionary and turns it into a list of CountryObj, so callers that
 * expect a country list can show nationalities instead.
 */
package com.brilaria.eight.moudle.me.profile.vm

import com.brilaria.eight.entity.CountryObj
import com.brilaria.eight.entity.NationalityObj
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse

class NationalityCountryLoader : Function0<HttpResponse<List<CountryObj>>> {

    override fun invoke(): HttpResponse<List<CountryObj>> {

        // The raw response is typed as NationalityObj, and only its fields are copied into the
        // CountryObj response below.
        val res = HttpClient.fetchList(
            "/news/api/dict/nationality",
            NationalityObj::class.java
        )

        // Map the nationality entries onto country entries
        val data = HttpResponse<List<CountryObj>>()
        // Status and error fields are copied before any data, so a failed request still reports
        // its error while data stays unset.
        data.isSuccess = res.isSuccess
        data.errorCode = res.errorCode
        data.errorInfo = res.errorInfo

        (res.data as? List<NationalityObj>?)?.also { resList ->
            val list = mutableListOf<CountryObj>()
            // Each NationalityObj becomes one CountryObj in the same order, and the nationality
            // name fills both countryName and cName.
            resList.forEach { it ->
                val cn = CountryObj()
                cn.areaCode = it.code
                cn.countryId = it.nationalityId
                cn.countryName = it.nationalityName
                cn.setcName(it.nationalityName)
                list.add(cn)
            }
            data.data = list
        }

        return data
    }
}
