/*
 * Posts a CardExpiryCvcRequest to read either a card's expiry or its CVC, returning Retrofit
 * Response objects that the caller checks for success.
 */
package com.fenletra.digitalplatform.services.cardsettings

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import com.fenletra.digitalplatform.services.cardsettings.expirycvc.CardCvcResponse
import com.fenletra.digitalplatform.services.cardsettings.expirycvc.CardExpiryCvcRequest
import com.fenletra.digitalplatform.services.cardsettings.expirycvc.CardExpiryResponse

import retrofit2.Response

interface CardSettingsService {

    /**
     * Only this call sends the interactionId header; the CVC call posts the same request type
     * without it.
     */
    @POST(value = "retail/cards.edge/v1/cards/expiry")
    suspend fun fetchExpiry(
        @Header("interactionId") interactionId: String,
        @Body request: CardExpiryCvcRequest,
    ): Response<CardExpiryResponse>

    @POST(value = "retail/cards.edge/v1/cards/cvc")
    suspend fun fetchCvc(@Body request: CardExpiryCvcRequest): Response<CardCvcResponse>
}
