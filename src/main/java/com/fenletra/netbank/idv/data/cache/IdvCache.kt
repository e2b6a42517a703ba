/*
 * Holds identity-verification session state in memory: the scanned document images, bearer token,
 * device id, validation rules and content response. All of it is mutable and is read and written
 * directly by the repository. When an invalidation event arrives, IdvInvalidationEvent drops only
 * the content response, while ClearAll wipes every field.
 */
package com.fenletra.netbank.idv.data.cache

import com.fenletra.netbank.idv.data.cache.IdvCacheLifetime.ClearAll
import com.fenletra.netbank.idv.data.cache.IdvCacheLifetime.IdvInvalidationEvent
import com.fenletra.netbank.idv.data.service.model.IdvContentResponse
import com.fenletra.netbank.idv.data.service.model.ValidationRules
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

/** Represents an in memory cache for IDV data */
class IdvCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {

    /**
     * Pair of document type and raw image bytes for the latest front-side scan; there is one slot,
     * so a new scan replaces it.
     */
    var frontScanByteArray: Pair<String, ByteArray>? = null

    var backScanByteArray: Pair<String, ByteArray>? = null

    var idpToken: String? = null

    var deviceId: String? = null

    var validationRules: ValidationRules? = null

    var idvContentResponse: IdvContentResponse? = null

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        when (event) {
            is IdvInvalidationEvent -> idvContentResponse = null
            is ClearAll -> clearAll()
        }
    }

    /** Clear all the cached fields */
    private fun clearAll() {
        idvContentResponse = null
        frontScanByteArray = null
        backScanByteArray = null
        idpToken = null
        validationRules = null
        deviceId = null
    }
}
