/*
 * Reasons PinValidator reports for a PIN, one per check.
 */
package com.fenletra.business.validators;

public enum PinValidationCodes implements Validator.ValidationCode {
    EMPTY,
    WRONG_LENGTH,
    NOT_DIGITS,
    REPEATED_DIGIT,
    CONSECUTIVE_DIGIT,
}
