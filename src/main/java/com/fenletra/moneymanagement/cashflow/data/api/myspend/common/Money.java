/*
 * Pairs an amount with its currency, both read by Gson from the "amount" and "currency" JSON keys.
 */
package com.fenletra.moneymanagement.cashflow.data.api.myspend.common;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the currency and the amount
 */
public class Money {
    @SerializedName("amount")
    public final double amount;
    @SerializedName("currency")
    public final String currency;

    public Money(double amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }
}
