/*
 * Converts a service-layer set-PIN response into the domain response, copying authVector and
 * turning each service error message into a CardError with type, code and description.
 */
package com.fenletra.netbank.business.cardsettings.card.mapper

import com.fenletra.helix.services.cardsettings.SetCardPinResponse
import com.fenletra.netbank.business.cardsettings.card.model.CardError
import com.fenletra.netbank.business.cardsettings.card.model.SetCardPinResponse as SetCardPinDomainResponse
import javax.inject.Inject

class SetCardPinMapper @Inject constructor() {

    fun mapToCardPinDomainObject(cardResponse: SetCardPinResponse?): SetCardPinDomainResponse {
        // A null response throws IllegalStateException here instead of yielding an empty domain
        // object.
        checkNotNull(cardResponse)

        return SetCardPinDomainResponse(
            cardResponse.authVector,
            mapToErrors(cardResponse)
        )
    }

    private fun mapToErrors(response: SetCardPinResponse): List<CardError>? =
        response.errorMessages?.map {
            CardError(
                it.type,
                it.code,
                it.description
            )
        }
}
