/*
 * Rate for converting money between a source and a target currency. The rate means target units
 * per source unit: multiplying a source amount by it gives the target amount, and dividing a
 * target amount by it gives the source amount. The two-argument constructor leaves rate null, and
 * every conversion reads rate, so converting before rate is set throws NullPointerException. The
 * double versions wrap the BigDecimal ones.
 */
package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

import com.fenletra.helix.services.dto.BaseHelixDto;

import java.math.BigDecimal;

/**
 * Represents the exchange rate from a source currency to a target currency.
 *
 */
public class SimpleExchangeRate extends BaseHelixDto {

    @SerializedName("sourceCurrency")
    public final String sourceCurrencyCode;

    @SerializedName("targetCurrency")
    public final String targetCurrencyCode;

    @SerializedName("rate")
    public BigDecimal rate;

    public SimpleExchangeRate(String sourceCurrency, String targetCurrency) {
        this.sourceCurrencyCode = sourceCurrency;
        this.targetCurrencyCode = targetCurrency;
    }

    public SimpleExchangeRate(String sourceStockCode,
                              String targetStockCode, BigDecimal rate) {
        this.sourceCurrencyCode = sourceStockCode;
        this.targetCurrencyCode = targetStockCode;
        this.rate = rate;
    }

    /**
     * BigDecimal.valueOf goes through the double's canonical string, so 0.1 enters as exactly 0.1
     * and not its binary expansion; the result is turned back into a double.
     */
    public double exchangeToSourceCurrency(double moneyInTargetCurrency) {
        return exchangeToSourceCurrency(BigDecimal.valueOf(moneyInTargetCurrency)).doubleValue();
    }

    public double exchangeToTargetCurrency(double moneyInSourceCurrency) {
        return exchangeToTargetCurrency(BigDecimal.valueOf(moneyInSourceCurrency)).doubleValue();
    }

    /**
     * Rounds to 10 decimal places, half up: 100 divided by rate 3 gives 33.3333333333. A zero rate
     * throws ArithmeticException.
     */
    public BigDecimal exchangeToSourceCurrency(BigDecimal moneyInTargetCurrency) {
        return moneyInTargetCurrency.divide(rate, 10, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Unrounded: the result's scale is the sum of both scales, so rate 1.25 times 100.50 gives
     * 125.6250.
     */
    public BigDecimal exchangeToTargetCurrency(BigDecimal moneyInSourceCurrency) {
        return rate.multiply(moneyInSourceCurrency);
    }

    @Override
    public String toString() {
        return "SimpleExchangeRate{" +
            "sourceCurrencyCode='" + sourceCurrencyCode + '\'' +
            ", targetCurrencyCode='" + targetCurrencyCode + '\'' +
            ", rate=" + rate +
            '}';
    }

}
