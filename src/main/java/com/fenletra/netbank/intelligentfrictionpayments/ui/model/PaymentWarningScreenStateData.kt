/*
 * Holds everything one payment warning screen shows: risk level, title, optional banner, text
 * blocks, actions and confirmation dialog, plus loading and first-time-payment flags.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.model

data class PaymentWarningScreenStateData(
    val isLoading: Boolean,
    val risk: Risk,
    val title: Label,
    val banner: Banner?,
    val paymentIntent: PaymentIntent,
    val warningSigns: WarningSigns,
    val recommendations: Recommendations,
    val acknowledgement: Acknowledgement,
    val actions: List<Action>,
    val confirmationDialog: ConfirmationDialog,
    val isFirstTimePayment: Boolean,
)
