package com.fenletra.netbank.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import timber.log.Timber;

/**
 * Utility class to help with strings
 */
public class StringUtils {

    /**
     * The empty String {@code ""}.
     */
    public static final String EMPTY = "";

    /**
     * <p>
     * Capitalizes the first character of each whitespace-separated word of the specified String.
     * </p>
     *
     * <p>
     * To lower-case the rest of each word as well, use {@link #capitalizeFully(String)} instead.
     * </p>
     *
     * @param str The string to capitalize.
     * @return capitalized version of the specified String.
     */
    public static String capitalize(String str) {
        return capitalize(str, null);
    }

    /**
     * <p>
     * Capitalizes the first character of each word of this particular string. This differs
     * from {@link #capitalize(String)} in that it lower-cases the string first, e.g. HELLO into Hello.
     * </p>
     *
     * @param str The string to capitalize.
     * @return capitalized version of the specified String.
     */
    public static String capitalizeFully(String str) {
        return capitalizeFully(str, null);
    }

    /**
     * Checks if a string is null, empty or whitespace
     *
     * @param str the string to check
     * @return true if the string is either null, empty or whitespace
     */
    public static boolean isBlank(String str) {

        return str == null || str.trim().length() == 0;
    }

    /**
     * Checks if a string is not null, empty and not whitespace
     *
     * @param str the string to check
     * @return true if the string is not null, empty or whitespace
     */
    public static boolean isNotBlank(String str) {

        return !StringUtils.isBlank(str);
    }

    /**
     * <p>
     * Joins the elements of the provided array into a single String,
     * with the separator between the elements.
     * </p>
     *
     * <p>
     * No delimiter is added before or after the list.
     * Null elements are written as "null".
     * <p/>
     * <p/>
     * StringUtils.join(*, null) = "null"<br>
     * StringUtils.join(*, []) = " "<br>
     * StringUtils.join("--", ["a", "b", "c"]) = "a--b--c"<br>
     * StringUtils.join("", ["a", "b", "c"]) = "abc"<br>
     * </p>
     *
     * @param separator the separator character to use
     * @param array     the array of strings to join together, may be null
     * @return the joined string.
     */
    public static String join(CharSequence separator, String array[]) {
        if (array == null) {
            return "null";
        }
        StringBuilder buffer = new StringBuilder();
        // The loop's exit is the index check, so max must be at least 0; an empty array returns a
        // single space.
        int max = array.length - 1;
        if (max == -1) {
            return " ";
        }
        for (int i = 0; ; i++) {
            buffer.append(String.valueOf(array[i]));
            if (i == max) {
                return buffer.toString();
            } else {
                buffer.append(separator);
            }
        }
    }

    /**
     * <p>
     * Capitalizes the first character of the string. If the delimiters apply
     * during capitalisation, the character immediately after this is capitalised.
     * Without delimiters, words after whitespace will be capitalised.
     * </p>
     * Examples:<br>
     * StringUtils.capitalize(null, *) = null<br>
     * StringUtils.capitalize("", *) = ""<br>
     * StringUtils.capitalize("i am a boy", null) = "I Am A Boy"<br>
     * StringUtils.capitalize("i@am@a@boy", ['@',' ']) = "I@Am@A@Boy"<br>
     * StringUtils.capitalize("i ate pancakes", [' ','@']) = "I Ate Pancakes"<br>
     * StringUtils.capitalize("I AM A BOY", [' ']) = "I AM A BOY"<br>
     * StringUtils.capitalize("i am a boy", []) = "I am a boy"<br>
     *
     * @param str       the string to capitalize, may be null
     * @param delimiter the delimiters where the character immediately after the delimiters
     *                  will be capitalized i.e. words after the delimiter; null means whitespace
     * @return the capitalized string equivalent, {@code null} if null String input
     */
    public static String capitalize(String str, char[] delimiter) {
        if (str == null || str.length() == 0) {
            return str;
        }

        int strLen = str.length();
        StringBuilder buffer = new StringBuilder(strLen);
        boolean capitalizeNext = true;
        int delimiterLen = (delimiter != null ? delimiter.length : 0);

        // Each delimiter is copied unchanged and marks the next non-delimiter character for title
        // case. With an empty delimiter array only the first character is changed.
        for (int i = 0; i < strLen; i++) {
            char ch = str.charAt(i);
            boolean isDelimiter = false;
            if (delimiter == null) {
                // no delimiters given, so whitespace separates the words
                isDelimiter = Character.isWhitespace(ch);
            } else {
                for (int j = 0; j < delimiterLen; j++) {
                    if (ch == delimiter[j]) {
                        isDelimiter = true;
                        break;
                    }
                }
            }
            if (isDelimiter) {
                buffer.append(ch);
                capitalizeNext = true;
            } else if (capitalizeNext) {
                buffer.append(Character.toTitleCase(ch));
                capitalizeNext = false;
            } else {
                buffer.append(ch);
            }
        }
        return buffer.toString();
    }

    public static String capitalizeFully(String str, char[] delimiters) {
        if (str == null || str.length() == 0) {
            return str;
        }
        // Lower-cases with the default locale before capitalising, so output can vary by device
        // locale.
        str = str.toLowerCase(Locale.getDefault());
        return StringUtils.capitalize(str, delimiters);
    }

    /**
     * Checks if a CharSequence is not null, empty and not whitespace
     *
     * @param cs the string to check
     * @return true if the string is not null, empty and not whitespace
     */
    public static boolean isNotBlank(CharSequence cs) {

        return !isBlank(cs);
    }

    /**
     * Checks if a CharSequence is null, empty or whitespace
     *
     * @param cs the string to check
     * @return true if the string is either null, empty or whitespace
     */
    public static boolean isBlank(CharSequence cs) {

        return cs == null || isBlank(cs.toString());
    }

    /**
     * Tokens are appended with their toString, so null tokens appear as "null"; a null Iterable
     * throws.
     */
    public static String join(CharSequence separator, Iterable tokens) {
        StringBuilder sb = new StringBuilder();
        boolean firstTime = true;
        for (Object token : tokens) {
            if (firstTime) {
                firstTime = false;
            } else {
                sb.append(separator);
            }
            sb.append(token);
        }
        return sb.toString();
    }

    /**
     * Compare semantic version strings
     *
     * @param appVersion1 - current version
     * @param appVersion2 - compare to version
     * @return -1 if appVersion1 is lower than appVersion2, 0 if equal, 1 if higher.
     */
    public static int appVersionCompare(String appVersion1, String appVersion2) throws NullPointerException, NumberFormatException {
        // Missing parts count as 0, so "1.2" equals "1.2.0" and "1.10" is higher than "1.9". Parts
        // that are not numbers throw NumberFormatException.
        String[] splitV1 = appVersion1.split("\\.");
        String[] splitV2 = appVersion2.split("\\.");
        int length = Math.max(splitV1.length, splitV2.length);

        for (int index = 0; index < length; ++index) {
            int v1 = index < splitV1.length ? Integer.parseInt(splitV1[index]) : 0;
            int v2 = index < splitV2.length ? Integer.parseInt(splitV2[index]) : 0;
            if (v1 < v2) {
                return -1;
            } else if (v1 > v2) {
                return 1;
            }
        }

        return 0;
    }

    /**
     * Set colour of a text in a textview element
     *
     * @param textView    textview element
     * @param fullString  full string
     * @param matchString string for which need to set colour
     * @param colour      colour you want to set
     */
    public static void setColor(TextView textView, String fullString, String matchString, int colour) {
        textView.setText(fullString, TextView.BufferType.SPANNABLE);
        Spannable str = (Spannable) textView.getText();
        // matchString must occur in fullString; indexOf returns -1 otherwise and setSpan throws on
        // the negative start.
        int i = fullString.indexOf(matchString);
        str.setSpan(new ForegroundColorSpan(colour), i, i + matchString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    /**
     * Highlighting words in bold to indicate search text matches
     *
     * @param str       string
     * @param highlight highlight string
     * @return Spannable string
     */
    public static SpannableString getHighlightedText(String str, String highlight) {
        SpannableString ss = new SpannableString(str);
        // Only the first match is bolded.
        int start = str.indexOf(highlight);
        if (start > -1) {
            ss.setSpan(new StyleSpan(Typeface.BOLD), start, start + highlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * Increasing views font size
     *
     * @param string   string
     * @param startPos start position
     * @param endPos   end position
     * @return spannable string
     */
    public static SpannableString increaseFontSize(String string, float fontSizeProportionalIncrease, int startPos, int endPos) {
        SpannableString ss = new SpannableString(string);
        ss.setSpan(new RelativeSizeSpan(fontSizeProportionalIncrease), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Highlight some portion of the string in bold
     *
     * @param string   string
     * @param startPos start position of the substring that needs to be in bold font
     * @param endPos   end position of the substring that needs to be in bold font
     * @return spannable character sequence
     */
    public static SpannableString makeBoldWordsInString(String string, int startPos, int endPos) {
        SpannableString ss = new SpannableString(string);
        StyleSpan s = new StyleSpan(Typeface.BOLD);
        // Flags 0 gives the span its default behaviour.
        ss.setSpan(s, startPos, endPos, 0);
        return ss;
    }

    /**
     * Check string is empty or not
     *
     * @param sequence char sequence
     * @return true/false
     */
    public static boolean isEmpty(String sequence) {
        return sequence == null || sequence.length() == 0;
    }

    public static String nullToEmpty(CharSequence cs) {
        return cs == null ? "" : cs.toString();
    }

    /**
     * Capitalise each word of a string, also the first character after a "-".
     * A string of one character is upper-cased.
     *
     * @param string string
     * @return string with capitalised first letter
     */
    public static String capitalizeFirstLetter(String string) {
        // Null and single character strings skip the word logic; one character is upper-cased.
        if (string == null || string.length() <= 1) {
            return string == null ? null : string.toUpperCase(Locale.getDefault());
        }
        String result = capitalizeFully(string);
        String delimiter = "-";
        if (result.contains(delimiter)) {
            // A second pass capitalises the letter after each hyphen, for example "anne-marie"
            // becomes "Anne-Marie".
            result = capitalize(result, new char[]{delimiter.charAt(0)});
        }
        return result;
    }

    /**
     * Underline text
     *
     * @param textView text view
     * @param string   string
     */
    public static void underlineText(TextView textView, String string) {
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new UnderlineSpan(), 0, string.length(), 0);
        textView.setText(spannableString);
    }

    /**
     * Strips all characters outside a range.
     *
     * @param data       input string
     * @param minimumAsc minimum allowed ASCII value
     * @param maximumAsc maximum allowed ASCII value
     * @return input string with characters outside the specified range removed
     */
    public static String stripCharsOutsideAsciiRange(final String data, final int minimumAsc,
                                                     final int maximumAsc) {

        StringBuilder sb = new StringBuilder();

        // Keeps only chars whose code lies in the inclusive range [minimumAsc, maximumAsc]; a null
        // data throws.
        for (char c : data.toCharArray()) {

            if ((c >= minimumAsc) && (c <= maximumAsc)) {
                sb.append(c);
            }
        }

        return sb.toString();
    }

    /**
     * Decode a unicode string to a printable format.
     *
     * @param data unicode string
     * @return a printable text format for unicode. If <code>data</code> is not a proper unicode
     * string, return the raw <code>data</code>.
     */
    public static String decodeUnicode(String data) {
        if (TextUtils.isEmpty(data)) {
            return data;
        }
        final String rawData = data;
        try {
            int index = data.indexOf("\\u");
            while (index >= 0) {
                String matchingString = data.substring(index, index + 6);
                int charCode = Integer.parseInt(matchingString.substring(2, 6), 16);
                char[] chars = Character.toChars(charCode);
                StringBuilder completeCharacter = new StringBuilder();
                for (int charCounter = 0; charCounter < chars.length; charCounter++) {
                    completeCharacter.append(Character.toString(chars[charCounter]));
                }
                data = data.replace(matchingString, completeCharacter.toString());
                // The search resumes just after the decoded character(s), so adjacent escapes are
                // decoded too.
                index = data.indexOf("\\u", index + completeCharacter.length());
            }
        } catch (Exception e) {
            Timber.e(e);
            data = rawData;
        }
        return data;
    }

    /**
     * Count the number of words in a given string
     *
     * @param string string
     * @return number of words
     */
    public static int wordCount(String string) {
        if (string == null) {
            return 0;
        }
        String input = string.trim();
        if (input.isEmpty()) {
            return 0;
        }
        // Words are runs split on whitespace after trimming, so "  a  b " counts 2.
        return input.split("\\s+").length;
    }

    public static String defaultIfBlank(String str, String defaultStr) {
        // A null default gives an empty string.
        return isBlank(str) ? nullToEmpty(defaultStr) : str;
    }

    /**
     * Truncate a string to a given length.
     * If <code>n</code> is positive, the first <code>n</code> characters of the string are returned.
     * If <code>n</code> is negative, the <code>-n</code> characters ending just before the last
     * character of the string are returned.
     * In case the string is not longer than <code>n</code> (or <code>-n</code>), the whole string is returned.
     *
     * @param string input string to truncate
     * @param n      number of characters to return; if negative, count from the end
     * @return truncated string
     */
    public static @Nullable
    String truncate(@Nullable String string, int n) {
        if (string == null) {
            return null;
        } else if (n < 0) {
            if (string.length() <= -n) {
                return string;
            } else {
                // For negative n the window ends one char before the end: "abcdef" with n = -2
                // gives skip 4 and returns "de".
                int skip = string.length() + n;
                return string.substring(skip - 1, skip + -n - 1);
            }
        } else {
            if (string.length() <= n) {
                return string;
            } else {
                return string.substring(0, n);
            }
        }
    }

    /**
     * Get the omniture form of a string: lower case, only letters, digits and whitespace kept,
     * and runs of whitespace replaced by "-".
     *
     * @param string String to convert
     * @return omniture string, empty if the input is null
     */
    public static String getOmnitureString(String string) {
        if (string != null) {
            String omnitureString = string.toLowerCase(Locale.ROOT);
            // Non-ASCII letters are dropped by the filter, and leading or trailing whitespace also
            // becomes "-".
            omnitureString = omnitureString.replaceAll("[^a-z0-9\\s]", "");
            omnitureString = omnitureString.replaceAll("\\s+", "-");
            return omnitureString;
        } else {
            return EMPTY;
        }
    }
}
