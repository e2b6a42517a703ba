/*
 * Error cases for recipients: a generic failure or no internet connection.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

sealed interface RecipientError {
    data object GenericError : RecipientError

    data object NoInternetError : RecipientError
}
