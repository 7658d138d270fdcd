package com.brilaria.eight.entity.trade;

import java.io.Serializable;
import java.util.List;

/**
 * Cash-out split check: the user's bank cards and wallets to pay out to, and the beneficiary.
 */
public class CashOutBCSpiltObj implements Serializable {

    private boolean split;
    private String beneficiaryName;
    private String beneficiaryAddress;
    private List<Bank.BankInfo> banks;
    private List<CashoutWalletObj> wallets;

    public boolean getSplit() {
        return split;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getBeneficiaryAddress() {
        return beneficiaryAddress;
    }

    public List<Bank.BankInfo> getBanks() {
        return banks;
    }

    public List<CashoutWalletObj> getWallets() {
        return wallets;
    }
}
