package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model

import androidx.annotation.Keep

/**
 * Data class to hold the content for Spend Controls Offer Error screen.
 *
 * @param offerExpiryHeaderText Offer expiry error heading text.
 * @param offerExpiryDescriptionText Offer expiry error description text.
 */
@Keep
data class SpendControlsOfferErrorContent(
    val offerExpiryHeaderText: String?,
    val offerExpiryDescriptionText: String?,
)
