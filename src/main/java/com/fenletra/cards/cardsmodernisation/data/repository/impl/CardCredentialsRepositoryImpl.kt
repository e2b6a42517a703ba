/*
 * Fetches one card's credentials by its device id from the credentials service on an IO dispatcher
 * and maps the Retrofit Response to a Result, matching the activation repository's handling.
 */
package com.fenletra.cards.cardsmodernisation.data.repository.impl

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.cardsmodernisation.dataapi.credentials.CardCredentialsRepository
import com.fenletra.cards.cardsmodernisation.dataapi.credentials.CardCredentialsResponse
import com.fenletra.cards.cardsmodernisation.dataapi.credentials.CardCredentialsService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class CardCredentialsRepositoryImpl @Inject constructor(
    private val service: CardCredentialsService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : CardCredentialsRepository {
    
    override suspend fun getCardCredentials(cardDeviceId: String): Result<CardCredentialsResponse, ReasonStatus> = withContext(dispatcher) {
        val response: Response<CardCredentialsResponse> = service.getCardCredentials(cardDeviceId)
        
        if (response.isSuccessful && response.body() != null) {
            Result.success(response.body()!!, ReasonStatus.empty())
        } else {
            // Any non-2xx status or missing body becomes the same generic ReasonStatus.error(), so
            // the HTTP code and error body never reach callers.
            Result.failure(ReasonStatus.error())
        }
    }
}
