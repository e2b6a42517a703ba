/*
 * Declares the suspending Retrofit call that posts a GetCardsRequest to the Helix GetCards
 * endpoint.
 */
package com.fenletra.cards.carousel.data.services

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.helix.services.cardsettings.dto.GetCardsRequest
import com.fenletra.helix.services.cardsettings.dto.GetCardsResponse

import retrofit2.Response

interface CarouselCardsHelixServices {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, and Response keeps
     * the HTTP status visible.
     */
    @POST("/Neon/Apps/ESD.Cards.GetCards/v1/App/Cards/GetCards")
    suspend fun getCards(
        @Body request: GetCardsRequest
    ): Response<GetCardsResponse>
}
