/*
 * Declares one content endpoint: it posts a CQ5CopyRequest as the body and suspends until the
 * reply is parsed into an InvestingSimulatorResponse.
 */
package com.fenletra.investingsimulator.data.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.investingsimulator.data.service.model.InvestingSimulatorResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

internal interface InvestingSimulatorContentService {
    @POST(RETAIL_CONTENT_V1)
    suspend fun getInvestingSimulatorContent(
        @Body cmsRequest: CQ5CopyRequest
    ): InvestingSimulatorResponse

    companion object {
        /**
         * With no leading slash, Retrofit resolves this path against the client's base URL.
         */
        private const val RETAIL_CONTENT_V1 = "retail/contentservice.edge/v1/content"
    }
}
