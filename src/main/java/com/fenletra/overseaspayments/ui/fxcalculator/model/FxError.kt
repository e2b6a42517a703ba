/*
 * Sealed set of three errors: generic, no internet and no valid account.
 */
package com.fenletra.overseaspayments.ui.fxcalculator.model

sealed interface FxError {
    data object GenericError : FxError

    data object NoInternetError : FxError

    data object NoValidAccountError : FxError
}
