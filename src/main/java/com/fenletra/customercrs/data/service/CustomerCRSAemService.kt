/*
 * Retrofit service that POSTs a CQ5CopyRequest to a fixed content endpoint and parses the reply as
 * CRS content; the request names the content path to return.
 */
package com.fenletra.customercrs.data.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.customercrs.data.service.model.CustomerCRSContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

interface CustomerCRSAemService {

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getCustomerCRSContent(@Body request: CQ5CopyRequest): CustomerCRSContentResponse
}
