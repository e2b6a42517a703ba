/*
 * Describes one payment intent option: a labelled title and body plus an analytics tag.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.model

data class PaymentIntent(
    val title: Label,
    val body: Label,
    val analyticsTag: String,
)
