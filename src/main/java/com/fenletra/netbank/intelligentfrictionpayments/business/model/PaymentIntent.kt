/*
 * Holds a title label, a body label and a string analytics tag.
 */
package com.fenletra.netbank.intelligentfrictionpayments.business.model

public data class PaymentIntent(
    val title: Label,
    val body: Label,
    val analyticsTag: String,
)
