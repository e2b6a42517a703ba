package com.fenletra.netbank.business.addresslookup.model

/**
 * Data class model for list of Address Lookup API response
 */
 data class AddressLookupResults(
         val addresses: List<AddressLookupResult>
 )
