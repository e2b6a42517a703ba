/*
 * Declares a suspending Retrofit call that posts a CQ5CopyRequest to the retail content endpoint
 * and parses the reply as the statements screen content. A non-2xx status is thrown.
 */
package com.fenletra.service.investmentstatements

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.dto.investmentstatements.dto.content.InvestmentStatementsScreenContent
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

interface InvestmentStatementsContentService {
    @POST(RETAIL_CONTENT_V1)
    suspend fun getInvestmentStatementsContent(
        @Body payload: CQ5CopyRequest
    ): InvestmentStatementsScreenContent

    companion object {
        private const val RETAIL_CONTENT_V1 = "retail/contentservice.edge/v1/content"
    }
}
