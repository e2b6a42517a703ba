package com.fenletra.netbank.data.essentialsuper.service

import Jg.a_2
import Jg.o

import com.fenletra.netbank.data.essentialsuper.dto.ESContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

import retrofit2.Response

/**
 * Shares its content endpoint with EssentialSuperAEMContentService and NonESAEMContentService;
 * only the response type differs.
 */
interface ESAEMContentService {
    @o("retail/contentservice.edge/v1/content")
    suspend fun getESContent(@a_2 cmsRequest: CQ5CopyRequest): Response<ESContentResponse>
}
