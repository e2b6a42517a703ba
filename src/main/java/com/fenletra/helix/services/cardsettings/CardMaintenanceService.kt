package com.fenletra.helix.services.cardsettings

import Jg.a_2
import Jg.p_2
import Jg.s_2

import ad.y_2

import retrofit2.Response

/**
 * Both methods hit the same address endpoint; one returns a y_2 wrapper, the other suspends and
 * returns the Response directly.
 */
interface CardMaintenanceService {
    /**
     * The path segment takes an already hashed card number, substituted from hashedCardNumber.
     */
    @p_2("innovate/CardsAddressMaintenance/v0/cards/{hashedCardNumber}/address")
    fun updateCardAddress(
        @s_2("hashedCardNumber") hashedCardNumber: String,
        @a_2 request: CardAddressUpdateRequest
    ): y_2<Response<CardAddressUpdateResponse>>

    @p_2("innovate/CardsAddressMaintenance/v0/cards/{hashedCardNumber}/address")
    suspend fun updateCardAddressForCard(
        @s_2("hashedCardNumber") hashedCardNumber: String,
        @a_2 request: CardAddressUpdateRequest
    ): Response<CardAddressUpdateResponse>
}
