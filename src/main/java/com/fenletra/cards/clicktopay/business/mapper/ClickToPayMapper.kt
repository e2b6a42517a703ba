/*
 * Combines account cards, their click-to-pay records and optional card artwork into one list of
 * display-ready card models.
 */
package com.fenletra.cards.clicktopay.business.mapper

import com.fenletra.cards.carousel.dataapi.model.CardVisualMapResponse
import com.fenletra.cards.clicktopay.business.model.ClickToPayCard
import com.fenletra.cards.clicktopay.business.model.ClickToPayCardWithData
import com.fenletra.netbank.data.model.Card

internal interface ClickToPayMapper {

    /**
     * The visual map is nullable, so implementations must still produce results when no artwork
     * data is available.
     */
    fun mapToClickToPayCardWithData(
        rawCards: List<Card>,
        clickToPayCards: List<ClickToPayCard>,
        cardVisualMapResponse: CardVisualMapResponse?
    ): List<ClickToPayCardWithData>
}
