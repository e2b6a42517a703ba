/*
 * Holds one spot exchange rate: the numeric rate, its display text, a rate token, a spot date and
 * the source and target currencies. One constructor reads these from a JSON response, resolving
 * the currency codes through the supplied currency lookup and keeping the rate text as received.
 * The other takes the values directly and builds the display text with getDisplayRate. Setters
 * change single fields and do not keep rate and origRate in step.
 */
package com.fenletra.netbank.ui.legacycardsettings.services;

import com.fenletra.core.currency.Currency;
import com.fenletra.core.currency.CurrencyUtils;

import java.text.DecimalFormat;

import org.json.JSONObject;

/**
 * The ExchangeRate class represents the exchange rates when a client asks
 * for a spot rate of a transaction.
 *
 */

public final class ExchangeRate {

    /**
     * Zero when the JSON constructor could not parse the Rate text, including when Rate is
     * missing, since optString then yields an empty string that parseDouble rejects.
     */
    private double rate;
    private String spotDate;

    // The human readable format of the rate.
    private String origRate;
    // The token for the exchange rate
    private String rateToken;

    private Currency sourceCurrency;
    private Currency targetCurrency;

    /**
     * Missing keys come back from optString as empty strings, so rateToken, spotDate and origRate
     * are not null after this constructor.
     */
    public ExchangeRate(JSONObject json, CurrencyUtils currencyUtils) {
        String sourceCurrencyText = json.optString("SourceCurrency");
        String targetCurrencyText = json.optString("TargetCurrency");
        origRate = json.optString("Rate");
        try {
            rate = Double.parseDouble(origRate);
        } catch (NumberFormatException e) {
            // rate stays 0 when the text cannot be parsed.
        }
        rateToken = json.optString("RateToken");

        if (sourceCurrencyText != null) {
            sourceCurrency = currencyUtils.findCurrencyForCurrencyCode(sourceCurrencyText);
        }
        if (targetCurrencyText != null) {
            targetCurrency = currencyUtils.findCurrencyForCurrencyCode(targetCurrencyText);
        }
        spotDate = json.optString("SpotDate");
    }

    public ExchangeRate(Currency sourceCurrency, Currency targetCurrency, double rate, String rateToken, String spotDate) {
        this.rate = rate;
        // Derived text, for example 0.72345678 becomes "0.723457"; the JSON constructor instead
        // keeps the server's text unchanged.
        origRate = getDisplayRate(rate);
        this.rateToken = rateToken;
        this.sourceCurrency = sourceCurrency;
        this.targetCurrency = targetCurrency;
        this.spotDate = spotDate;
    }

    public static String getDisplayRate(double rate) {
        // The pattern keeps at most six decimals and drops trailing zeros, so 1.5 gives "1.5" and
        // 2.0 gives "2"; the decimal separator follows the default locale.
        DecimalFormat rateFormat = new DecimalFormat("0.######");
        return rateFormat.format(rate);
    }

    /**
     * @return the rate as received, or as formatted with at most 6 decimal places
     */
    public String getOrigRate() {
        return origRate;
    }

    public double getRate() {
        return rate;
    }

    public String getRateToken() {
        return rateToken;
    }

    public Currency getSourceCurrency() {
        return sourceCurrency;
    }

    public String getSpotDate() {
        return spotDate;
    }

    public Currency getTargetCurrency() {
        return targetCurrency;
    }

    public void setOrigRate(String origRate) {
        this.origRate = origRate;
    }

    /**
     * Changes only the numeric value; origRate keeps its earlier text until setOrigRate is called.
     */
    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setRateToken(String rateToken) {
        this.rateToken = rateToken;
    }

    public void setSourceCurrency(Currency sourceCurrency) {
        this.sourceCurrency = sourceCurrency;
    }

    public void setTargetCurrency(Currency targetCurrency) {
        this.targetCurrency = targetCurrency;
    }
}
