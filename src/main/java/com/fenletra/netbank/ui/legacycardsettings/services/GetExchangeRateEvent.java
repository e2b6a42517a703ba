/*
 * Event for an exchange-rate response: besides the request name, JSON and extras kept by the base
 * event, it builds an ExchangeRate from the same JSON when created, resolving currency codes with
 * the supplied lookup.
 */
package com.fenletra.netbank.ui.legacycardsettings.services;

import android.os.Bundle;

import com.fenletra.core.currency.CurrencyUtils;
import com.fenletra.netbank.events.GenericEvent;

import org.json.JSONObject;

public class GetExchangeRateEvent extends GenericEvent {
    private ExchangeRate exchangeRate;

    public GetExchangeRateEvent(String requestName, JSONObject json, Bundle requestExtras, CurrencyUtils currencyUtils) {
        super(requestName, json, requestExtras);
        this.exchangeRate = new ExchangeRate(json,currencyUtils);
    }

    public ExchangeRate getExchangeRate() {
        return exchangeRate;
    }

}
