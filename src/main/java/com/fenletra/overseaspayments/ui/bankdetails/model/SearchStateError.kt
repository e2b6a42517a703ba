/*
 * Three singleton state search failures, compared with == in isError.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

sealed interface SearchStateError {
    data object GenericError : SearchStateError

    data object NoInternetError : SearchStateError

    data object NoResultError : SearchStateError
}
