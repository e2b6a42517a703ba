/*
 * Activates a card by calling the activation service on a background dispatcher and wrapping the
 * HTTP outcome in a Result, where success carries the parsed body with an empty ReasonStatus.
 */
package com.fenletra.cards.cardsmodernisation.data.repository.impl

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.cardsmodernisation.data.model.activation.CardActivationRequest
import com.fenletra.cards.cardsmodernisation.data.model.activation.CardActivationResponse
import com.fenletra.cards.cardsmodernisation.data.repository.CardActivationRepository
import com.fenletra.cards.cardsmodernisation.data.services.activation.CardActivationService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CardActivationRepositoryImpl @Inject constructor(
    private val service: CardActivationService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : CardActivationRepository {
    
    /**
     * The dispatcher defaults to Dispatchers.IO but is a constructor parameter, so tests can
     * inject another one.
     */
    override suspend fun activateCard(request: CardActivationRequest): Result<CardActivationResponse, ReasonStatus> = withContext(dispatcher) {
        val response = service.activateCard(request)
        
        // A 2xx reply with no body counts as failure, and exceptions thrown by the service are not
        // caught here, so they reach the caller.
        if (response.isSuccessful && response.body() != null) {
            Result.success(response.body()!!, ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }
}
