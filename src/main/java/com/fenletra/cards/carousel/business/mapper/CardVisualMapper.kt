/*
 * Contract for turning a card visual map response into the business CardVisuals model.
 */
package com.fenletra.cards.carousel.business.mapper

import com.fenletra.cards.carousel.business.model.CardVisuals
import com.fenletra.cards.carousel.dataapi.model.CardVisualMapResponse

interface CardVisualMapper {
    fun mapToCardVisuals(cardVisualMapResponse: CardVisualMapResponse): CardVisuals
}
