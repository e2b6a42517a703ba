/*
 * Checks a card number and PIN in a fixed order and returns the first failure found, or a valid
 * result.
 */
package com.fenletra.business.validators;

public class CardValidator extends Validator {

    // Constants
    private static final int CARD_NUMBER_MIN_LENGTH = 15;
    private static final int CARD_PIN_MIN_LENGTH = 4;

    public Validator.ValidationResult<CardValidationCodes> validateCardNumberAndPin(String cardNumber, String pin) {
        Validator.ValidationResult<CardValidationCodes> result = valid();
        // The PIN is tested first, so when both are blank the result is EMPTY_PIN. The card length
        // is measured after trim, but the PIN's is not: a PIN of "12 " counts 3 and fails
        // CARD_PIN_TOO_SHORT.
        if (pin == null || pin.trim().length() == 0) {
            result = failed(CardValidationCodes.EMPTY_PIN);
        } else if (cardNumber == null || cardNumber.trim().length() == 0) {
            result = failed(CardValidationCodes.EMPTY_CARD);
        } else if (cardNumber.trim().length() < CARD_NUMBER_MIN_LENGTH) {
            result = failed(CardValidationCodes.CARD_NUMBER_TOO_SHORT);
        } else if (pin.length() < CARD_PIN_MIN_LENGTH) {
            result = failed(CardValidationCodes.CARD_PIN_TOO_SHORT);
        }

        return result;
    }
}
