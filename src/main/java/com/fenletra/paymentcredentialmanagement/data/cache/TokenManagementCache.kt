/*
 * Keeps the fetched delete-token content in memory, built on the shared cache base class with a
 * caller-supplied coroutine scope and lifetime.
 */
package com.fenletra.paymentcredentialmanagement.data.cache

import com.fenletra.paymentcredentialmanagement.data.service.model.DeleteTokenContentResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

class TokenManagementCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(
    coroutineScope = coroutineScope,
    lifetime = lifetime
) {

    /**
     * Null means either nothing has been fetched yet or an invalidation has cleared it. The
     * content repository reads and fills this field.
     */
    var deleteTokenContentResponse: DeleteTokenContentResponse? = null

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        deleteTokenContentResponse = null
    }

}
