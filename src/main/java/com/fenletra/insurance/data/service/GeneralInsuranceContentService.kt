package com.fenletra.insurance.data.service

import Jg.a_2
import Jg.o

import com.fenletra.insurance.data.dto.ClaimsLandingResponse
import com.fenletra.insurance.data.dto.GeneralInsuranceContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

import retrofit2.r_2

/**
 * Both calls share one endpoint path; the CQ5CopyRequest sent decides which content comes back,
 * and each call parses it into its own response type.
 */
interface GeneralInsuranceContentService {
    @o("retail/contentservice.edge/v1/content")
    suspend fun getClaimsLandingResponse(
        @a_2 cmsRequest: CQ5CopyRequest
    ): r_2<ClaimsLandingResponse>

    @o("retail/contentservice.edge/v1/content")
    suspend fun getGeneralInsuranceContent(
        @a_2 cmsRequest: CQ5CopyRequest
    ): r_2<GeneralInsuranceContentResponse>
}
