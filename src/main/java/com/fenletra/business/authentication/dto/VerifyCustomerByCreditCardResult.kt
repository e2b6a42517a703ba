/*
 * Result of verifying a customer by credit card, defaulting to no error with no token or masked
 * number.
 */
package com.fenletra.business.authentication.dto

/**
 * A wrapper class for Verify Customer by Credit Card API.
 */
class VerifyCustomerByCreditCardResult(
    val errorType: VerifyCustomerByCreditCardErrorType = VerifyCustomerByCreditCardErrorType.ERROR_NONE,
    val contextToken: String? = null,
    val maskedMobileNumber: String? = null) {
    /**
     * Null when no token came back, otherwise a session context wrapping it.
     */
    val unauthenticatedSessionContext = contextToken?.let { UnauthenticatedSessionContext(it) }

    fun hasMultipleCardHolders(): Boolean {
        return errorType == VerifyCustomerByCreditCardErrorType.ERROR_TYPE_MORE_THAN_ONE_CARD_HOLDER
    }
}
