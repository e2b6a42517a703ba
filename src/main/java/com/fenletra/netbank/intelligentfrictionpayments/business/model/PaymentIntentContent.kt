/*
 * Groups a title and body label with a list of Intent entries.
 */
package com.fenletra.netbank.intelligentfrictionpayments.business.model

public data class PaymentIntentContent(
    val title: Label,
    val body: Label,
    val intents: List<Intent>,
)
