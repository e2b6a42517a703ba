/*
 * Declares a Retrofit suspend endpoint that fetches the card list as a GetCardsResponse wrapped in
 * Response.
 */
package com.fenletra.cards.cardsmodernisation.data.services

import retrofit2.http.GET

import com.fenletra.cards.cardsmodernisation.data.model.GetCardsResponse

import retrofit2.Response

interface CardsExperienceService {

    @GET("/xapi/card-access-management/v1/cards")
    suspend fun getCards() : Response<GetCardsResponse>
}
