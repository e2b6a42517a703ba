package com.fenletra.netbank.data.essentialsuper.service

import Jg.a_2
import Jg.o

import com.fenletra.netbank.data.essentialsuper.dto.NonESContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

import retrofit2.Response

/**
 * Same content endpoint as ESAEMContentService, with the body decoded as NonESContentResponse.
 */
interface NonESAEMContentService {
    @o("retail/contentservice.edge/v1/content")
    suspend fun getNonESContent(@a_2 cmsRequest: CQ5CopyRequest): Response<NonESContentResponse>
}
