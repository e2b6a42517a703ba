/*
 * Display data for one card; only the id, correlation id and name may be null.
 */
package com.fenletra.netbank.business.loyaltycards

data class LoyaltyCardItem(
    val cardId: Long?,
    val nativeCorrelationId: String?,
    val name: String?,
    val thumbnailSizeLogoUri: String,
    val fullSizeLogoUri: String,
    val backgroundColour: String,
    val fontColour: String
)
