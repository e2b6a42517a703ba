/*
 * Contract for three suspending address searches: a free-text query, an advanced query and a
 * postcode lookup, each returning AddressResponse.
 */
package com.fenletra.netbank.data.addresslookup.repository

import com.fenletra.netbank.data.addresslookup.service.model.AddressResponse

interface AddressLookupRepository {

    suspend fun getAddressesForQuery(query: String): AddressResponse

    suspend fun getMultilineAddressResult(postCode: String): AddressResponse

    suspend fun getAdvancedAddressResult(query: String): AddressResponse
}
