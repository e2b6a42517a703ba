/*
 * Declares a Retrofit suspend POST to the shared content path that sends a CQ5CopyRequest and
 * parses the reply as NonESContentResponse.
 */
package com.fenletra.netbank.data.essentialsuper.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.netbank.data.essentialsuper.dto.NonESContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

import retrofit2.Response

interface NonESAEMContentService {
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getNonESContent(@Body cmsRequest: CQ5CopyRequest): Response<NonESContentResponse>
}
