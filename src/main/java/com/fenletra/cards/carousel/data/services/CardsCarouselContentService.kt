/*
 * Declares the suspending Retrofit call that posts a CQ5 copy request and receives the card visual
 * map.
 */
package com.fenletra.cards.carousel.data.services

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.cards.carousel.dataapi.model.CardVisualMapResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

/**
 * This path has no leading slash, so Retrofit appends it to the base URL's path.
 */
private const val AEM_URL = "retail/contentservice.edge/v1/content"

interface CardsCarouselContentService {
    @POST(AEM_URL)
    suspend fun getCardVisualContent(
        @Body request: CQ5CopyRequest
    ): CardVisualMapResponse
}
