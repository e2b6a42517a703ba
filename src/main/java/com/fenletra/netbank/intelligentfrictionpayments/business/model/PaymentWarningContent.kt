/*
 * Bundles a title, a nullable banner, a payment intent, warning signs, recommendations,
 * acknowledgement, one action plus an action list, and a confirmation dialog.
 */
package com.fenletra.netbank.intelligentfrictionpayments.business.model

public data class PaymentWarningContent(
    val title: Label,
    val banner: Banner?,
    val paymentIntent: PaymentIntent,
    val warningSigns: WarningSigns,
    val recommendations: Recommendations,
    val acknowledgement: Acknowledgement,
    val action: Action,
    val actions: List<ActionItem>,
    val confirmationDialog: ConfirmationDialog,
)
