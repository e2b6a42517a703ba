/*
 * Retrofit contract for replacing the address on one card, which is picked by the hashed card
 * number in the path.
 */
package com.fenletra.helix.services.cardsettings

import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

import io.reactivex.Single

import retrofit2.Response

interface CardMaintenanceService {
    /**
     * RxJava form; the Single yields the whole Response, so a non-2xx status arrives as a value to
     * inspect rather than as an error.
     */
    @PUT("innovate/CardsAddressMaintenance/v0/cards/{hashedCardNumber}/address")
    fun updateCardAddress(
        @Path("hashedCardNumber") hashedCardNumber: String,
        @Body request: CardAddressUpdateRequest
    ): Single<Response<CardAddressUpdateResponse>>

    /**
     * Coroutine form of the same PUT, for callers already in a suspend context.
     */
    @PUT("innovate/CardsAddressMaintenance/v0/cards/{hashedCardNumber}/address")
    suspend fun updateCardAddressForCard(
        @Path("hashedCardNumber") hashedCardNumber: String,
        @Body request: CardAddressUpdateRequest
    ): Response<CardAddressUpdateResponse>
}
