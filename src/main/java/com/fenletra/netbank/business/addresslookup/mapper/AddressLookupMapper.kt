/*
 * Converts a raw address lookup service response into the business result list by copying each
 * address item field by field.
 */
package com.fenletra.netbank.business.addresslookup.mapper

import com.fenletra.netbank.business.addresslookup.model.AddressLookupResult
import com.fenletra.netbank.business.addresslookup.model.AddressLookupResults
import com.fenletra.netbank.data.addresslookup.service.model.AddressResponse
import javax.inject.Inject

/**
 * Maps the address lookup response data to business models
 */
class AddressLookupMapper @Inject constructor() {

    /**
     * Map function to map from [AddressResponse] to
     * [AddressLookupResults]
     */
    fun mapToAddressLookupSuggestionContent(addressResponse: AddressResponse?): AddressLookupResults {
        // A null response or a null items list gives an empty list rather than null, so the
        // returned addresses are never null.
        val addressLookupSuggestionResultModel: List<AddressLookupResult> =
                addressResponse?.items?.map {
                    // Arguments are positional, so their order must match the AddressLookupResult
                    // constructor; error code and message are kept per item.
                    AddressLookupResult(
                            it.addressLine,
                            it.country,
                            it.countryCode,
                            it.locality,
                            it.postCode,
                            it.state,
                            it.dpid,
                            it.errorCode,
                            it.errorMessage
                    )
                } ?: listOf()
        return AddressLookupResults(addressLookupSuggestionResultModel)
    }
}
