/*
 * Keeps section DTOs in memory, one per content node string. Callers store a section with
 * cacheSectionDetails and look it up with getSectionDetails, which returns null for unknown nodes.
 * Only logout events empty the map; other invalidation events leave entries in place.
 */
package com.fenletra.moneymanagement.shared.data.dynamicentrypoint.cache

import com.fenletra.moneymanagement.shared.data.dynamicentrypoint.dto.SectionDto
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import com.fenletra.storage.cache.UserLoginSessionLifetime
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Cache for dynamic entry point sections, keyed by content node.
 *
 * Cleared on logout.
 */
class DynamicEntryPointsCache @Inject constructor(
    @ApplicationCoroutineScope coroutineScope: CoroutineScope,
    lifetime: UserLoginSessionLifetime
) : Cache(coroutineScope, lifetime) {
    /**
     * Concurrent map, so puts and gets from different threads need no extra locking; caching the
     * same node again overwrites the earlier section.
     */
    private val dynamicSectionsMap = ConcurrentHashMap<String, SectionDto>()

    private fun clear() {
        dynamicSectionsMap.clear()
    }

    fun cacheSectionDetails(
        contentNode: String,
        sectionDetails: SectionDto
    ) {
        dynamicSectionsMap[contentNode] = sectionDetails
    }

    fun getSectionDetails(contentNode: String) =
        dynamicSectionsMap[contentNode]

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        if (event is LogoutEvent) {
            clear()
        }
    }
}
