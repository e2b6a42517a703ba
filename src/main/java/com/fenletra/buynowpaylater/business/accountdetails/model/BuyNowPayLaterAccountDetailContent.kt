/*
 * Holds three optional content blocks (collections status, minimum-instalment threshold and the
 * pay-now sheet), each of which may be null.
 */
package com.fenletra.buynowpaylater.business.accountdetails.model

data class BuyNowPayLaterAccountDetailContent(
    val collectionsAccountStatusMessage: CollectionsAccountStatusContent?,
    val minInstalmentThreshold: MinInstalmentThresholdStatusContent?,
    val payNowActionSheet: PayNowContent?
)
