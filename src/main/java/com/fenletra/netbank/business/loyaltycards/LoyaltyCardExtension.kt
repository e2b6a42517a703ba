/*
 * Maps a loyalty cards content response into LoyaltyCardsContent, with one LoyaltyCardDetails for
 * each membership card.
 */
package com.fenletra.netbank.business.loyaltycards

import com.fenletra.helix.services.loyaltycards.LoyaltyCardDetails
import com.fenletra.helix.services.loyaltycards.LoyaltyCardsContent
import com.fenletra.helix.services.loyaltycards.LoyaltyCardsContentResponse

fun LoyaltyCardsContentResponse?.toLoyaltyCardsContent(): LoyaltyCardsContent {
    // A null receiver or a null contentDocument throws IllegalStateException here, so nothing is
    // returned.
    val contentDocument = checkNotNull(this?.contentDocument)
    return LoyaltyCardsContent(
        contentDocument.membershipCards.map {
            // Arguments are positional, so their order must match the LoyaltyCardDetails
            // constructor.
            LoyaltyCardDetails(
                it.cardName,
                it.membershipCardType,
                it.logoThumbnailImagePath,
                it.logoThumbnailFullImagePath,
                it.logoLargeImagePath,
                it.logoLargeFullImagePath,
                it.backgroundColour,
                it.textColour,
                it.barcodeType
            )
        })
}
