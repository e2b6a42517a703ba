package com.fenletra.netbank.idv.data.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.netbank.idv.data.service.model.IdvContentResponse

/**
 * Retrofit binds this path to the inherited getIdvContent, so callers typed as IdvContentService
 * reach this endpoint.
 */
interface DHPIdvContentService : IdvContentService {

    /**
     * This function posts a call to BACKEND service endpoint that matches the parameters provided
     */
    @POST("xapi/individual-party-onboarding/v2/content")
    override suspend fun getIdvContent(@Body cQ5CopyRequest: CQ5CopyRequest): IdvContentResponse
}
