/*
 * Checks CardsCache: how storing a card list affects cached locks per device, which invalidation
 * events empty the cache, and how a card visual is looked up by product id. TestLifetime lets the
 * test push invalidation events into the cache's lifetime directly.
 */
package com.fenletra.cards.cardsmodernisation.data.cache

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.cardsmodernisation.data.model.Card
import com.fenletra.cards.cardsmodernisation.data.model.CardEvent
import com.fenletra.cards.cardsmodernisation.data.model.GetCardsResponse
import com.fenletra.cards.cardsmodernisation.dataapi.cardsettings.Lock
import com.fenletra.cards.cardsmodernisation.dataapi.cardvisual.CardVisualDto
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.TestLifetime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class CardsCacheTest {

    /**
     * The cache listens to this lifetime, so notifyInvalidationEvent is how the tests drive
     * invalidation.
     */
    private val lifetime = TestLifetime()
    private val cache = CardsCache(CoroutineScope(Dispatchers.Unconfined), lifetime)
    private val lock = Lock("i", "t", "ATM", "r", "ON", null, null, null)

    /**
     * Only the device id and the "p" value are set; every other card field is null.
     */
    private fun card(deviceId: String?) = Card(
        null, null, null, null, null, null, null, deviceId, null, null, null, null, "p", null, null, null
    )

    private fun visual(productId: String) = CardVisualDto(productId, null, null, null, null, null, null, null, null, null)

    @Test
    fun listingCardsDropsTheLocksOfListedDevicesOnly() {
        // Locks are seeded for two devices, and only "listed" appears in the card list written
        // next.
        cache.updateCardLocksCollection("listed", listOf(lock))
        cache.updateCardLocksCollection("unlisted", listOf(lock))

        // The second card has no device id, and the test shows it does not disturb the unlisted
        // device's locks.
        cache.updateCards(Result.success(GetCardsResponse(listOf(card("listed"), card(null))), ReasonStatus.empty()))

        // Storing cards removes the cached locks of each listed device id.
        assertNull(cache.getCardLocksCollection("listed"))
        assertEquals(listOf(lock), cache.getCardLocksCollection("unlisted"))
    }

    @Test
    fun onlyLogoutOrCardClearEventEmptiesTheCache() = runBlocking {
        cache.updateCards(Result.success(GetCardsResponse(listOf(card("d"))), ReasonStatus.empty()))

        // An anonymous event that is neither logout nor a card clear leaves the cards in place.
        lifetime.notifyInvalidationEvent(object : InvalidationEvent {})
        assertNotNull(cache.getCards().value)

        // CardCacheClearRequired empties the cards, so getCards then holds null.
        lifetime.notifyInvalidationEvent(CardEvent.CardCacheClearRequired)
        assertNull(cache.getCards().value)
    }

    @Test
    fun visualIsFoundByProductIdElseNotFound() {
        cache.updateCardVisuals(Result.success(listOf(visual("a"), visual("b")), ReasonStatus.empty()))

        // Product ids "a" and "b" are stored, and "b" is found among them.
        assertEquals("b", cache.getCardVisualByProductId("b").data?.productId)
        val missing = cache.getCardVisualByProductId("c")
        // A product id that is absent gives a failed result whose reason status is NOT_FOUND, not
        // null data on a success.
        assertEquals(false, missing.isSuccessful)
        assertEquals(ReasonStatus.Status.NOT_FOUND, missing.reason.status)
    }
}
