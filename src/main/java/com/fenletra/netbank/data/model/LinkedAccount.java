/*
 * Holds one linked account's id, name, number and number hash, its product codes, and lists of
 * currency amounts for available funds and balances, as a serializable bean. Every field carries
 * Gson's @Expose mark, so a Gson instance set to skip unexposed fields still reads and writes all
 * of them. Getters and setters read and replace the fields directly, with no checks.
 */
package com.fenletra.netbank.data.model;

import com.google.gson.annotations.Expose;

import com.fenletra.helix.services.accounts.dto.CurrencyAmount;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LinkedAccount implements Serializable {
    @Expose
    private Integer accountId;
    @Expose
    private String accountName;
    @Expose
    private String accountNumber;
    @Expose
    private String accountNumberHash;
    /**
     * Both amount lists start as empty lists, so a new account, or one read from JSON that omits
     * them, yields an empty list rather than null; a setter can still store null.
     */
    @Expose
    private List<CurrencyAmount> availableFunds = new ArrayList();
    @Expose
    private List<CurrencyAmount> balances = new ArrayList();
    @Expose
    private String productCode;
    @Expose
    private String productSubCode;

    public Integer getAccountId() {
        return this.accountId;
    }

    public String getAccountName() {
        return this.accountName;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getAccountNumberHash() {
        return this.accountNumberHash;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this account.
     */
    public List<CurrencyAmount> getAvailableFunds() {
        return this.availableFunds;
    }

    public List<CurrencyAmount> getBalances() {
        return this.balances;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public String getProductSubCode() {
        return this.productSubCode;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountNumberHash(String accountNumberHash) {
        this.accountNumberHash = accountNumberHash;
    }

    public void setAvailableFunds(List<CurrencyAmount> availableFunds) {
        this.availableFunds = availableFunds;
    }

    public void setBalances(List<CurrencyAmount> balances) {
        this.balances = balances;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductSubCode(String productSubCode) {
        this.productSubCode = productSubCode;
    }
}
