/*
 * Text helpers for search: one turns a label into a lower-case analytics slug, and the other
 * lazily masks every digit of a query that contains six digits in a row.
 */
package com.fenletra.netbank.feature.search;

import io.reactivex.Single;

import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchStringUtils {

    private static final Pattern PATTERN_DIGIT = Pattern.compile("\\d{6}");
    private static final String REPLACEMENT_MASK_CHAR    = "X";
    private static final String REGEX_NON_ALPHA_NUMERIC  = "[^a-zA-Z0-9]";
    private static final String REGEX_DIGIT              = "\\d";

    static Pattern getDigitPattern() {
        return PATTERN_DIGIT;
    }
    /**
     * Lower-cases, removes everything except ASCII letters, digits and spaces, then replaces each
     * space with the divider. For example "Set PIN?" with "-" gives "set-pin".
     */
    public static String formatingTextOmni(String value, String SearchDivider){
        return value.toLowerCase(Locale.ROOT).replaceAll("[^a-zA-Z0-9\\x20]", "").replaceAll(" ", SearchDivider);
    }

    // Masks every digit when the query holds six digits in a row (ignoring separators)
    public static Single<String> maskingSearchQuery(final String input) {
        // Runs only when subscribed. An exception in call, such as a null input, is delivered as
        // an error.
        return Single.fromCallable(new Callable<String>() {
            @Override public String call() throws Exception {
                String result = input;
                // Only characters other than letters and digits are removed before the check:
                // "123-456" becomes "123456" and is masked to "XXX-XXX", but "12ab3456" keeps its
                // letters, has no six-digit run, and is returned unchanged.
                String checkInput = input.replaceAll(REGEX_NON_ALPHA_NUMERIC, "");
                Matcher m = getDigitPattern().matcher(checkInput);
                if (m.find()) {
                    result = input.replaceAll(REGEX_DIGIT, REPLACEMENT_MASK_CHAR);
                }
                return result;
            }
        });
    }

}
