/*
 * Declares two Retrofit calls that post a CQ5CopyRequest to one content endpoint and differ only
 * in the reply type they parse.
 */
package com.fenletra.service.investmenttrading

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.dto.investmenttrading.dto.ContentPictogramsResponse
import com.fenletra.dto.investmenttrading.dto.content.ContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

/**
 * The leading slash makes Retrofit resolve this path from the host root, dropping any path segment
 * in the configured base URL.
 */
private const val GET_CONTENT = "/Neon/Apps/ESD.Content.Services/v1/App/content/get-content"

interface InvestmentTradingContentService {

    @POST(GET_CONTENT)
    suspend fun getInvestmentTradingContent(@Body payload: CQ5CopyRequest): ContentResponse

    @POST(GET_CONTENT)
    suspend fun getInvestmentTradingPictogram(@Body payload: CQ5CopyRequest): ContentPictogramsResponse
}
