/*
 * Validates a four-digit PIN first by format and then against fixed lists of easily guessed PINs,
 * returning the first failing check. Both patterns are compiled once per instance and reused on
 * every call.
 */
package com.fenletra.business.validators;

import java.util.regex.Pattern;

public class PinValidator extends Validator {

    // Constants
    private static final int PIN_LENGTH = 4;
    private static final String[] INVALID_PINS_IDENTICAL = {"1111", "2222", "3333", "4444", "5555", "6666", "7777", "8888", "9999", "0000"};
    /**
     * Only exact strings are rejected, including some that wrap past 9 or 0 such as 7890 and 9012;
     * a PIN not listed, like 1357, passes.
     */
    private static final String[] INVALID_PINS_CONSECUTIVE = {
        "0123", "1234", "2345", "3456", "4567", "5678", "6789", "7890",
        "7891", "8912", "8901", "9123", "9012",
        "0987", "9876", "8765", "7654", "6543", "5432", "4321", "3210",
        "3219", "2109", "2198", "1098", "1987"
    };

    // Attributes
    private Pattern digitsOnlyPattern;
    private Pattern digitsWithSizeFourPattern;

    public PinValidator() {
        this.digitsOnlyPattern = Pattern.compile("[0-9]+");
        this.digitsWithSizeFourPattern = Pattern.compile("[0-9]{" + PIN_LENGTH + "}");
    }

    /**
     * Comparison ignores case, which for digit strings acts as plain equality; the consecutive
     * check below works the same way.
     */
    private boolean arePinDigitsAllTheSame(String pin) {
        for(String pinRepeatedDigits : INVALID_PINS_IDENTICAL) {
            if (pinRepeatedDigits.equalsIgnoreCase(pin)) {
                return true;
            }
        }

        return false;
    }

    private boolean arePinDigitsConsecutive(String pin) {
        for(String pinConsecutiveDigits : INVALID_PINS_CONSECUTIVE) {
            if (pinConsecutiveDigits.equalsIgnoreCase(pin)) {
                return true;
            }
        }

        return false;
    }

    public Validator.ValidationResult validate(String pin) {
        Validator.ValidationResult result = valid();
        if (pin == null || pin.trim().length() == 0) {
            result = failed(PinValidationCodes.EMPTY);
        } else if (!this.digitsOnlyPattern.matcher(pin).matches()) {
            result = failed(PinValidationCodes.NOT_DIGITS);
        } else if(!this.digitsWithSizeFourPattern.matcher(pin).matches()) {
            result = failed(PinValidationCodes.WRONG_LENGTH);
        } else if(arePinDigitsAllTheSame(pin)) {
            result = failed(PinValidationCodes.REPEATED_DIGIT);
        } else if(arePinDigitsConsecutive(pin)) {
            result = failed(PinValidationCodes.CONSECUTIVE_DIGIT);
        }

        return result;
    }
}
