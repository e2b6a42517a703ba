package com.fenletra.netbank.business.addresslookup.model

/**
 * Data class model for Address Lookup API response
 */
 data class AddressLookupResult (
         val addressLine: String?,
         val country: String?,
         val countryCode: String?,
         val locality: String?,
         val postCode: String?,
         val state: String?,
         val dpid: String?,
         val errorCode: String?,
         val errorMessage: String?,
 )
