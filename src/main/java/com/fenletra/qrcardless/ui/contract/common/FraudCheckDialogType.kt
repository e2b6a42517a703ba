/*
 * Singleton cases for fraud-check dialogs: separate deposit and withdrawal dialogs, plus progress,
 * failure and account-ineligible ones. Because the interface is sealed, a when over it must handle
 * all five.
 */
package com.fenletra.qrcardless.ui.contract.common

sealed interface FraudCheckDialogType {

    data object DepositDialog : FraudCheckDialogType

    data object WithdrawDialog : FraudCheckDialogType

    data object ProgressDialog : FraudCheckDialogType

    data object FailureDialog : FraudCheckDialogType

    data object AccountIneligibleDialog : FraudCheckDialogType
}
