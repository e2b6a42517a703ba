/*
 * Holds the products response and the snapshot responses for each path in memory, so the
 * repository can skip repeat network calls. Both are cleared together when the base cache delivers
 * an invalidation event.
 */
package com.fenletra.productcatalogue.data.cache

import com.fenletra.productcatalogue.data.service.ProductSnapshotResponse
import com.fenletra.productcatalogue.data.service.ProductsResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class ProductsRedesignCache @Inject constructor(
    coroutineScope: CoroutineScope,
    cacheLifetime: CacheLifetime,
) : Cache(coroutineScope, cacheLifetime) {

    var productsResponse: ProductsResponse? = null

    /**
     * Keyed by the content path passed to the snapshot request. Putting the same path again
     * replaces the earlier entry.
     */
    private val snapshotResponses = HashMap<String, ProductSnapshotResponse>()

    fun getSnapshotResponse(path: String): ProductSnapshotResponse? =
        snapshotResponses[path]

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        productsResponse = null
        snapshotResponses.clear()
    }

    fun putSnapshotResponse(path: String, snapshotResponse: ProductSnapshotResponse) {
        snapshotResponses[path] = snapshotResponse
    }
}
