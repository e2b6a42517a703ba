/*
 * Only no-internet and generic failures count as errors; a no-result error and a null error do
 * not.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

internal fun SearchBranchViewState.isError() =
    error == SearchBranchError.NoInternetError || error == SearchBranchError.GenericError
