/*
 * Holds three service responses in memory as nullable fields that callers read and write directly.
 * The lifetime passed to the Cache base class supplies invalidation events, and each one resets
 * every field to null, so later reads find the cache empty.
 */
package com.fenletra.savings.smartsavings.data.cache

import com.fenletra.savings.smartsavings.data.services.GetEligibleAccountsResponse
import com.fenletra.savings.smartsavings.data.services.OnboardingContentResponse
import com.fenletra.savings.smartsavings.data.services.SettingContentResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent

import kotlinx.coroutines.CoroutineScope

internal class IntelligentSavingsCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope = coroutineScope, lifetime = lifetime) {
    var onboardingContentResponse: OnboardingContentResponse? = null
    var eligibleAccountsResponse: GetEligibleAccountsResponse? = null
    var settingContentResponse: SettingContentResponse? = null

    /**
     * Ignores the event type, so any event from the lifetime clears all three responses at once.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        onboardingContentResponse = null
        eligibleAccountsResponse = null
        settingContentResponse = null
    }
}
