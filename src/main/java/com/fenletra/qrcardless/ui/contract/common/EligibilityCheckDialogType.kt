/*
 * Sealed set of three singleton cases naming which eligibility-check dialog to show: transactions,
 * progress or failure.
 */
package com.fenletra.qrcardless.ui.contract.common

sealed interface EligibilityCheckDialogType {

    data object TransactionsDialog : EligibilityCheckDialogType

    data object ProgressDialog : EligibilityCheckDialogType

    data object FailureDialog : EligibilityCheckDialogType
}
