/*
 * A province name paired with a city name. Both are strings that stay null until filled.
 */
package com.brilaria.eight.entity.trade;

import java.io.Serializable;

public class Province implements Serializable {

    private String provinceName;
    private String cityName;

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }
}
