package com.fenletra.overseaspayments.ui.bankdetails.model

/**
 * Extension functions for [SearchBankViewState] to provide derived properties and state information.
 */

/**
 * Provides a convenient way to determine whether the current [SearchBankViewState] represents an error condition.
 *
 * This extension property checks if the state's [error] field contains either a [SearchBankError.GenericError]
 * or [SearchBankError.NoInternetError].
 *
 * @return `true` if the state represents a generic error or no internet connection, `false` otherwise.
 */
internal val SearchBankViewState.isError: Boolean get() = error == SearchBankError.NoInternetError || error == SearchBankError.GenericError
