/*
 * Declares one suspend request that posts a CQ5CopyRequest and parses dispute engagement id
 * settings.
 */
package com.fenletra.chat.ceba.data.services

import com.fenletra.chat.ceba.data.model.DisputeEngagementIdConfigs
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Interface for fetching engagement ID content from CQ5.
 */
interface EngagementIdContentService {
    /**
     * The model is returned without a Response wrapper, so a non-success status is thrown as an
     * HTTP exception.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getDisputeEngagementIdConfigs(
        @Body payload: CQ5CopyRequest
    ): DisputeEngagementIdConfigs
}
