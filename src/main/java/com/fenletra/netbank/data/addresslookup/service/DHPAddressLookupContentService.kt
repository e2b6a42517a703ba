/*
 * Binds the content lookup to a Retrofit POST, which sends the CQ5CopyRequest as the serialized
 * body and parses the reply into an AddressLookupContentResponse.
 */
package com.fenletra.netbank.data.addresslookup.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.netbank.data.api.addresslookup.service.model.AddressLookupContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

/** API to retrieve the address lookup content for DHP. */
interface DHPAddressLookupContentService : AddressLookupContentService {

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path.
     */
    @POST("xapi/individual-party-onboarding/v2/content")
    override suspend fun getAddressLookupContent(@Body request: CQ5CopyRequest): AddressLookupContentResponse
}
