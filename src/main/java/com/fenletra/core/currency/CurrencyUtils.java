/*
 * Loads currency rows from a comma-separated asset into a lookup by currency code and a list of
 * codes whose currency reports TMC. loadDefaultCurrencies must run first: until then
 * findCurrencyForCurrencyCode returns null and getTMCCurrencies returns null. Each load builds
 * fresh collections locally and only then swaps them into the two fields.
 */
package com.fenletra.core.currency;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Handles the mapping of Currency to every class that uses currency
 */
public class CurrencyUtils {

    private static final String CURRENCY_FILENAME = "currencies.csv";

    private static final String ELEMENT_SEPARATOR = ",";

    /**
     * Map of currency code to corresponding currency.
     *
     */
    private Map<String, Currency> mCurrenciesByCurrencyCode;

    /**
     * List of currencies that have TMC turned on
     */
    private List<String> mTMCCurrencies;

    /**
     * Find currency for given currency code.
     *
     * @param currencyCode Currency code.
     */
    public Currency findCurrencyForCurrencyCode(String currencyCode) {
        // Null both before any load and for a code absent from the asset.
        Currency currency = null;
        if (mCurrenciesByCurrencyCode != null) {
            currency = mCurrenciesByCurrencyCode.get(currencyCode);
        }
        return currency;
    }

    /**
     * Get currency codes of TMC enabled currencies
     */
    public List<String> getTMCCurrencies() {
        // Returns the stored list itself, not a copy, so callers share it.
        return mTMCCurrencies;
    }

    /**
     * Load default currencies from currencies CSV asset.
     */
    public void loadDefaultCurrencies(Context context) throws IOException {
        Map<String, Currency> currencyByCurrencyCode = new HashMap<>();
        List<String> tmcCurrencies = new ArrayList<>();

        InputStreamReader isr = null;
        BufferedReader bfr = null;
        try {
            // If the asset cannot be opened, the IOException propagates and both fields keep their
            // previous values.
            isr = new InputStreamReader(context.getResources().getAssets().open(CURRENCY_FILENAME));
            bfr = new BufferedReader(isr);
            // Only accepted rows take an id, so with rows of 5, 4 and 6 fields the ids are 0 and
            // 1.
            int id = 0;
            try {
                List<Currency> currencies = new ArrayList<>();
                String line;
                while ((line = bfr.readLine()) != null) {
                    // Plain split with no quoting; trailing empty fields are dropped, so a row of
                    // five values followed by a comma still yields five components.
                    String[] components = line.split(ELEMENT_SEPARATOR);
                    Currency currency;
                    if (components.length == 5) {
                        currency = new Currency(id, components[0], components[1], components[2],
                                components[3], components[4], "");
                        id++;
                        currencies.add(currency);
                        // A repeated code replaces the earlier entry in the map, while the TMC
                        // list can then hold that code twice.
                        currencyByCurrencyCode.put(currency.getCurrencyCode(), currency);
                    } else if (components.length == 6) {
                        currency = new Currency(id, components[0], components[1], components[2],
                                components[3], components[4], components[5]);
                        id++;
                        currencies.add(currency);
                        currencyByCurrencyCode.put(currency.getCurrencyCode(), currency);
                    } else {
                        continue;
                    }
                    // Only keep a list of the TMC currencies
                    if (currency.hasTMC()) {
                        tmcCurrencies.add(currency.getCurrencyCode());
                    }
                }
            } catch (IOException ioex) {
                Timber.w(ioex, "Unable to build currency list");
            }

            mCurrenciesByCurrencyCode = Collections.unmodifiableMap(currencyByCurrencyCode);
            mTMCCurrencies = new ArrayList<>(tmcCurrencies);
        } finally {
            // Close failures are ignored so they cannot mask the load result.
            try {
                if (isr != null) {
                    isr.close();
                }
            } catch (IOException e) {
                // ignore
            }
            try {
                if (bfr != null) {
                    bfr.close();
                }
            } catch (IOException e) {
                // ignore
            }
        }

    }
}
