/*
 * Bundles three dialogs: cancelling the payment, a 24-hour hold, and acknowledgement error.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.model

data class ConfirmationDialog(
    val cancelPayment: Dialog,
    val payment24HoursHeld: Dialog,
    val acknowledgementError: Dialog
)
