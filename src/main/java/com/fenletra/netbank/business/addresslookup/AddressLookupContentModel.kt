/*
 * Contract for fetching one address lookup content page by key.
 */
package com.fenletra.netbank.business.addresslookup

import com.fenletra.netbank.business.addresslookup.model.AddressLookupPageModel

interface AddressLookupContentModel {
    suspend fun getAddressLookupPageContent(pageKey: String, path: String): AddressLookupPageModel
}
