package com.fenletra.core.currency;

import android.content.Context;

import java.util.Locale;

/**
 * A currency read from a row of the currencies.csv asset by CurrencyUtils: code, name, travel money card
 * name, service flags, number of decimal places and, on six-field rows, the symbol ("" otherwise).
 */
public class Currency {

    /** Which of the currency's names to show. */
    public enum NameType {
        /** The travel money card name, or the plain name when the currency has none. */
        TMC
    }

    private static final String FLAG_DRAWABLE_PREFIX = "flag_";

    private final int mId;
    private final String mCurrencyCode;
    private final String mName;
    private final String mTmcName;
    private final String mServices;
    private final int mNumberOfDecimalPlaces;
    private final String mCurrencySymbol;

    public Currency(int id, String currencyCode, String name, String tmcName, String services,
                    String numberOfDecimalPlaces, String currencySymbol) {
        mId = id;
        mCurrencyCode = currencyCode.trim();
        mName = name.trim();
        mTmcName = tmcName.trim();
        mServices = services.trim();
        mNumberOfDecimalPlaces = parseDecimalPlaces(numberOfDecimalPlaces);
        mCurrencySymbol = currencySymbol.trim();
    }

    // A field that is not a number gives -1; callers check for a negative count.
    private static int parseDecimalPlaces(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    public String getName(NameType nameType) {
        if (nameType == NameType.TMC && !mTmcName.isEmpty()) {
            return mTmcName;
        }
        return mName;
    }

    public int getNumberOfDecimalPlaces() {
        return mNumberOfDecimalPlaces;
    }

    public String getCurrencySymbol() {
        return mCurrencySymbol;
    }

    /** Service flags: B = buy, S = sell, T = travel money card, I = IMT. */
    public boolean hasTMC() {
        return mServices.contains("T");
    }

    /**
     * The flag drawable of the currency (flag_aud, flag_usd, ...); 0 when the app has none for it.
     */
    public int getTravelMoneyCardResource(Context context) {
        return context.getResources().getIdentifier(
                FLAG_DRAWABLE_PREFIX + mCurrencyCode.toLowerCase(Locale.US), "drawable", context.getPackageName());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Currency)) {
            return false;
        }
        return mCurrencyCode.equals(((Currency) o).mCurrencyCode);
    }

    @Override
    public int hashCode() {
        return mCurrencyCode.hashCode();
    }
}
