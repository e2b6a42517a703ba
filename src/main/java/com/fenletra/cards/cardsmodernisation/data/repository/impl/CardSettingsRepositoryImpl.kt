package com.fenletra.cards.cardsmodernisation.data.repository.impl

import com.fenletra.cards.cardsmodernisation.data.cache.CardsCache
import com.fenletra.cards.cardsmodernisation.dataapi.cardsettings.CardSettingsDto
import com.fenletra.cards.cardsmodernisation.dataapi.cardsettings.CardSettingsRepository
import com.fenletra.cards.cardsmodernisation.dataapi.cardsettings.CardSettingsService
import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.deserializer.ComponentDeserializer
import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.Component
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import timber.log.Timber

class CardSettingsRepositoryImpl @Inject internal constructor(
    private val cardSettingsService: CardSettingsService,
    private val componentDeserializer: ComponentDeserializer,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val cardsCache: CardsCache
) : CardSettingsRepository {

    /**
     * This function deserialize card settings response json into object of [CardSettingsDto] since there is UI component
     * contained in the response.
     * @param responseJson is an object the response data fetched from card settings endpoint
     * @return an object of [CardSettingsDto]
     */
    private fun deserializeCardSettingsResponse(responseJson: JsonElement): CardSettingsDto =
        GsonBuilder()
            .registerTypeAdapter(Component::class.java, componentDeserializer)
            .create()
            .fromJson(responseJson, CardSettingsDto::class.java)!!


    /**
     * Returns without any network call when the cache already holds settings for this device, so
     * cached content is never refreshed by this call.
     */
    override suspend fun fetchCardSettingsData(cardDeviceId: String) = withContext(coroutineDispatcher) {
        val cardSettings = cardsCache.getCardSettingsContent(cardDeviceId)
        if (cardSettings != null) {
            // Card settings already cached
            return@withContext
        }

        val response = cardSettingsService.getCardSettingsData(cardDeviceId)
        val status = response.body()
        // A failed response or an empty body leaves the cache untouched and raises nothing to the
        // caller.
        if (response.isSuccessful && status != null) {
            updateCacheWithSettingsAndLocks(cardDeviceId, status)
        }
    }

    override suspend fun getCardSettingsDataFlow(cardDeviceId: String): Flow<CardSettingsDto?>? =
        withContext(coroutineDispatcher) {
            // Only reads the cache and never fetches, so the flow stays empty of data until
            // fetchCardSettingsData or updateCacheWithSettingsAndLocks has stored something.
            cardsCache.getCardSettingsContent(cardDeviceId)
        }

    /**
     * Updates the cache with the card settings and locks from the response, logging an error
     * if the required locks are missing.
     */
    override suspend fun updateCacheWithSettingsAndLocks(
        cardDeviceId: String,
        responseJson: JsonElement
    ) {
        // Locks are written before settings, so if the locks are missing, checkNotNull throws
        // first and neither entry is updated for this device.
        try {
            val cardSettings = deserializeCardSettingsResponse(responseJson)
            cardsCache.updateCardLocksCollection(
                cardDeviceId,
                checkNotNull(cardSettings.locks)
            )
            cardsCache.updateCardSettingsContent(cardDeviceId, cardSettings)
        } catch (error: IllegalStateException) {
            Timber.e("Missing required locks from Cards Settings API response")
        }
    }
}
