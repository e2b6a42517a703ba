/*
 * Fetches all card visuals without returning them, and looks one up by product ID, yielding the
 * visual or a ReasonStatus.
 */
package com.fenletra.cards.cardsmodernisation.dataapi.cardvisual

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus

interface CardVisualRepository {

    suspend fun fetchCardVisuals()

    suspend fun getCardVisualByProductId(productId: String): Result<CardVisualDto, ReasonStatus>
}
