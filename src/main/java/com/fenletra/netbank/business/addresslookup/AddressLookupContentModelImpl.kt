/*
 * Fetches address lookup page content from the repository at a given path and maps the page that
 * matches the key to a model.
 */
package com.fenletra.netbank.business.addresslookup

import com.fenletra.netbank.business.addresslookup.model.AddressLookupPageModel
import com.fenletra.netbank.business.addresslookup.model.mapToModel
import com.fenletra.netbank.data.addresslookup.repository.AddressLookupAemServiceRepository
import javax.inject.Inject

class AddressLookupContentModelImpl @Inject constructor(
    private val repository: AddressLookupAemServiceRepository
) : AddressLookupContentModel {

    /**
     * Throws IllegalStateException if content or pages is null or no page key matches; with
     * duplicate keys the first match wins.
     */
    override suspend fun getAddressLookupPageContent(
        pageKey: String,
        path: String
    ): AddressLookupPageModel = repository.getAddressLookupAemContent(path).content?.pages?.firstOrNull { page ->
        page.pageKey == pageKey
    }?.mapToModel() ?: throw IllegalStateException()
}
