/*
 * Sealed set of dialogs; its only case carries a payment limit difference amount.
 */
package com.fenletra.overseaspayments.ui.fxcalculator.model

sealed interface FxDialog {
    data class DailyWithdrawalLimitValidationDialog(val differencePaymentLimitAmount: Double) : FxDialog
}
