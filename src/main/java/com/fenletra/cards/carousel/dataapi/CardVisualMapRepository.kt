/*
 * Loads the card visual map remotely, which may give null, or locally, which always returns a map.
 */
package com.fenletra.cards.carousel.dataapi

import com.fenletra.cards.carousel.dataapi.model.CardVisualMapResponse

interface CardVisualMapRepository {

    suspend fun getCardVisualMap(): CardVisualMapResponse?

    suspend fun getLocalCardVisualMap(): CardVisualMapResponse
}
