/*
 * Bundles six required text labels into one immutable data object that is compared by value.
 */
package com.fenletra.overseaspayments.business.model

data class FxPageData(
    val title: String,
    val accountLabel: String,
    val amountToSendLabel: String,
    val recipientGetLabel: String,
    val deliveryOptionLabel: String,
    val nextButtonLabel: String,
)
