package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

import com.fenletra.helix.services.dto.BaseHelixDto;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRates extends BaseHelixDto {

    /**
     * The exchange rates object
     */
    @SerializedName("exchangeRateCurrencies")
    public final List<SimpleExchangeRate> exchangeRates;

    /**
     * Constructor for list of currency exchanges
     *
     * @param exchangeRates the list of simple exchange rates
     */
    public ExchangeRates(List<SimpleExchangeRate> exchangeRates) {
        this.exchangeRates = exchangeRates;
    }

    /**
     * Constructor for a single currency exchange
     *
     * @param exchangeRate the simple exchange rate
     */
    public ExchangeRates(SimpleExchangeRate exchangeRate) {
        // The single rate is wrapped in a new mutable list.
        exchangeRates = new ArrayList<>();
        exchangeRates.add(exchangeRate);
    }

    /**
     * Get current exchange rates between two currency codes
     *
     * @param sourceCurrencyCode The source currency code (i.e AUD)
     * @param targetCurrencyCode The target currency code (i.e USD)
     * @return Returns a simple exchange rate object
     */
    public SimpleExchangeRate get(String sourceCurrencyCode, String targetCurrencyCode) {
        for (SimpleExchangeRate exchangeRate : exchangeRates) {
            // Exact, case-sensitive matching; a null argument throws. The first match in list
            // order is returned, or null when there is none.
            if ((sourceCurrencyCode.equals(exchangeRate.sourceCurrencyCode))
                    && (targetCurrencyCode.equals(exchangeRate.targetCurrencyCode))) {
                return exchangeRate;
            }
        }

        return null;
    }

    @Override
    public String toString() {
        String exchangeRateStrings = "";

        for (SimpleExchangeRate exchangeRate : exchangeRates) {
            // Each entry ends with a newline followed by a comma, so the output ends with ",]".
            exchangeRateStrings += exchangeRate.toString() + "\n,";
        }

        return "ExchangeRates[" + exchangeRateStrings + "]";
    }
}
