/*
 * Holds four Label fields plus reportScamLink, the only field stored as a plain String rather than
 * a Label.
 */
package com.fenletra.netbank.intelligentfrictionpayments.business.model

data class PaymentCancelledContent(
    val title: Label,
    val body: Label,
    val okAction: Label,
    val reportScamAction: Label,
    val reportScamLink: String
)
