/*
 * Suspend contract for address lookups by free-text query, by postcode for multiline results, and
 * by advanced query.
 */
package com.fenletra.netbank.business.addresslookup

import com.fenletra.netbank.business.addresslookup.model.AddressLookupResults

interface AddressLookupModel {

    suspend fun getAddressesForQuery(query: String): AddressLookupResults

    suspend fun getMultilineAddressResult(postCode: String): AddressLookupResults

    suspend fun getAdvancedAddressResultForQuery(query: String): AddressLookupResults
}
