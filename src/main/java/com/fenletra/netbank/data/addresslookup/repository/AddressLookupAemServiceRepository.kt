/*
 * Contract for fetching address lookup page content for a content path, suspending until the
 * response arrives.
 */
package com.fenletra.netbank.data.addresslookup.repository

import com.fenletra.netbank.data.api.addresslookup.service.model.AddressLookupContentResponse

interface AddressLookupAemServiceRepository {
    suspend fun getAddressLookupAemContent(path: String): AddressLookupContentResponse
}
