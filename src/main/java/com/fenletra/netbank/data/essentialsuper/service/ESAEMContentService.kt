/*
 * Declares a Retrofit suspend POST that sends a CQ5CopyRequest body to the content endpoint and
 * returns the raw Response wrapping ESContentResponse.
 */
package com.fenletra.netbank.data.essentialsuper.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.netbank.data.essentialsuper.dto.ESContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

import retrofit2.Response

interface ESAEMContentService {
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getESContent(@Body cmsRequest: CQ5CopyRequest): Response<ESContentResponse>
}
