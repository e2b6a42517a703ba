/*
 * The closed set of ways a branch search can fail, including finding nothing.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

sealed interface SearchBranchError {
    data object GenericError : SearchBranchError
    data object NoInternetError : SearchBranchError
    data object NoResultError : SearchBranchError
}
