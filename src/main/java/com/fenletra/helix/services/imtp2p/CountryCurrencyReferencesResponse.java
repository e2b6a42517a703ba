package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

import com.fenletra.helix.services.dto.BaseHelixDto;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the parent object of the response from the GET Country/Currency References Service.
 */
public class CountryCurrencyReferencesResponse extends BaseHelixDto {

    /**
     * US Dollars
     */
    private static final String USD_CURRENCY_CODE = "USD";

    /**
     * Key for the currencies
     */
    @SerializedName("countryCurrencies")
    public final List<CountryCurrencyReference> currencyReferences;

    /**
     * The list is stored as given; every helper below iterates it and fails if it is null.
     */
    public CountryCurrencyReferencesResponse(List<CountryCurrencyReference> currencyReferences) {
        this.currencyReferences = currencyReferences;
    }

    /**
     * @return list of currency codes
     */
    public List<String> getCurrencyCodes() {
        // Codes come out in the same order as the references, with duplicates kept.
        List<String> currencyCodes = new ArrayList<>();
        for (CountryCurrencyReference currencyRef : currencyReferences) {
            currencyCodes.add(currencyRef.currencyCode);
        }
        return currencyCodes;
    }

    /**
     * @return list of currency display values
     */
    public List<String> getCurrencyDisplayNames() {
        List<String> currencyNames = new ArrayList<>();
        for (CountryCurrencyReference currencyRef : currencyReferences) {
            currencyNames.add(currencyRef.currencyDisplayName);
        }
        return currencyNames;
    }

    /**
     * @param currencyCode the currency code to search by
     * @return the CountryCurrencyRef object matching the search
     */
    public CountryCurrencyReference getCurrencyReference(String currencyCode) {
        // Case-insensitive, so "usd" matches "USD". A null currencyCode on an entry throws.
        // Returns null when nothing matches.
        for (CountryCurrencyReference currencyRef : currencyReferences) {
            if (currencyRef.currencyCode.equalsIgnoreCase(currencyCode)) {
                return currencyRef;
            }
        }
        return null;
    }

    /**
     * The default currency is derived from checking for the following criteria in this order:
     * 1. The default flag is set to true in any of the CountryCurrencyReference entries
     * 2. The currency code is for US Dollars
     * 3. The CountryCurrencyReference entry with the lowest positive rank
     * 4. The first CountryCurrencyReference entry
     *
     * @return the default country currency
     */
    public CountryCurrencyReference getDefaultCountryCurrency() {
        CountryCurrencyReference defaultRef = null;
        CountryCurrencyReference usDollarsRef = null;
        CountryCurrencyReference topRankedRef = null;

        // One pass finds all candidates. A default-flagged entry stops the loop at once. Only the
        // last USD entry is kept. The smallest positive rank wins, and the earlier entry wins a
        // tie.
        for (CountryCurrencyReference ccRef : currencyReferences) {

            if (ccRef.defaultFlag) {
                defaultRef = ccRef;
                break;
            } else if (USD_CURRENCY_CODE.equalsIgnoreCase(ccRef.currencyCode)) {
                usDollarsRef = ccRef;
            } else if (ccRef.rank > 0 && (topRankedRef == null || ccRef.rank < topRankedRef.rank)) {
                topRankedRef = ccRef;
            }
        }

        if (defaultRef != null) {
            return defaultRef;
        } else if (usDollarsRef != null) {
            return usDollarsRef;
        } else if (topRankedRef != null) {
            return topRankedRef;
        }

        // resort to the first entry in the list, or no default when the list is empty
        return currencyReferences.isEmpty() ? null : currencyReferences.get(0);
    }

    @Override
    public String toString() {
        // Only the initial capacity is given here; the builder grows as needed.
        StringBuilder sb = new StringBuilder(currencyReferences.size());
        for (CountryCurrencyReference ref : currencyReferences) {
            sb.append(ref.toString()).append("\n");
        }
        return sb.toString();
    }
}
