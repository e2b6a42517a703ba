package com.fenletra.netbank.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;

import timber.log.Timber;

/**
 * Collection of utilities for formatting values.
 */

public class FormatUtil {
    /**
     * These formats are shared statics. DecimalFormat is not thread safe, so the methods that use
     * them are expected to be called from one thread.
     */
    private static DecimalFormat df = new DecimalFormat("0.##");
    private static DecimalFormat df_decimal_comma_2_digits = new DecimalFormat("###,###.##");
    private static DecimalFormat df_integer_comma;
    private static DecimalFormat df_decimal_comma;

    private final static String EMAIL_SEPARATOR = "@";

    static {
        // Min and max of 2 both set forces exactly two decimals. For example 1234.5 becomes
        // "1,234.50" and 1234 becomes "1,234.00".
        df_decimal_comma_2_digits.setMaximumFractionDigits(2);
        df_decimal_comma_2_digits.setMinimumFractionDigits(2);

        df_integer_comma = new DecimalFormat("#,###");
        df_decimal_comma = new DecimalFormat("#,###.##");
    }

    /**
     * Formats the given decimal string in format '0.##'.
     *
     * @param decimal decimal as a string
     * @return formatted decimal, the input itself if it is empty, or 0 if it cannot be parsed
     */
    public static String formatDecimal(String decimal) {
        // Null or empty input is returned as is. Text that is not a number gives "0". For example
        // "3.14159" gives "3.14" and "2.50" gives "2.5".
        if (TextUtils.isEmpty(decimal)) {
            return decimal;
        } else {
            try {
                double temp = Double.parseDouble(decimal);
                return df.format(temp);
            } catch (NumberFormatException e) {
                Timber.e(e);
                return df.format(0.0);
            }
        }
    }

    /**
     * Format the given value with comma.
     *
     * @param value double value, formatted as '#,###.##'
     * @return {@link String} formatted double.
     */
    public static String formatDecimalWithComma(double value) {
        return df_decimal_comma.format(value);
    }

    /**
     * Format the given value with comma and exactly 2 fraction digits.
     *
     * @param value double value, formatted as '###,###.##' with 2 fraction digits
     * @return {@link String} formatted double.
     */
    public static String formatDecimalWithCommaAnd2Digits(double value) {
        return df_decimal_comma_2_digits.format(value);
    }

    /**
     * Format the given value with comma.
     *
     * @param value int value, formatted as '#,###'
     * @return {@link String} formatted integer.
     */
    public static String formatIntegerWithComma(int value) {
        return df_integer_comma.format(value);
    }

    /**
     * Masks the local part of the e-mail address in the given text, keeping its first two
     * and last characters. The address must be followed by a space.
     *
     * @param email text containing an e-mail address
     * @return the text with the e-mail address masked
     */
    public static String formatStringWithEmailAddressSecurely(String email) {

        String maskedEmailName = null;

        // This needs an '@' and a space somewhere after it. With no such space the index is -1 and
        // substring throws. The address is the run of text between the previous space and that
        // following space.
        int lastWhiteSpacePos = email.indexOf(' ', email.indexOf(EMAIL_SEPARATOR));
        int lastKeyWhiteSpacePos = email.substring(0, lastWhiteSpacePos).lastIndexOf(' ') + 1;

        String emailName = email.substring(lastKeyWhiteSpacePos, lastWhiteSpacePos);
        String maskedEmailPrefix = email.substring(0, lastKeyWhiteSpacePos);
        String maskedEmailPostfix = email.substring(lastWhiteSpacePos);

        String[] eachEmailPart = emailName.split(EMAIL_SEPARATOR);

        String preFix = eachEmailPart[0];
        int preLength = preFix.length();

        // Local parts of three characters or fewer are left as they are. Longer ones keep two
        // leading and one trailing character. For example "johnsmith" (9) becomes "jo******h",
        // which is 2 + 6 + 1 characters.
        if (preLength > 3) {
            preFix = preFix.substring(0, 2) + new String(new char[preLength - 3])
                    .replace("\0", "*") +
                    preFix.substring(preFix.length() - 1);
        }

        // Only the first part after '@' is kept. If the address has a second '@', the text after
        // it is dropped.
        maskedEmailName = maskedEmailPrefix + preFix + EMAIL_SEPARATOR + eachEmailPart[1] + maskedEmailPostfix;

        return maskedEmailName;
    }

    /**
     * Removes the special characters like "$" and "+" from the given string.
     *
     * @param value value which is string has currency format and contains special character like "$" and "+"
     * @return string after removing special character like "$" and "+"
     */
    public static String removeSpecialCharactersFromCurrency(String value) {
        if (value == null) {
            return null;
        }
        // Removes only commas that sit between two digits, along with every '$' and '+'. For
        // example "+$1,234.50" gives "1234.50". A minus sign and spaces are kept.
        return value.replaceAll("(?<=\\d),(?=\\d)|\\$|\\+","");
    }
}
