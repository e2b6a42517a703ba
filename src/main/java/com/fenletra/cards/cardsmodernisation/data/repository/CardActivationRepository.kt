/*
 * Declares the card-activation contract: one suspending call that sends a CardActivationRequest
 * and yields either a CardActivationResponse or a ReasonStatus failure.
 */
package com.fenletra.cards.cardsmodernisation.data.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.cardsmodernisation.data.model.activation.CardActivationRequest
import com.fenletra.cards.cardsmodernisation.data.model.activation.CardActivationResponse

interface CardActivationRepository {
    suspend fun activateCard(request: CardActivationRequest): Result<CardActivationResponse, ReasonStatus>
}
