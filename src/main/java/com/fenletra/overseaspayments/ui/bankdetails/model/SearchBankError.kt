/*
 * Bank search failures; isError counts only GenericError and NoInternetError, not NoResultError.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

sealed interface SearchBankError {
    data object GenericError : SearchBankError
    data object NoInternetError : SearchBankError
    data object NoResultError : SearchBankError
}
