/*
 * Holds the start-up configuration: exchange list, module switches, version review data, voucher
 * notices, URLs, country data and user type. Every top-level field is read-only except
 * countryCode. onUserTypeEvent is the one method that acts: it builds an analytics event name from
 * a given prefix and the stored userType. It hands that name to EventTracker with the context from
 * MyApplication.getAppContext().
 */
package com.brilaria.eight.entity.startup;

import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.entity.Exchange;
import com.brilaria.eight.entity.ModuleSwitch;
import com.brilaria.eight.tools.EventTracker;

import java.io.Serializable;
import java.util.List;

/**
 * The start-up config (field names = JSON keys of the answer of AppConfig.URL_STARTUP_CONFIG).
 */
public class StartupConfigObj implements Serializable {

    private List<Exchange> exchangeList;
    private ModuleSwitch moduleSwitch;
    /** 1 hides the Group tab. */
    private int groupAuth;
    /**
     * Nested MarketVersionObj that is null when no version entry is supplied, so callers check
     * before reading it.
     */
    private MarketVersionObj andriod_version;
    /**
     * Nested Config, null when not supplied; its URL can be replaced through its setter.
     */
    private Config config;
    private RecallVoucherObj recallVoucher;
    /**
     * The voucher info text, its style and its product are three independent strings; any of them
     * may be null.
     */
    private String regVoucherInfo;
    private String regVoucherInfoStyle;
    private String regVoucherProduct;
    /** 1 shows "skip" on the login screen. */
    private int skipSwitch;
    private String profileUrl;
    private String profileJumpUrl;
    private String commonJumpUrl;
    private String mobileWebUrl;
    private String signRaidersUrl;
    /** Country codes for which the risk warning is shown. */
    private List<String> showRiskCC;
    /**
     * countryCode is the only top-level field with a setter, so it can be replaced after loading;
     * countryId below cannot.
     */
    private String countryCode;
    private String countryId;
    /** The user type the server gives this install; it names the analytics events below. */
    private String userType;

    /** Links of the Me page. */
    public static class Config implements Serializable {
        private String recommendAppUrl;

        public String getRecommendAppUrl() {
            return recommendAppUrl;
        }

        public void setRecommendAppUrl(String recommendAppUrl) {
            this.recommendAppUrl = recommendAppUrl;
        }
    }

    /** Logs the event prefix + user type. */
    public void onUserTypeEvent(String prefix) {
        // A null userType adds an empty string, so the event name is the bare prefix. With prefix
        // "open_" and userType "3", the logged name is "open_3".
        EventTracker.logAnalyticsEvent(MyApplication.getAppContext(), prefix + (userType == null ? "" : userType));
    }

    public List<Exchange> getExchangeList() {
        return exchangeList;
    }

    public ModuleSwitch getModuleSwitch() {
        return moduleSwitch;
    }

    public int getGroupAuth() {
        return groupAuth;
    }

    public MarketVersionObj getAndriod_version() {
        return andriod_version;
    }

    public Config getConfig() {
        return config;
    }

    public RecallVoucherObj getRecallVoucher() {
        return recallVoucher;
    }

    public String getRegVoucherInfo() {
        return regVoucherInfo;
    }

    public String getRegVoucherInfoStyle() {
        return regVoucherInfoStyle;
    }

    public String getRegVoucherProduct() {
        return regVoucherProduct;
    }

    public int getSkipSwitch() {
        return skipSwitch;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getProfileJumpUrl() {
        return profileJumpUrl;
    }

    public String getCommonJumpUrl() {
        return commonJumpUrl;
    }

    public String getMobileWebUrl() {
        return mobileWebUrl;
    }

    public String getSignRaidersUrl() {
        return signRaidersUrl;
    }

    /**
     * Null when not supplied, so a membership check must handle null before calling contains.
     */
    public List<String> getShowRiskCC() {
        return showRiskCC;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryId() {
        return countryId;
    }
}
