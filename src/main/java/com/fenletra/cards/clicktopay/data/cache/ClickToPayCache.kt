/*
 * Keeps the latest Click to Pay responses in memory and clears them when the lifetime signals
 * invalidation. The base Cache receives the scope and lifetime, and this class reacts through
 * onInvalidationEvent. Profile and eligible-cards data are dropped on every event, while the
 * content responses survive everything except a LogoutEvent.
 */
package com.fenletra.cards.clicktopay.data.cache

import com.fenletra.cards.clicktopay.data.model.ClickToPayManagementContentResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPayOnboardingContentResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPayProfileResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPaySecure3DContentResponse
import com.fenletra.cards.clicktopay.data.model.EligibleCardsResponse
import com.fenletra.cards.clicktopay.data.model.PreEnrolmentNotificationResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Click to Pay in-memory cache.
 */
class ClickToPayCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {

    /**
     * A null value means no response is held, so the next read has to fetch it again.
     */
    var clickToPayProfileResponse: ClickToPayProfileResponse? = null

    var eligibleCardsResponse: EligibleCardsResponse? = null

    var clickToPayManagementContentResponse: ClickToPayManagementContentResponse? = null

    var clickToPayOnboardingContentResponse: ClickToPayOnboardingContentResponse? = null

    var clickToPayPreEnrolmentContentResponse: PreEnrolmentNotificationResponse? = null

    var clickToPayOptOutResponse: ClickToPaySecure3DContentResponse? = null

    /**
     * Any event clears these two fields, whether it is a ClickToPayEvent or an event from the
     * login session lifetime.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        with(event) {
            clickToPayProfileResponse = null
            eligibleCardsResponse = null

            // Only logout clears the content responses, so screen content stays available after a
            // profile update or delete.
            if (this is LogoutEvent) {
                clickToPayManagementContentResponse = null
                clickToPayOnboardingContentResponse = null
                clickToPayPreEnrolmentContentResponse = null
                clickToPayOptOutResponse = null
            }
        }
    }
}
