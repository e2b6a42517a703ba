/*
 * Checks a password against ordered rules and returns only the first that fails.
 */
package com.fenletra.business.validators;

public class PasswordValidator extends Validator {

    // Constants
    private static final int PASSWORD_MIN_LENGTH = 8;
    /**
     * Whole-string match needing at least one digit and one non-digit in any order, so abcdefgh
     * fails but abcdefg1 passes; symbols count as non-digits.
     */
    private static final String REGEX_PASSWORD_MIXED_REQUIRED = "(\\d+\\D+(\\d+)?)+|(\\D+\\d+(\\D+)?)+";
    private static final String REGEX_PASSWORD_ALLOWED_CHARS = "^[\\w!@#$%&*()_' |\":,+/\\.\\]\\[\\-\\?\\\\]+$";
    /**
     * Rejects any of the characters in the brackets; it runs before the allowed-character list, so
     * these characters get their own code.
     */
    private static final String REGEX_PASSWORD = "^[^<>^`{}~=]+$";

    public Validator.ValidationResult<PasswordValidationCodes> validate(String password, String clientNumber) {
        Validator.ValidationResult<PasswordValidationCodes> result = valid();

        // Emptiness is judged after trim but length is not, so surrounding spaces count toward the
        // minimum of eight.
        if (password == null || password.trim().length() == 0) {
            result = failed(PasswordValidationCodes.EMPTY_PASSWORD);
        } else if (password.length() < PASSWORD_MIN_LENGTH) {
            result = failed(PasswordValidationCodes.PASSWORD_TOO_SHORT);
        } else if (!password.matches(REGEX_PASSWORD)) {
            result = failed(PasswordValidationCodes.INVALID_CHARACTERS);
        } else if (!password.matches(REGEX_PASSWORD_ALLOWED_CHARS)) {
            result = failed(PasswordValidationCodes.OTHER_INVALID_CHARACTERS);
        } else if (!password.matches(REGEX_PASSWORD_MIXED_REQUIRED)) {
            result = failed(PasswordValidationCodes.NOT_CONTAINING_NUMBERS_AND_LETTERS);
        } else if (clientNumber != null && password.contains(clientNumber)) {
            result = failed(PasswordValidationCodes.CONTAINS_CLIENT_NUMBER);
        }

        return result;
    }
}
