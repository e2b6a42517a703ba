/*
 * Declares one suspending call that takes a CQ5CopyRequest and returns an
 * AddressLookupContentResponse, leaving the transport to implementations.
 */
package com.fenletra.netbank.data.addresslookup.service

import com.fenletra.netbank.data.api.addresslookup.service.model.AddressLookupContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

/**
 * Retrieves the address lookup content.
 */
interface AddressLookupContentService {

    /**
     * This is a suspend function, so callers must invoke it from a coroutine.
     */
    suspend fun getAddressLookupContent(request: CQ5CopyRequest): AddressLookupContentResponse
}
