/*
 * Converts amounts, dates and percentages into display and accessibility text, and parses
 * bank-style balance strings (with "$", commas and " CR"/" DR" suffixes) back into numbers. Every
 * member is static and the constructor is private, so all callers share the formatter fields. The
 * string currency helpers build on one another: formatCurrency(String) turns a " DR" suffix into a
 * leading minus, and the content-description methods then spell that minus out as a word. Two
 * Android listeners keep an amount field to at most two decimals while typing, then pad it to
 * exactly two when focus leaves.
 */
package com.fenletra.netbank.business;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

public class Format {

    public static final SimpleDateFormat RECEIPT_DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy h:mm:ss a", Locale.getDefault());
    public static final SimpleDateFormat RECEIPT_DATE_FORMAT_TMC = new SimpleDateFormat("dd/MM/yyyy h:mm:ssa", Locale.getDefault());
    /**
     * Pinned to Locale.US, unlike the neighbouring receipt formats, so its digits do not follow
     * the device locale.
     */
    public static final SimpleDateFormat RECEIPT_DATE_NO_TIME_FORMAT = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    public static final SimpleDateFormat RECEIPT_DATE_MONTH_NAME_NO_TIME_FORMAT = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    private static final String NEGATIVE_SYMBOL = "-";
    private static final String NETBANK_TIMEZONE = "Australia/Sydney";
    /**
     * Indexed by the last digit of the day; slot 0 also serves the whole 11–19 range in
     * getOrdinalDay.
     */
    private static final String[] DAY_SUFFIX = {"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};
    private static final DecimalFormat DF_INTEGER_COMMA = new DecimalFormat("#,###");
    /**
     * Shows at most two decimals and drops trailing zeros, e.g. 1234.5 gives "1,234.5"; separators
     * come from the device's default locale.
     */
    private static final DecimalFormat DF_DECIMAL_COMMA = new DecimalFormat("#,###.##");
    private static final DecimalFormat CURRENCY_FORMAT = (DecimalFormat) NumberFormat.getCurrencyInstance(Locale.US);
    private static final DecimalFormat CURRENCY_FORMAT_THREE_DECIMALS = (DecimalFormat) NumberFormat.getCurrencyInstance(Locale.US);
    private static final DecimalFormat CURRENCY_FORMAT_NO_DECIMALS = (DecimalFormat) NumberFormat.getCurrencyInstance(Locale.US);
    private static final NumberFormat FOREIGN_EXCHANGE_RATE_FORMAT = NumberFormat.getNumberInstance();
    private static final NumberFormat CURRENCY_CONVERSION_RATE_FORMAT = NumberFormat.getNumberInstance();

    static {
        // Caps rounding at two fraction digits, e.g. 1234.567 gives "$1,234.57".
        CURRENCY_FORMAT.setMaximumFractionDigits(2);
        CURRENCY_FORMAT_THREE_DECIMALS.setMinimumFractionDigits(4);
        // Lowering the maximum below the current minimum pulls the minimum down too, so this
        // format ends up with exactly three fraction digits, e.g. 1.5 gives "$1.500".
        CURRENCY_FORMAT_THREE_DECIMALS.setMaximumFractionDigits(3);
        CURRENCY_FORMAT_NO_DECIMALS.setMaximumFractionDigits(0);

        FOREIGN_EXCHANGE_RATE_FORMAT.setGroupingUsed(true);
        // Exactly four decimals with grouping, e.g. 1234.5 gives "1,234.5000" in an English
        // locale.
        FOREIGN_EXCHANGE_RATE_FORMAT.setMinimumFractionDigits(4);
        FOREIGN_EXCHANGE_RATE_FORMAT.setMaximumFractionDigits(4);

        CURRENCY_CONVERSION_RATE_FORMAT.setGroupingUsed(true);
        CURRENCY_CONVERSION_RATE_FORMAT.setMinimumFractionDigits(2);
        CURRENCY_CONVERSION_RATE_FORMAT.setMaximumFractionDigits(2);
    }

    public static String formatCurrency(double amount) {
        return CURRENCY_FORMAT.format(amount);
    }

    /**
     * A CR/DR suffix is normalised first, so "$5.00 DR" becomes "-$5.00" and then "minus$5.00";
     * every hyphen is replaced, not just the leading one. Null comes back from formatCurrency
     * unchanged and then fails on startsWith, so callers must pass non-null text.
     */
    public static String formatCurrencyForContentDescription(String formattedAmount) {
        // e.g. input: -$1,234.56
        // e.g. output: minus$1,234.56
        formattedAmount = formatCurrency(formattedAmount);
        if(formattedAmount.startsWith(NEGATIVE_SYMBOL)) {
            formattedAmount = formattedAmount.replaceAll(NEGATIVE_SYMBOL, "minus");
        }
        return formattedAmount;
    }

    /**
     * Null or empty input is returned as is; " CR" is just removed, while " DR" is removed and a
     * minus is prefixed, e.g. "$12.00 DR" gives "-$12.00".
     */
    public static String formatCurrency(String currencyString) {
        if (currencyString != null && currencyString.length() > 0) {
            if (currencyString.contains(" CR")) {
                currencyString = currencyString.replace(" CR", "");
            }

            if (currencyString.contains(" DR")) {
                currencyString = currencyString.replace(" DR", "");
                currencyString = NEGATIVE_SYMBOL + currencyString;
            }
        }

        return currencyString;
    }

    public static String formatCurrencyForContentDescription(double amount) {
        return formatCurrencyForContentDescription(amount, true);
    }

    /**
     * @return E.g. for an amount of $123,456,789.12, returns '$123,456,789.12' when
     * includeDecimals == true, and '$123,456,789' when includeDecimals == false
     * For negative amounts, formatted as 'minus $x.xx'
     */
    private static String formatCurrencyForContentDescription(double amount, boolean includeDecimals) {
        String formattedCurrency;
        if (includeDecimals) {
            formattedCurrency = Format.formatCurrency(amount);
        } else {
            formattedCurrency = formatCurrencyNoDecimals(amount);
        }

        if (formattedCurrency.startsWith(NEGATIVE_SYMBOL)) {
            // Unlike the String overload, a space follows the word here.
            formattedCurrency = formattedCurrency.replaceAll(NEGATIVE_SYMBOL, "minus ");
        }

        return formattedCurrency;
    }

    private Format() {
        // Don't allow instantiation of this class.
    }

    /**
     * @return E.g. for an amount of $123,456,789.12, returns '$123,456,789'.
     * For negative amounts, formatted as 'minus $x'
     */
    public static String formatCurrencyForContentDescriptionNoDecimals(double amount) {
        return formatCurrencyForContentDescription(amount, false);
    }

    public static String formatCurrencyNoDecimals(double amount) {
        // Values strictly between -1 and 0 are forced to zero before rounding to whole dollars, so
        // -0.6 prints "$0" rather than a negative figure.
        if(amount > -1 && amount < 0) {
            amount = 0;
        }
        return CURRENCY_FORMAT_NO_DECIMALS.format(amount);
    }

    public static String formatCurrencyThreeDecimals(double amount) {
        return CURRENCY_FORMAT_THREE_DECIMALS.format(amount);
    }

    public static String formatDateTextMedium(Date date) {
        if (date == null) {
            return null;
        }

        // show the movement date in format -> 20th November 2009
        Calendar c = Calendar.getInstance();
        // The calendar uses the device's default time zone, not getNetbankTimeZone, while the
        // month name is always English via Locale.UK; day 22 of March gives "22nd March" followed
        // by the year.
        c.setTime(date);
        return getOrdinalDay(c.get(Calendar.DAY_OF_MONTH)) + " "
                + c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.UK) + " " + c.get(Calendar.YEAR);
    }

    public static String formatDecimalWithComma(double d) {
        return DF_DECIMAL_COMMA.format(d);
    }

    public static String formatIntegerWithComma(int i) {
        return DF_INTEGER_COMMA.format(i);
    }

    public static String formatLongWithComma(long l) {
        return DF_INTEGER_COMMA.format(l);
    }

    public static String formatPercentage(String percentString) {
        String percentage;
        try {
            percentString = percentString.substring(0, percentString.length() - 1);
            // Drops the last character (expected to be "%") and reprints the number right-aligned
            // in six characters with two decimals, e.g. "5.5%" gives "  5.50%"; null, empty or
            // non-numeric input throws inside the try and yields "N/A".
            percentage = String.format("%6.2f%%", Float.valueOf(percentString));
        } catch (Exception e) {
            percentage = "N/A";
        }

        return percentage;
    }

    public static BigDecimal getBalanceValue(String currencyString) {
        // Null, "0" and unparseable text all return BigDecimal.ZERO; only parse failures are
        // logged.
        if (currencyString != null && !currencyString.equals("0")) {
            try {
                currencyString = currencyString.replace("$", "").trim();
                // Only "$" and commas are removed, so a " CR" or " DR" suffix makes the
                // constructor throw and the result is zero.
                BigDecimal balance = new BigDecimal(currencyString.replaceAll(",", ""));
                // US symbols fix the decimal separator as ".", so the string re-parsed below is
                // valid whatever the device locale; rounding is half-even, e.g. "$2.345" gives
                // 2.34 and "$1,234.5" gives 1234.50 with scale 2.
                DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                df.setMinimumFractionDigits(2);
                df.setMaximumFractionDigits(2);
                String balanceString = df.format(balance);
                return new BigDecimal(balanceString);
            } catch (Exception e) {
                Timber.e(e);
                return BigDecimal.ZERO;
            }
        }
        return BigDecimal.ZERO;
    }

    public static float getCurrencyValue(String currencyString) {
        final float FLOAT = 0F;

        if (currencyString == null) {
            return FLOAT;
        }

        boolean isDebit = false;

        if (currencyString.length() > 0) {
            if (currencyString.contains(" CR")) {
                currencyString = currencyString.replace(" CR", "");
            }

            if (currencyString.contains(" DR")) {
                isDebit = true;
                currencyString = currencyString.replace(" DR", "");
            }
        }

        // The sign comes from either a " DR" suffix or a leading minus, e.g. "$1,234.56 DR" gives
        // -1234.56 and "-$5" gives -5.0.
        if (currencyString.startsWith(NEGATIVE_SYMBOL)) {
            isDebit = true;
        }

        // The minus is stripped here as well, and is put back below for debits; text left with no
        // digits, such as "", makes parseFloat throw NumberFormatException.
        currencyString = currencyString.replaceAll("[^\\d.]+", "");

        if (isDebit) {
            return Float.parseFloat(NEGATIVE_SYMBOL + currencyString);
        } else {
            return Float.parseFloat(currencyString);
        }
    }

    /**
     * Parse a string containing digits, and return it as a double. For example:
     * <ul>
     *   <li>"123" returns 123.0.</li>
     *   <li>"12.3" returns 12.3.</li>
     *   <li>"3.b" returns 3.0.</li>
     *   <li>"" returns 0.0.</li>
     *   <li>null returns 0.0.</li>
     * </ul>
     */
    public static double getDigitOnlyValue(String value) {
        if (value == null) {
            return 0;
        }
        // A minus sign is also stripped, so "-5" gives 5.0; text with two dots such as "1.2.3"
        // survives the filter and makes parseDouble throw.
        value = value.replaceAll("[^\\d.]+", "");
        if (TextUtils.isEmpty(value)) {
            return 0;
        } else {
            return Double.parseDouble(value);
        }
    }

    public static TimeZone getNetbankTimeZone() {
        return TimeZone.getTimeZone(Format.NETBANK_TIMEZONE);
    }

    public static String getOrdinalDay(int dayOfMonth) { // e.g. 1 in, 1st out
        // Keeps the last two digits so the teens are caught for any value: 112 gives "112th",
        // while 22 uses index 2 and gives "22nd"; a negative argument gives a negative index and
        // throws.
        int ones = dayOfMonth % 100;
        if (ones > 10 && ones < 20) { // e.g. 11th
            return String.valueOf(dayOfMonth) + DAY_SUFFIX[0];
        } else { // e.g. 23rd
            return String.valueOf(dayOfMonth) + DAY_SUFFIX[ones % 10];
        }

    }

    /**
     * A single shared instance that holds no state of its own, so it can be attached to several
     * fields.
     */
    public static final TextWatcher AMOUNT_TEXT_WATCHER = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //unused
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //unused
        }

        @Override
        public void afterTextChanged(Editable textBoxString) {
            if (textBoxString != null && textBoxString.length() > 0) {

                if (textBoxString.toString().equals(".")) {
                    // A lone "." becomes "0."; the insert fires this watcher again, and "0."
                    // parses with scale 0, so nothing more happens.
                    textBoxString.insert(0, "0");
                } else {
                    try {
                        BigDecimal amount = new BigDecimal(textBoxString.toString());
                        if (amount.scale() > 2) {
                            // Removes the last character when there are more than two decimals;
                            // each deletion fires the watcher again, so a pasted "1.23456" is
                            // trimmed one character per pass down to "1.23".
                            textBoxString.delete(textBoxString.length() - 1, textBoxString.length());
                        }
                    } catch (NumberFormatException nfe) {
                        // Text BigDecimal cannot parse, such as a lone "-", is logged and left
                        // unchanged.
                        Timber.i(nfe, "Can't format amount (" + textBoxString.toString() + ")");
                    }
                }
            }
        }
    };

    public static final View.OnFocusChangeListener AMOUNT_FOCUS_CHANGE_LISTENER = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (!hasFocus) {
                // The listener must only be set on a TextView; any other view makes this cast
                // throw ClassCastException.
                TextView amountTextBox = (TextView) view;
                String textBoxString = amountTextBox.getText().toString();
                if (textBoxString.length() > 0) {
                    try {
                        BigDecimal amount = new BigDecimal(textBoxString);
                        // Only widens the scale, so setScale(2) needs no rounding mode: "12"
                        // becomes "12.00" and "-3.5" becomes "-3.50" with the description
                        // "minus3.50"; amounts that already have two or more decimals keep their
                        // text and content description.
                        if (amount.scale() < 2) {// pad to two decimal places
                            amount = amount.setScale(2);
                            // If AMOUNT_TEXT_WATCHER is attached, this setText fires it, but a
                            // scale of 2 means it trims nothing.
                            amountTextBox.setText(formatCurrency(amount.toString()));
                            amountTextBox.setContentDescription(formatCurrencyForContentDescription(amount.toString()));
                        }
                    } catch (NumberFormatException nfe) {
                        Timber.i(nfe, "Can't format amount (" + textBoxString + ")");
                    }
                }
            }
        }
    };
}
