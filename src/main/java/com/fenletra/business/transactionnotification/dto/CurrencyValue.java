package com.fenletra.business.transactionnotification.dto;

import Na.c_2;

/**
 * The amount is kept as a string, so no numeric parsing or rounding happens here.
 */
public class CurrencyValue {
    @c_2("amount")
    public final String amount;
    @c_2("currency")
    public final String currency;

    public CurrencyValue(String amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }
}
