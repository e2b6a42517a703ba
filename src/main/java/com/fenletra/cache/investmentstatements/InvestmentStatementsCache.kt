/*
 * Keeps the investment statements screen content as one nullable value that callers set and read
 * directly. It returns to null whenever the base Cache delivers an invalidation event, so callers
 * must load it again after that.
 */
package com.fenletra.cache.investmentstatements

import com.fenletra.dto.investmentstatements.dto.content.InvestmentStatementsScreenContent
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

class InvestmentStatementsCache(coroutineScope: CoroutineScope, lifetime: CacheLifetime) :
    Cache(coroutineScope, lifetime) {

    /** Caches the latest response for the "investment statements screen" content for a Session. */
    var investmentStatementsContent: InvestmentStatementsScreenContent? = null

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        investmentStatementsContent = null
    }
}
