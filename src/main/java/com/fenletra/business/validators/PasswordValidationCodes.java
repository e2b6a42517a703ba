/*
 * Reasons PasswordValidator reports, one per rule, in the order the validator checks them.
 */
package com.fenletra.business.validators;

public enum PasswordValidationCodes implements Validator.ValidationCode {
    EMPTY_PASSWORD,
    PASSWORD_TOO_SHORT,
    INVALID_CHARACTERS,
    OTHER_INVALID_CHARACTERS,
    NOT_CONTAINING_NUMBERS_AND_LETTERS,
    CONTAINS_CLIENT_NUMBER
}
