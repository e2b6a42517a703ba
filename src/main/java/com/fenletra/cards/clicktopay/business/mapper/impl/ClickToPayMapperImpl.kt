/*
 * Keeps only the raw cards whose id appears in the Click to Pay list, preserving raw-card order.
 * Each kept card becomes a display record with a masked number, its name, a thumbnail URL from the
 * visual map and the full unformatted number.
 */
package com.fenletra.cards.clicktopay.business.mapper.impl

import com.fenletra.cards.carousel.dataapi.model.CardVisualMapResponse
import com.fenletra.cards.clicktopay.business.mapper.ClickToPayMapper
import com.fenletra.cards.clicktopay.business.model.ClickToPayCard
import com.fenletra.cards.clicktopay.business.model.ClickToPayCardWithData
import com.fenletra.netbank.data.model.Card
import javax.inject.Inject

/* Number of trailing PAN digits appended to the MASK prefix */
private const val FOUR_DIGITS = 4
private const val MASK = "•••• "

class ClickToPayMapperImpl @Inject constructor() : ClickToPayMapper {

    private fun createClickToPayUICard(card: Card, cardVisualMapResponse: CardVisualMapResponse?): ClickToPayCardWithData {
        // takeLast returns the whole string when it is shorter than four characters. For example,
        // "4111111111111111" becomes "•••• 1111".
        val maskedPant = MASK + card.unformattedCardNumber.takeLast(FOUR_DIGITS)
        val cardName = card.cardName
        // The lookup key is the lowercased image name. A null response, a null map or a missing
        // key leaves the URL null.
        val cardApiUrl = cardVisualMapResponse?.map?.get(card.cardImageName.lowercase())?.thumbnail
        return ClickToPayCardWithData(panLastFour = maskedPant, cardName = cardName, cardImageUrl = cardApiUrl, cardNumber = card.unformattedCardNumber)
    }

    override fun mapToClickToPayCardWithData(rawCards: List<Card>, clickToPayCards: List<ClickToPayCard>, cardVisualMapResponse: CardVisualMapResponse?): List<ClickToPayCardWithData> {
        // Duplicate ids in clickToPayCards still keep each raw card once. Raw cards with no
        // matching id are dropped.
        val matchingRawCards = rawCards.filter { rawCard ->
            clickToPayCards.firstOrNull { clickToPayCard -> clickToPayCard.cardId == rawCard.cardId } != null
        }
        return matchingRawCards.map { createClickToPayUICard(it, cardVisualMapResponse) }
    }
}
