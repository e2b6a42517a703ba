package com.fenletra.business.authentication.dto

/**
 * Types of Verify Customer by Credit Card API errors.
 */
enum class VerifyCustomerByCreditCardErrorType {
    /**
     * ERROR_NONE is the default for a successful result.
     */
    ERROR_NONE,
    ERROR_TYPE_UNKNOWN_ERROR,
    ERROR_TYPE_CARD_NUMBER_PIN_NOT_MATCH,
    ERROR_TYPE_MAX_ATTEMPT_REACHED,
    ERROR_TYPE_MORE_THAN_ONE_CARD_HOLDER,
    /**
     * The empty and too-short entries cover card number and PIN input checks.
     */
    ERROR_EMPTY_CARD_NUMBER,
    ERROR_EMPTY_PIN,
    ERROR_CARD_NUMBER_TOO_SHORT,
    ERROR_CARD_PIN_TOO_SHORT
}
