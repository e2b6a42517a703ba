/*
 * Gson-mapped money value; the amount stays a String, so Gson neither parses nor rounds it.
 */
package com.fenletra.business.transactionnotification.dto;

import com.google.gson.annotations.SerializedName;

public class CurrencyValue {
    @SerializedName("amount")
    public final String amount;
    @SerializedName("currency")
    public final String currency;

    public CurrencyValue(String amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }
}
