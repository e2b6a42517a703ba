/*
 * Keeps card data in memory: a state flow of the cards response, the card visuals result, lock
 * data per device id and a settings flow per device id. Calling updateCards replaces the response
 * and resets lock data for each device id in it. Locks and settings can also be stored before any
 * cards load, because their update methods create missing entries. Both a logout and
 * CardEvent.CardCacheClearRequired wipe every store through clear.
 */
package com.fenletra.cards.cardsmodernisation.data.cache

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.cardsmodernisation.data.model.CardEvent
import com.fenletra.cards.cardsmodernisation.data.model.GetCardsResponse
import com.fenletra.cards.cardsmodernisation.data.model.locks.CardSettingsData
import com.fenletra.cards.cardsmodernisation.dataapi.cardsettings.CardSettingsDto
import com.fenletra.cards.cardsmodernisation.dataapi.cardsettings.Lock
import com.fenletra.cards.cardsmodernisation.dataapi.cardvisual.CardVisualDto
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * If a user logs out the cache is deleted.
 */
class CardsCache(coroutineScope: CoroutineScope, lifetime: CacheLifetime) : Cache(
    coroutineScope,
    lifetime
) {
    private val cardsCacheFlow: MutableStateFlow<Result<GetCardsResponse, ReasonStatus>?> = MutableStateFlow(value = null)
    private var cardVisualsCache: Result<List<CardVisualDto>, ReasonStatus>? = null
    private val settingMap: HashMap<String, CardSettingsData> = hashMapOf()
    private val cardSettingsResponseCache: HashMap<String, MutableStateFlow<CardSettingsDto?>> =
        hashMapOf()

    /**
     * Each card with a deviceId gets a fresh CardSettingsData, so locks already stored for that id
     * are dropped. Ids missing from the new response keep their old entries. A null result empties
     * the flow but leaves settingMap unchanged.
     */
    fun updateCards(cardsResult: Result<GetCardsResponse, ReasonStatus>?) {
        cardsCacheFlow.value = cardsResult
        cardsCacheFlow.value?.data?.cards?.forEach {
            it.deviceId?.let { deviceId -> settingMap[deviceId] = CardSettingsData() }
        }
    }

    /**
     * The mutable flow is exposed as read-only, so collectors see every later updateCards and
     * clear call.
     */
    fun getCards(): StateFlow<Result<GetCardsResponse, ReasonStatus>?> {
        return cardsCacheFlow
    }

    fun clear() {
        cardsCacheFlow.value = null
        settingMap.clear()
        cardVisualsCache = null
        cardSettingsResponseCache.clear()
    }

    /**
     * The entry is created when missing, so locks can be stored before updateCards has run.
     */
    fun updateCardLocksCollection(cardDeviceId: String, cardLocks: List<Lock>) {
        if (settingMap[cardDeviceId] == null) {
            settingMap[cardDeviceId] = CardSettingsData()
        }
        settingMap[cardDeviceId]?.setLocksCollection(cardLocks)
    }

    fun getCardLocksCollection(cardDeviceId: String): List<Lock>? {
        return settingMap[cardDeviceId]?.getLocksCollection()
    }

    /**
     * An existing flow is updated in place, so callers already holding it from
     * getCardSettingsContent see the new value. Callers that got null before the first update do
     * not.
     */
    fun updateCardSettingsContent(cardDeviceId: String, updatedResponse: CardSettingsDto) {
        if (cardSettingsResponseCache[cardDeviceId] != null) {
            cardSettingsResponseCache[cardDeviceId]?.update { updatedResponse }
        } else {
            cardSettingsResponseCache[cardDeviceId] = MutableStateFlow(updatedResponse)
        }
    }

    fun getCardSettingsContent(
        cardDeviceId: String,
    ): MutableStateFlow<CardSettingsDto?>? {
        return cardSettingsResponseCache[cardDeviceId]
    }

    /**
     * All other invalidation events leave the cache untouched.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        if (event == LogoutEvent || event == CardEvent.CardCacheClearRequired) {
            clear()
        }
    }

    fun updateCardVisuals(cardVisualResponse: Result<List<CardVisualDto>, ReasonStatus>) {
        cardVisualsCache = cardVisualResponse
    }

    fun getAllCardVisuals(): Result<List<CardVisualDto>, ReasonStatus>? {
        return cardVisualsCache
    }

    /**
     * The first visual with a matching productId wins. The result is notFound when visuals were
     * never loaded, carry no data or hold no match.
     */
    fun getCardVisualByProductId(productId: String): Result<CardVisualDto, ReasonStatus> {
        val cardVisual = cardVisualsCache?.data?.find {
            it.productId == productId
        }

        return if (cardVisual != null) {
            Result.success(cardVisual, ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.notFound())
        }
    }
}
