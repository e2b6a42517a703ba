/*
 * Keeps fetched general insurance content in memory, at most one response per insurance type, for
 * as long as the Cache base class keeps this cache alive. The map's entries are kept until a
 * logout event reaches the invalidation handler.
 */
package com.fenletra.insurance.data.cache

import com.fenletra.insurance.data.dto.GeneralInsuranceContentResponse
import com.fenletra.insurance.data.repository.GeneralInsuranceRepository
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import kotlinx.coroutines.CoroutineScope

import java.util.LinkedHashMap

class GeneralInsuranceCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime,
) : Cache(
    coroutineScope = coroutineScope,
    lifetime = lifetime,
) {

    /**
     * LinkedHashMap keeps insertion order, so iterating the map yields types in the order they
     * were first stored.
     */
    private val mutableContentResponses =
        LinkedHashMap<
                GeneralInsuranceRepository.InsuranceType,
                GeneralInsuranceContentResponse
                >()

    /**
     * The backing map itself, not a copy: the repository stores each successful response in it,
     * and logout clears it.
     */
    val generalInsuranceContentResponses:
            MutableMap<
                    GeneralInsuranceRepository.InsuranceType,
                    GeneralInsuranceContentResponse
                    > get() = mutableContentResponses

    /**
     * Any event other than LogoutEvent leaves the stored responses in place.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        when (event) {
            LogoutEvent -> mutableContentResponses.clear()
        }
    }
}
