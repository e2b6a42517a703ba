/*
 * Retrofit GET for all card visuals at once; Response exposes HTTP status alongside the list.
 */
package com.fenletra.cards.cardsmodernisation.dataapi.cardvisual

import retrofit2.Response
import retrofit2.http.GET

interface CardVisualService {

    @GET("/xapi/card-access-management/v1/cards/visuals")
    suspend fun getCardVisuals(): Response<List<CardVisualDto>>
}
