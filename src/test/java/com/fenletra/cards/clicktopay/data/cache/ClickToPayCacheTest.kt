/*
 * Checks which cached Click to Pay responses are cleared by each kind of invalidation event. The
 * cache reacts to events delivered through TestLifetime. Because its scope uses
 * Dispatchers.Unconfined, the clearing runs before notifyInvalidationEvent returns, so the asserts
 * can follow right after. Profile and eligible cards are cleared by any event; management content
 * survives a generic event but is cleared on LogoutEvent.
 */
package com.fenletra.cards.clicktopay.data.cache

import com.fenletra.cards.clicktopay.data.model.ClickToPayManagementContentResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPayProfileResponse
import com.fenletra.cards.clicktopay.data.model.EligibleCardsResponse
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import com.fenletra.storage.cache.TestLifetime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class ClickToPayCacheTest {

    /**
     * The test lifetime lets each test fire invalidation events directly into the cache.
     */
    private val lifetime = TestLifetime()
    /**
     * Fills all three fields first, so each null after an event shows that the event cleared it.
     */
    private val cache = ClickToPayCache(CoroutineScope(Dispatchers.Unconfined), lifetime).apply {
        clickToPayProfileResponse = ClickToPayProfileResponse("Enrolled", null, emptyList(), "Complete")
        eligibleCardsResponse = EligibleCardsResponse(emptyList())
        clickToPayManagementContentResponse = ClickToPayManagementContentResponse(null, null, null)
    }

    @Test
    fun otherInvalidationClearsProfileAndCardsButKeepsContent() = runBlocking {
        // An anonymous event stands for any invalidation other than logout.
        lifetime.notifyInvalidationEvent(object : InvalidationEvent {})

        assertNull(cache.clickToPayProfileResponse)
        assertNull(cache.eligibleCardsResponse)
        assertNotNull(cache.clickToPayManagementContentResponse)
    }

    @Test
    fun logoutClearsContentToo() = runBlocking {
        // On logout the management content is cleared along with the profile.
        lifetime.notifyInvalidationEvent(LogoutEvent)

        assertNull(cache.clickToPayProfileResponse)
        assertNull(cache.clickToPayManagementContentResponse)
    }
}
