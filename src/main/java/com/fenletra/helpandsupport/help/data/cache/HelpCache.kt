/*
 * Holds one help content result in memory, whether it succeeded or failed, and clears it whenever
 * the base cache delivers an invalidation event.
 */
package com.fenletra.helpandsupport.help.data.cache

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.helpandsupport.help.data.digitalplatform.services.help.model.HelpContentResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

class HelpCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(
    coroutineScope = coroutineScope,
    lifetime = lifetime
) {
    /**
     * Null means nothing is stored; a failed Result is kept like a success, so readers get it
     * until the next invalidation.
     */
    var helpContent: Result<HelpContentResponse, ReasonStatus>? = null
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        helpContent = null
    }
}
