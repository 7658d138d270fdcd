package com.brilaria.eight.entity;

import java.io.Serializable;

/**
 * Answer of the IP geolocation lookup.
 */
public class IpApiObj implements Serializable {

    private String countryCode;
    private String country;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountry() {
        return country;
    }
}
