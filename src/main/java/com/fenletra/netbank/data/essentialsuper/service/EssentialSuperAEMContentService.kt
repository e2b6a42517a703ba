/*
 * Declares a Retrofit suspend POST to the same content path as ESAEMContentService, parsing the
 * body as EssentialSuperContentResponse, so callers must check the raw Response for success.
 */
package com.fenletra.netbank.data.essentialsuper.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.netbank.data.essentialsuper.dto.EssentialSuperContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

import retrofit2.Response

interface EssentialSuperAEMContentService {
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getEssentialSuperContent(@Body cmsRequest: CQ5CopyRequest): Response<EssentialSuperContentResponse>
}
