package com.fenletra.service.investmenttradingorigination

import com.fenletra.dto.investmenttradingorigination.EligibilityErrorPagesResponse
import com.fenletra.dto.investmenttradingorigination.InvestmentOriginationContentResponse
import com.fenletra.dto.investmenttradingorigination.InvestmentOriginationRoutes
import com.fenletra.dto.investmenttradingorigination.InvestmentOriginationWelcomeContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Origination content: each call posts the content path in the body to the content endpoint the
 * tree's other content services use; the return type fixes the parse.
 */
interface InvestmentTradingOriginationAemService {

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getInvestingOriginationContentRoutes(@Body cQ5CopyRequest: CQ5CopyRequest): InvestmentOriginationRoutes

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getInvestingOriginationContent(@Body cQ5CopyRequest: CQ5CopyRequest): InvestmentOriginationContentResponse

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getPocketOriginationWelcomeContent(
        @Body cQ5CopyRequest: CQ5CopyRequest,
    ): InvestmentOriginationWelcomeContentResponse

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getEligibilityErrorPagesContent(@Body cQ5CopyRequest: CQ5CopyRequest): EligibilityErrorPagesResponse
}
