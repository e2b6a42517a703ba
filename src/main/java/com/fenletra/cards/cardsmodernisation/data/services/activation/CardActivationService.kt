/*
 * Defines a Retrofit suspend call that posts a card activation request and returns the activation
 * response.
 */
package com.fenletra.cards.cardsmodernisation.data.services.activation

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.cards.cardsmodernisation.data.model.activation.CardActivationRequest
import com.fenletra.cards.cardsmodernisation.data.model.activation.CardActivationResponse

import retrofit2.Response

interface CardActivationService {
    /**
     * The request is sent as the body, and the HTTP status stays available in Response.
     */
    @POST("/xapi/card-access-management/v1/card/activate")
    suspend fun activateCard(
        @Body
        cardActivationRequest: CardActivationRequest
    ) : Response<CardActivationResponse>
}
