/*
 * Each invoke returns a new, empty MutableLiveData for country-list responses, so the object can
 * be passed wherever a no-argument factory is expected.
 */
package com.brilaria.eight.moudle.me.profile.vm

import androidx.lifecycle.MutableLiveData
import com.brilaria.eight.entity.CountryObj
import com.brilaria.eight.net.http.HttpResponse

object CountryListLiveDataFactory : Function0<MutableLiveData<HttpResponse<List<CountryObj>>>> {
    override fun invoke(): MutableLiveData<HttpResponse<List<CountryObj>>> {
        return MutableLiveData<HttpResponse<List<CountryObj>>>()
    }
}
