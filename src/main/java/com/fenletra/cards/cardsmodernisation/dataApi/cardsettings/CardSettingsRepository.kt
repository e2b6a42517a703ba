/*
 * Declares how one card device's settings are fetched, observed as a flow and cached from raw
 * JSON.
 */
package com.fenletra.cards.cardsmodernisation.dataapi.cardsettings

import com.google.gson.JsonElement

import kotlinx.coroutines.flow.Flow

interface CardSettingsRepository {
    suspend fun fetchCardSettingsData(cardDeviceId: String)
    /**
     * Both the flow and the values it emits may be null.
     */
    suspend fun getCardSettingsDataFlow(cardDeviceId: String): Flow<CardSettingsDto?>?
    suspend fun updateCacheWithSettingsAndLocks(
        cardDeviceId: String,
        responseJson: JsonElement
    )
}
