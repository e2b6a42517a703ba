/*
 * Supplies card PIN length limits, ready-made input filter sets and a length check for entered
 * PINs. Each filter set pairs a length cap with a partial-match digit filter, and validateCardPin
 * throws ValidationException with a localized message when a PIN's length is out of range.
 */
package com.fenletra.netbank.ui.legacycardsettings.tools;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CardSettingsValidation {

    public static final int CARD_PIN_MIN_LENGTH = 4;
    public static final int CARD_PIN_MAX_LENGTH = 12;

    private static final String REGEX_CARD_PIN = "^\\d*$";

    public static final int CARD_PIN_TMC_MAX_LENGTH = 4;

    public static final int LAST_4_CARD_DIGITS_LENGTH = 4;

    /**
     * The length cap is listed first, so an insertion is trimmed to fit 12 characters before the
     * digit check sees it.
     */
    public static final InputFilter[] CARD_PIN_INPUT_FILTERS = {
            new InputFilter.LengthFilter(CARD_PIN_MAX_LENGTH), new PartialRegexInputFilter(REGEX_CARD_PIN)};

    public static final InputFilter[] CARD_PIN_TMC_INPUT_FILTERS = {
            new InputFilter.LengthFilter(CARD_PIN_TMC_MAX_LENGTH), new PartialRegexInputFilter(REGEX_CARD_PIN)};


    /**
     * Input filter that rejects edits after which the text can no longer match the pattern.
     */
    private static class PartialRegexInputFilter implements InputFilter {

        private Pattern mPattern;

        public PartialRegexInputFilter(String pattern) {
            mPattern = Pattern.compile(pattern);
        }

        @Override
        public CharSequence filter(final CharSequence aSource, final int aStart, final int aEnd, final Spanned aDest,
                                   final int aDestStart, final int aDestEnd) {
            // Builds the text as it would read after the edit: the destination before the replaced
            // range, then the new characters, then the rest. Example: dest "12" with "a" typed at
            // the end gives "12a".
            final String anInput = aDest.subSequence(0, aDestStart).toString() + aSource.subSequence(aStart, aEnd)
                    + aDest.subSequence(aDestEnd, aDest.length()).toString();
            final Matcher aMatcher = mPattern.matcher(anInput);
            // Returning "" drops the edit and null keeps it. "12a" fails ^\d*$ without the matcher
            // reaching the end, so it is dropped; "123" matches and is kept.
            return !aMatcher.matches() && !aMatcher.hitEnd() ? "" : null;
        }
    }

    public static class ValidationException extends Exception {

        private static final long serialVersionUID = 1384380435275666477L;

        public ValidationException() {
            // Empty
        }

        public ValidationException(final String aMessage) {
            super(aMessage);
        }
    }

    public static void validateCardPin(final Context aContext, final String aCardPin) throws ValidationException {
        // A null PIN passes without error, and only the length is checked: 3 or 13 characters
        // throw, 4 through 12 pass.
        if (aCardPin != null && (aCardPin.length() < CARD_PIN_MIN_LENGTH || aCardPin.length() > CARD_PIN_MAX_LENGTH)) {
            throw new ValidationException(
                    aContext.getString(LegacyCardSettingsResources.string.validation_invalid_card_pin));
        }
    }
}
