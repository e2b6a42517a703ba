/*
 * Builds a CardVisuals map from the response by copying each entry under its own key and
 * converting every value field by field into a CardVisual.
 */
package com.fenletra.cards.carousel.business.mapper.impl

import com.fenletra.cards.carousel.business.mapper.CardVisualMapper
import com.fenletra.cards.carousel.business.model.CardVisual
import com.fenletra.cards.carousel.business.model.CardVisuals
import com.fenletra.cards.carousel.dataapi.model.CardVisualMapResponse
import javax.inject.Inject

class CardVisualMapperImpl @Inject constructor() : CardVisualMapper {

    override fun mapToCardVisuals(cardVisualMapResponse: CardVisualMapResponse): CardVisuals {
        // An empty response map yields an empty CardVisuals map, and the nullable imageUrl and
        // thumbnail are copied unchanged, null included.
        return CardVisuals(
            cardVisualMapResponse.map.map { (key, value) ->
                key to CardVisual(
                    cardColor = value.cardColor,
                    imageUrl = value.imageUrl,
                    fontColor = value.fontColor,
                    productLogo = value.productLogo,
                    fenleTraLogo = value.fenleTraLogo,
                    accessibilityText = value.accessibilityText,
                    thumbnail = value.thumbnail,
                )
            }.toMap(),
        )
    }
}
