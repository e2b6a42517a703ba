package com.fenletra.cards.carousel.data.provider

import com.fenletra.cards.carousel.dataapi.model.CardVisualMapResponse

/**
 * Source of a card visual map held on the device rather than fetched, read in a suspend call whose
 * result may be null.
 */
public interface CardVisualLocalContentProvider {
    /**
     * Get CardVisual content stored locally
     */
    suspend fun getLocalCardVisualMap(): CardVisualMapResponse?
}
