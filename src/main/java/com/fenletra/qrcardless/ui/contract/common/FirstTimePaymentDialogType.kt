/*
 * Singleton cases for the first-time payment flow: three dialogs (payee search, progress and
 * failure), plus one case for deposit navigation rather than a dialog.
 */
package com.fenletra.qrcardless.ui.contract.common

sealed interface FirstTimePaymentDialogType {

    data object PayeeSearchDialog : FirstTimePaymentDialogType

    data object ProgressDialog : FirstTimePaymentDialogType

    data object FailureDialog : FirstTimePaymentDialogType

    data object DepositNavigation : FirstTimePaymentDialogType
}
