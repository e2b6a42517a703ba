/*
 * Two error cases: a generic failure, or no internet connection.
 */
package com.fenletra.overseaspayments.ui.recipientaddress.model

sealed interface RecipientAddressError {
    data object GenericError : RecipientAddressError

    data object NoInternetError : RecipientAddressError
}
