package com.brilaria.eight.entity.unifypwd;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the account check: whether the user is new and, per exchange source, whether a trade account is registered.
 */
public class AccountCheckBindAndRegData implements Serializable {

    private boolean isNewAccount;
    private List<ExchangeRegInfo> exchangeRegInfos;

    public boolean isNewAccount() {
        return isNewAccount;
    }

    public List<ExchangeRegInfo> getExchangeRegInfos() {
        return exchangeRegInfos;
    }

    /**
     * Returns the registration info of the given source, or null when the list has none for it.
     */
    public ExchangeRegInfo getExchangeRegInfoBySource(String source) {
        if (exchangeRegInfos == null || source == null) {
            return null;
        }
        for (ExchangeRegInfo info : exchangeRegInfos) {
            if (source.equals(info.getSource())) {
                return info;
            }
        }
        return null;
    }

    public static class ExchangeRegInfo implements Serializable {
        private String source;
        private boolean isReg;

        public String getSource() {
            return source;
        }

        public boolean isReg() {
            return isReg;
        }
    }
}
