/*
 * Declares a Retrofit endpoint that POSTs a CQ5CopyRequest body to the AEM_URL path and returns
 * AddressBookContentResponse wrapped in Response.
 */
package com.fenletra.addressbook.data.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.addressbook.data.model.AddressBookContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

import retrofit2.Response

interface AddressBookContentService {

    @POST(AEM_URL)
    suspend fun getAddressBookContent(
        @Body request: CQ5CopyRequest
    ): Response<AddressBookContentResponse>
}
