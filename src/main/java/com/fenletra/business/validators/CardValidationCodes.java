/*
 * Reasons CardValidator reports when a card number and PIN pair fails.
 */
package com.fenletra.business.validators;

public enum CardValidationCodes implements Validator.ValidationCode {
    EMPTY_CARD,
    EMPTY_PIN,
    CARD_NUMBER_TOO_SHORT,
    CARD_PIN_TOO_SHORT,
}
