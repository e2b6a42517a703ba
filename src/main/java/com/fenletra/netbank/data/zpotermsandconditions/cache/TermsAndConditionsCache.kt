/*
 * Holds one terms-and-conditions response in a public mutable field that callers read and write
 * directly, with null meaning nothing is cached. Any invalidation event, whatever its kind, clears
 * the field back to null.
 */
package com.fenletra.netbank.data.zpotermsandconditions.cache

import com.fenletra.netbank.data.zpotermsandconditions.service.model.TermsAndConditionsResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

class TermsAndConditionsCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime,
) : Cache(coroutineScope, lifetime) {

    var termsAndConditionsResponse: TermsAndConditionsResponse? = null

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        termsAndConditionsResponse = null
    }
}
