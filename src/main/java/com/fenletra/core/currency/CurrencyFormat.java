package com.fenletra.core.currency;

import android.icu.text.CompactDecimalFormat;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats amounts in a currency from CurrencyUtils: symbol (a null currency is Australian dollars, "$"),
 * grouping and the currency's number of decimal places, e.g. "-$1,234.56", "¥1,235".
 */
public final class CurrencyFormat {

    private static final String AUD_SYMBOL = "$";
    private static final int DEFAULT_DECIMAL_PLACES = 2;
    private static final String NEGATIVE_SYMBOL = "-";

    private CurrencyFormat() {}

    public static String formatCurrency(Currency currency, double amount) {
        String symbol = currency == null ? AUD_SYMBOL : currency.getCurrencySymbol();
        String number = numberFormat(currency).format(Math.abs(amount));
        return (amount < 0 ? NEGATIVE_SYMBOL : "") + symbol + number;
    }

    public static String formatCurrencyWithoutSymbols(Currency currency, double amount) {
        return numberFormat(currency).format(amount);
    }

    /**
     * Amount text as typed or shown (grouping commas and a "$" allowed); text that is not a number is
     * returned as it is.
     */
    public static String formatCurrencyWithoutSymbols(Currency currency, String amount) {
        try {
            return formatCurrencyWithoutSymbols(currency, Double.parseDouble(amount.replace(",", "").replace(AUD_SYMBOL, "").trim()));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /** Dollars in the short compact style, e.g. "$950", "$1.2K", "-$3.4M". */
    public static String formatCurrencyToShortCompactStyle(double amount) {
        CompactDecimalFormat format = CompactDecimalFormat.getInstance(Locale.US, CompactDecimalFormat.CompactStyle.SHORT);
        format.setMaximumFractionDigits(1);
        return (amount < 0 ? NEGATIVE_SYMBOL : "") + AUD_SYMBOL + format.format(Math.abs(amount));
    }

    /**
     * The amount text formatted in the currency of that code; an unknown code keeps the code in front of the
     * number, and text that is not a number is returned as it is.
     */
    public static String formatCurrencyWithCode(CurrencyUtils currencyUtils, String currencyCode, String value) {
        double amount;
        try {
            amount = Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            return value;
        }
        Currency currency = currencyUtils.findCurrencyForCurrencyCode(currencyCode);
        if (currency == null) {
            return currencyCode + " " + numberFormat(null).format(amount);
        }
        return formatCurrency(currency, amount);
    }

    private static DecimalFormat numberFormat(Currency currency) {
        int decimalPlaces = currency == null || currency.getNumberOfDecimalPlaces() < 0
                ? DEFAULT_DECIMAL_PLACES : currency.getNumberOfDecimalPlaces();
        DecimalFormat format = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));
        format.setMinimumFractionDigits(decimalPlaces);
        format.setMaximumFractionDigits(decimalPlaces);
        return format;
    }
}
