/*
 * Contract that returns the customer's cards wrapped in a Result typed with GetCardsResponse and
 * ReasonStatus.
 */
package com.fenletra.cards.carousel.dataapi

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.helix.services.cardsettings.dto.GetCardsResponse

interface CardsRepository {
    /**
     * Fetches all cards of the customer.
     */
    suspend fun getAllCards(): Result<GetCardsResponse, ReasonStatus>
}
