package com.fenletra.netbank.data.essentialsuper.service

import Jg.a_2
import Jg.o

import com.fenletra.netbank.data.essentialsuper.dto.EssentialSuperContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

import retrofit2.Response

/**
 * Posts to the same content endpoint as ESAEMContentService, but decodes the body as
 * EssentialSuperContentResponse.
 */
interface EssentialSuperAEMContentService {
    @o("retail/contentservice.edge/v1/content")
    suspend fun getEssentialSuperContent(@a_2 cmsRequest: CQ5CopyRequest): Response<EssentialSuperContentResponse>
}
