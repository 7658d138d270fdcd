package com.brilaria.eight.entity.startup;

import java.io.Serializable;

/**
 * The version under store review: version name and the market channels (comma separated) where
 * it is reviewed.
 */
public class MarketVersionObj implements Serializable {

    private String version;
    private String androidMarket;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAndroidMarket() {
        return androidMarket;
    }

    public void setAndroidMarket(String androidMarket) {
        this.androidMarket = androidMarket;
    }
}
