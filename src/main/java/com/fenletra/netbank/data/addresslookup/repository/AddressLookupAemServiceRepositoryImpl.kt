/*
 * Fetches address lookup content through the content service and keeps one response in
 * AddressLookupCache, together with the path that produced it. A later call for the same path
 * returns the cached response without a network call. A different path clears the cache and
 * fetches again.
 */
package com.fenletra.netbank.data.addresslookup.repository

import com.fenletra.netbank.data.addresslookup.service.AddressLookupContentService
import com.fenletra.netbank.data.api.addresslookup.cache.AddressLookupCache
import com.fenletra.netbank.data.api.addresslookup.service.model.AddressLookupContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import javax.inject.Inject

/**
 * Prepended to every path, so path "x" requests "content/api/app/x".
 */
const val CONTENT_PATH_PREFIX = "content/api/app/"

class AddressLookupAemServiceRepositoryImpl @Inject constructor(
    private val addressLookupContentService: AddressLookupContentService,
    private val addressLookupCache: AddressLookupCache,
) : AddressLookupAemServiceRepository {

    private var lastPath: String? = null

    private suspend fun getAddressLookupPagePageContents(cQ5CopyRequest: CQ5CopyRequest): AddressLookupContentResponse {
        return addressLookupContentService.getAddressLookupContent(cQ5CopyRequest)
    }

    override suspend fun getAddressLookupAemContent(path: String): AddressLookupContentResponse {
        // When this instance has fetched nothing yet, lastPath is null and whatever the cache
        // already holds is returned unchecked.
        if (lastPath != null && lastPath != path) {
            addressLookupCache.addressLookupContentResponse = null
        }
        addressLookupCache.addressLookupContentResponse?.let {
            return it
        }

        val query = "$CONTENT_PATH_PREFIX$path"
        val cQ5CopyRequest = CQ5CopyRequest(query)
        val contentResponse = getAddressLookupPagePageContents(cQ5CopyRequest)
        addressLookupCache.addressLookupContentResponse = contentResponse
        // Only reached after a successful fetch; if the service throws, lastPath keeps the old
        // path although the cache may already have been cleared above.
        lastPath = path
        return contentResponse
    }
}
